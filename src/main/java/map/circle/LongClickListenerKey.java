/*
 * Holds an int index and an Object target in final fields; equality stays identity-based.
 */
package map.circle;

public final class LongClickListenerKey {
    public final int index;
    public final Object target;

    public LongClickListenerKey(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
