// Stand-in for an R8-merged restart lambda of the map/circle library copy (compose-ext annotation
// interaction states). Constructor only.
package lambdas;

public final class RestartLambda {
    public final int changed;
    public final int kind;
    public final Object owner;
    public final Object target;

    public RestartLambda(int changed, int kind, Object owner, Object target) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
