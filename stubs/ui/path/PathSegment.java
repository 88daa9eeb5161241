// Stand-in for Compose ui-graphics PathNode (sealed): the base of the relative path segments. The
// first argument is the build's default-arguments mask, then isCurve and isQuad.
package ui.path;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int defaults, boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
