/*
 * Pools int arrays in two size classes so repeated work can reuse buffers instead of allocating.
 * Small requests get a fixed-length array, and larger ones get an array of the current largeSize,
 * which is at least the requested size. take hands out a free array or allocates one, then records
 * it as in use. releaseAll returns every in-use array to the free lists, so an array must not be
 * used after release. The static helpers act on the calling thread's pool.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class IntArrayCache {
    public Renderer renderer;
    public int largeSize = 0x508 & 0x3923;
    public List smallFree = Lists.newArrayList();
    public List largeFree;
    public List smallInUse;
    public List largeInUse;
    /** Each thread has a pool of its own, so one thread's release never takes back arrays another still fills or reads. */
    public static ThreadLocal<IntArrayCache> pools = ThreadLocal.withInitial(IntArrayCache::new);

    {
        smallInUse = Lists.newArrayList();
        largeFree = Lists.newArrayList();
        largeInUse = Lists.newArrayList();
    }

    public static String getStats() {
        return pools.get().stats();
    }

    public static void release() {
        pools.get().releaseAll();
    }

    public static int[] allocate(int size) {
        return pools.get().take(size);
    }

    public String stats() {
        return ClientStrings.STRINGS[~0x69f6 & 0x2309] + largeFree.size()
            + ClientStrings.STRINGS[0x4a4e & ~0x49e5]
            + smallFree.size()
            + ClientStrings.STRINGS[0x29f & ~0x50f4]
            + largeInUse.size()
            + ClientStrings.STRINGS[0x62ce & 0xe0c]
            + smallInUse.size();
    }

    public void releaseAll() {
        if (!largeFree.isEmpty()) {
            // Before the in-use arrays are returned, one entry is removed from each non-empty free
            // list, so the free lists lose an array on every release.
            largeFree.remove(largeFree.size() - (~0x6fca & 0xa03));
        }

        if (!smallFree.isEmpty()) {
            smallFree.remove(smallFree.size()
                - (0x400b & 0x1431));
        }

        largeFree.addAll(largeInUse);
        smallFree.addAll(smallInUse);
        largeInUse.clear();
        smallInUse.clear();
    }

    public int[] take(int size) {
        int[] array;

        if (size <= (0x325 & ~0x267d)) {
            if (smallFree.isEmpty()) {
                array = new int[0x300 & 0x5a8];
                smallInUse.add(array);
                return array;
            } else {
                array = (int[]) smallFree.remove(smallFree.size()
                        - (0x403 & 0x1089));
                smallInUse.add(array);
                return array;
            }
        } else if (size > largeSize) {
            // A request larger than any seen so far raises largeSize and forgets all tracked large
            // arrays, in-use ones included, because they are now too short. Every later large
            // request gets an array of the new length.
            largeSize = size;
            largeFree.clear();
            largeInUse.clear();
            array = new int[largeSize];
            largeInUse.add(array);
            return array;
        } else if (largeFree.isEmpty()) {
            array = new int[largeSize];
            largeInUse.add(array);
            return array;
        } else {
            array = (int[]) largeFree.remove(largeFree.size()
                    - (0x8e1 & 0x105));
            largeInUse.add(array);
            return array;
        }
    }
}
