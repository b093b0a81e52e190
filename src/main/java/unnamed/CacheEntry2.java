package unnamed;

/**
 * One line of the natural-texture table: how many rotations a texture may take (1, 2 or 4) and
 * whether it may be mirrored, written as the count followed by an optional "F", such as "4F".
 */
public class CacheEntry2 {
    public int rotations = 1;
    public boolean flipped;

    public CacheEntry2(String text) {
        String value = text.trim();
        if (value.endsWith("F")) {
            this.flipped = true;
            value = value.substring(0, value.length() - 1);
        }
        if (value.length() > 0) {
            try {
                this.rotations = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                this.rotations = 0;
            }
        }
    }

    public boolean isValid() {
        return this.rotations == 1 || this.rotations == 2 || this.rotations == 4;
    }

    /**
     * A copy of the quad whose texture is turned by the given quarter turns and, when flip is set,
     * mirrored across its width. The four vertices keep their places; their texture coordinates
     * move between them.
     */
    public Patch resolve(Patch patch, int rotation, boolean flip) {
        if (rotation == 0 && !flip) {
            return patch;
        }
        int[] data = patch.getData();
        int stride = data.length / 4;
        int uIndex = 4;
        float[] u = new float[4];
        float[] v = new float[4];
        for (int i = 0; i < 4; i++) {
            u[i] = Float.intBitsToFloat(data[i * stride + uIndex]);
            v[i] = Float.intBitsToFloat(data[i * stride + uIndex + 1]);
        }
        if (flip) {
            float min = Math.min(Math.min(u[0], u[1]), Math.min(u[2], u[3]));
            float max = Math.max(Math.max(u[0], u[1]), Math.max(u[2], u[3]));
            for (int i = 0; i < 4; i++) {
                u[i] = min + max - u[i];
            }
        }
        int[] result = data.clone();
        for (int i = 0; i < 4; i++) {
            int from = (i + rotation) & 3;
            result[i * stride + uIndex] = Float.floatToRawIntBits(u[from]);
            result[i * stride + uIndex + 1] = Float.floatToRawIntBits(v[from]);
        }
        return new Patch(result, patch.getWidth(), patch.getSlot(), patch.getTag());
    }
}
