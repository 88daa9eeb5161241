// Stand-in for the Mapbox compose-ext CircleAnnotationState's restart lambdas (R8-merged): the
// block stored in the restart scope after one of CircleAnnotationState's apply* groups; which = 0..8
// for one property, 9 for applyCircleStyle. Constructor only.
package map.circle;

import node.AnnotationNode;

public final class CircleStyleUpdate {
    public final CircleAnnotationState state;
    public final AnnotationNode node;
    public final int changed;
    public final int which;

    public CircleStyleUpdate(CircleAnnotationState state, AnnotationNode node, int changed, int which) {
        this.state = state;
        this.node = node;
        this.changed = changed;
        this.which = which;
    }
}
