/*
 * Binary min-heap of ints whose entries keep stable integer handles. values and handles are
 * parallel arrays indexed by heap position. positions maps each handle to its current heap
 * position. Entries of positions not in use form a free list threaded through nextFree. insert
 * returns a new handle, and swap keeps all three arrays consistent. All three arrays must be
 * assigned before insert is called.
 */
package app.room;

import java.io.Serializable;

import kotlin.collections.ArraysKt;

public final class MinHeap {
    public int size;
    public int nextFree;
    public Object values;
    public Serializable handles;
    public Object positions;

    public int insert(int value) {
        int newSize = this.size + 1;
        int[] values = (int[]) this.values;
        int length = values.length;
        // Storage doubles when full; for example, inserting a fifth value into length-4 arrays
        // grows them to length 8.
        if (newSize > length) {
            int newLength = length * 2;
            int[] grownValues = new int[newLength];
            int[] grownHandles = new int[newLength];
            ArraysKt.copyInto(values, grownValues, 0, 0, values.length);
            ArraysKt.copyInto((int[]) this.handles, grownHandles, 0, 0, ((int[]) this.handles).length);
            this.values = grownValues;
            this.handles = grownHandles;
        }
        int position = this.size;
        this.size = position + 1;
        int capacity = ((int[]) this.positions).length;
        // nextFree reaching capacity means the free list is used up. The doubled array is first
        // filled with slot+1 links. Then the old prefix is copied over it, so existing
        // handle-to-position entries survive and the new tail continues the chain.
        if (this.nextFree >= capacity) {
            int newCapacity = capacity * 2;
            int[] grownPositions = new int[newCapacity];
            // Every new slot points to the next one, forming the free list.
            for (int slot = 0; slot < newCapacity; slot++) {
                grownPositions[slot] = slot + 1;
            }
            ArraysKt.copyInto((int[]) this.positions, grownPositions, 0, 0, capacity);
            this.positions = grownPositions;
        }
        // The head of the free list becomes the new handle, and nextFree advances to the link
        // stored in that slot.
        int handle = this.nextFree;
        int[] positions = (int[]) this.positions;
        this.nextFree = positions[handle];
        int[] heap = (int[]) this.values;
        heap[position] = value;
        ((int[]) this.handles)[position] = handle;
        positions[handle] = position;
        int inserted = heap[position];
        int parent;
        for (; position > 0; position = parent) {
            // (p+1>>1)-1 equals (p-1)/2 for p>0; for example, position 5 has parent 2, and
            // position 2 has parent 0.
            parent = (position + 1 >> 1) - 1;
            // Sifting up stops at a parent that is less than or equal to the new value, so equal
            // values never move above each other.
            if (heap[parent] <= inserted) {
                break;
            }
            swap(parent, position);
        }
        return handle;
    }

    /**
     * Swapping values and handles alone would leave positions stale. Both moved handles are
     * therefore re-pointed at their new indices.
     */
    public void swap(int i, int j) {
        int[] values = (int[]) this.values;
        int[] handles = (int[]) this.handles;
        int[] positions = (int[]) this.positions;
        int value = values[i];
        values[i] = values[j];
        values[j] = value;
        int handle = handles[i];
        handles[i] = handles[j];
        handles[j] = handle;
        positions[handles[i]] = i;
        positions[handles[j]] = j;
    }
}
