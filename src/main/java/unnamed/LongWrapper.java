/*
 * Passes depthValue to NbtAccounter and overrides setValue to discard every value.
 */
package unnamed;

public class LongWrapper extends NbtAccounter {
    @Override
    public void setValue(long value) {
    }

    public LongWrapper(long depthValue) {
        super(depthValue);
    }
}
