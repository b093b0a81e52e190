/*
 * An IllegalArgumentException whose message is built by String.format from a ChatStrings entry.
 * Each constructor picks its own entry and fills its own argument array through withArg.
 */
package unnamed;

public class Sampler extends IllegalArgumentException {
    public RoomPiece7 translation;
    public PathEntity source;


    /**
     * Only this constructor keeps a cause; it builds a one-slot array with detail at index 0.
     */
    public Sampler(ErrorDetail detail, Throwable cause) {
        super(String.format(ChatStrings.STRINGS[0xb1d & ~0x48a4], withArg(new Object[0x24b3 & ~0x7fbe], ~0x3aef & 0x108a, detail)), cause);
    }

    public Sampler(ErrorDetail detail, String message) {
        // Two slots: detail at index 0, message at index 1.
        super(String.format(ChatStrings.STRINGS[0xf97 & 0x2317], withArg(withArg(new Object[0x16a & 2], 0x1800 & ~0x7fa3, detail), 0x1d61 & ~0x3d7e, message)));
    }

    public Sampler(ErrorDetail detail, int value) {
        // Two slots, in the opposite order from the message constructor: the int value at index 0
        // and detail at index 1.
        super(String.format(ChatStrings.STRINGS[~0x74e5 & 0x631c], withArg(withArg(new Object[0x4497 & 0x1002], 0x2010 & ~0x3bff, value), 0x40c3 & 0x1501, detail)));
    }

    // Stores a value in the array and returns the array, so format arguments can be built inside super(...)
    private static Object[] withArg(Object[] array, int index, Object value) {
        array[index] = value;
        return array;
    }
}
