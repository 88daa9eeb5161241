// Stand-in for Compose's internal RecomposeScopeImpl as the map/circle library copy uses it (an
// assignable restart block). Called members only.
package runtime;

public final class RestartScope {
    public Object restartBlock;
}
