/*
 * Holds an int index and an Object target in final fields; equality stays identity-based.
 */
package map.circle;

public final class DragListenerKey {
    public final int index;
    public final Object target;

    public DragListenerKey(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
