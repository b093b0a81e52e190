/*
 * Holds one pose as nine float transform values (translation, rotation, three scales, two skews
 * and opacity) plus a name and several object references. Frames are blended field by field with
 * interpolate, duplicated with copy or clone, and written to and read from a CompoundTag with
 * saveTo and loadFrom. Equality and hashing look only at the nine floats, so the name and
 * references never affect them.
 */
package unnamed;

public class PoseFrame {
    public float translateX;
    public float translateY;
    public float rotation;
    public float scaleY;
    public float scaleX;
    public float scaleZ;
    public float skewX;
    public float skewY;
    public float opacity;
    public EntityRegistrar canBePushed;
    public PipelineInitializer alphaFuncState;
    /**
     * The constructor body runs after this initializer and overwrites it with its argument, so
     * every constructed frame ends up with the name it was given.
     */
    public String name = ClientStrings.STRINGS[~0x5fca & 0x40cf];
    public PoseSkeleton skeleton;
    public PoseBinding binding;
    public PoseChannel channel;

    @Override
    public boolean equals(Object other) {
        // The nine floats are compared with ==, so 0.0F matches -0.0F, and the name and references
        // are ignored. Anything that is not a PoseFrame, null included, falls to Object.equals,
        // which compares identity and so returns false here.
        if (other instanceof PoseFrame) {
            PoseFrame frame = (PoseFrame) other;
            return frame.translateX == this.translateX && frame.translateY == this.translateY && frame.rotation == this.rotation
                    && frame.scaleX == this.scaleX && frame.scaleY == this.scaleY && frame.scaleZ == this.scaleZ
                    && frame.skewX == this.skewX && frame.skewY == this.skewY && frame.opacity == this.opacity;
        } else {
            return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        // Folds the same nine floats equals checks, multiplying by 31 between fields. Because
        // floatHash maps -0.0F to 0, two frames that differ only in the sign of a zero hash alike,
        // which keeps hashCode consistent with equals.
        int result = floatHash(this.translateX);
        result = 31 * result + floatHash(this.translateY);
        result = 31 * result + floatHash(this.rotation);
        result = 31 * result + floatHash(this.scaleX);
        result = 31 * result + floatHash(this.scaleY);
        result = 31 * result + floatHash(this.scaleZ);
        result = 31 * result + floatHash(this.skewX);
        result = 31 * result + floatHash(this.skewY);
        result = 31 * result + floatHash(this.opacity);
        return result;
    }

    // 0.0F and -0.0F are equal under ==, so both hash to 0.
    private static int floatHash(float value) {
        return value == 0.0F ? 0 : Float.floatToIntBits(value);
    }

    /**
     * Scales start at 1 while translation, rotation, skews and opacity keep the float default of
     * 0; these are the defaults saveTo leaves out.
     */
    public PoseFrame(String name) {
        super();
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.scaleZ = 1.0F;
        this.name = name;
    }

    /**
     * Writes the blend into this frame one field at a time, and each field reads from and to
     * before writing, so this frame may itself be passed as from or to. With an interpolator
     * returning from + (to - from) * progress, translateX 2 to 6 at progress 0.25 gives 3.
     */
    public void interpolate(PoseFrame from, PoseFrame to, float progress, Interpolator interpolator) {
        this.translateX = interpolator.interpolate(from.translateX, to.translateX, progress);
        this.translateY = interpolator.interpolate(from.translateY, to.translateY, progress);
        this.rotation = interpolator.interpolate(from.rotation, to.rotation, progress);
        this.scaleX = interpolator.interpolate(from.scaleX, to.scaleX, progress);
        this.scaleY = interpolator.interpolate(from.scaleY, to.scaleY, progress);
        this.scaleZ = interpolator.interpolate(from.scaleZ, to.scaleZ, progress);
        this.skewX = interpolator.interpolate(from.skewX, to.skewX, progress);
        this.skewY = interpolator.interpolate(from.skewY, to.skewY, progress);
        this.opacity = interpolator.interpolate(from.opacity, to.opacity, progress);
    }

    @Override
    public Object clone() {
        // Delegates to copy instead of Object.clone, so no CloneNotSupportedException can arise
        // and only the name and nine floats carry over.
        return this.copy();
    }

    public CompoundTag saveTo(CompoundTag tag) {
        // A null tag is replaced by a new one, so callers must use the returned tag rather than
        // their argument.
        if (tag == null) {
            tag = new CompoundTag();
        }
        // only values that differ from their defaults are written
        if (this.translateX != 0.0F) { tag.putFloat(ClientStrings.STRINGS[~0x7b5c & 0x8ed], this.translateX); }
        if (this.translateY != 0.0F) { tag.putFloat(ClientStrings.STRINGS[0xa3 & ~0x4f1d], this.translateY); }
        if (this.rotation != 0.0F) { tag.putFloat(ClientStrings.STRINGS[0x1a7 & 0x12ab], this.rotation); }
        // Scales are checked against 1 and every other field against 0, so a freshly constructed
        // frame writes no keys at all.
        if (this.scaleX != 1.0F) { tag.putFloat(BiomeConstants.KEYS[0x45f5 & ~0x5688], this.scaleX); }
        if (this.scaleY != 1.0F) { tag.putFloat(BiomeConstants.KEYS[0x9f6 & ~0x3c81], this.scaleY); }
        if (this.scaleZ != 1.0F) { tag.putFloat(BiomeConstants.KEYS[~0x7e88 & 0x437f], this.scaleZ); }
        if (this.skewX != 0.0F) { tag.putFloat(BiomeConstants.KEYS[0x5f8 & 0x17f], this.skewX); }
        if (this.skewY != 0.0F) { tag.putFloat(BiomeConstants.KEYS[0x979 & 0x1fd], this.skewY); }
        if (this.opacity != 0.0F) { tag.putFloat(BiomeConstants.KEYS[0xb7e & 0x17a], this.opacity); }
        return tag;
    }

    public void loadFrom(CompoundTag tag) {
        // Each field is set only when its key is present, and absent keys leave the current value.
        // Loading a saved tag into a new PoseFrame therefore restores the skipped defaults, but
        // loading into a used frame keeps its old values for them. Unlike saveTo, no null tag is
        // handled here.
        if (tag.contains(ClientStrings.STRINGS[0x2a3 & ~0x7f56])) {
            this.translateX = tag.getFloat(ClientStrings.STRINGS[0xa1 & 0x53a7]);
        }
        if (tag.contains(ClientStrings.STRINGS[0x30ba & 0x40a2])) {
            this.translateY = tag.getFloat(ClientStrings.STRINGS[0xef & 0x49a2]);
        }
        if (tag.contains(ClientStrings.STRINGS[0x10bb & 0xa3])) {
            this.rotation = tag.getFloat(ClientStrings.STRINGS[~0x575c & 0x7a7]);
        }
        if (tag.contains(BiomeConstants.KEYS[0x2577 & ~0x660a])) {
            this.scaleX = tag.getFloat(BiomeConstants.KEYS[~0x7e8a & 0x13f5]);
        }
        if (tag.contains(BiomeConstants.KEYS[0x576 & 0x17e])) {
            this.scaleY = tag.getFloat(BiomeConstants.KEYS[0x4377 & 0x21f6]);
        }
        if (tag.contains(BiomeConstants.KEYS[0x11f7 & ~0x3e88])) {
            this.scaleZ = tag.getFloat(BiomeConstants.KEYS[~0x7c88 & 0x217f]);
        }
        if (tag.contains(BiomeConstants.KEYS[~0x7687 & 0x57b])) {
            this.skewX = tag.getFloat(BiomeConstants.KEYS[~0x7806 & 0x2178]);
        }
        if (tag.contains(BiomeConstants.KEYS[~0x7886 & 0x9f9])) {
            this.skewY = tag.getFloat(BiomeConstants.KEYS[~0x7e86 & 0x4179]);
        }
        if (tag.contains(BiomeConstants.KEYS[0x297e & 0x17a])) {
            this.opacity = tag.getFloat(BiomeConstants.KEYS[0x417a & 0x3fe]);
        }
    }

    public PoseFrame copy() {
        // The copy comes from the constructor, so skeleton, binding, channel, canBePushed and
        // alphaFuncState stay null. Only the name, which is the same String object, and the nine
        // floats are carried over.
        PoseFrame frame = new PoseFrame(this.name);
        frame.translateX = this.translateX;
        frame.translateY = this.translateY;
        frame.rotation = this.rotation;
        frame.scaleX = this.scaleX;
        frame.scaleY = this.scaleY;
        frame.scaleZ = this.scaleZ;
        frame.skewX = this.skewX;
        frame.skewY = this.skewY;
        frame.opacity = this.opacity;
        return frame;
    }
}
