// Stand-in for the composer as the map/circle library copy (compose-ext annotation states) sees
// it: a restart group that hands back a scope with an assignable restart block. Called members only.
package runtime;

public interface GroupComposer {
    void startGroup(int key);

    RestartScope endGroup();
}
