/*
 * Turns the parent layer's grid into a mask. Each cell whose parent value is positive becomes
 * nextIndex(299999) + 2, and every other cell becomes 0. mixPair receives the cell's world
 * coordinates before each draw. The IntArrayCache output is row-major, indexed mx + mz * width,
 * matching the parent array.
 */
package unnamed;

public class MaskLayer extends ChainedSeedTask {
    @Override
    public int[] selectIndices(int x, int y, int width, int length) {
        int[] chain = next.selectIndices(x, y, width, length);
        int[] out = IntArrayCache.allocate(width * length);

        for (int mz = 0x520f & 0x960; mz < length; ++mz) {
            for (int mx = 0x1992 & 0x420; mx < width; ++mx) {
                mixPair(mx + x, mz + y);
                int out_index = mx + mz * width;
                out[out_index] = chain[out_index] > 0 ? nextIndex(0x2e049bdf & 0x135f7df) + (~0x1bd & 0xf) : 0x61c1 & 0x100a;
            }
        }

        return out;
    }
    public FogRenderer random;
    public StructureGenerator2 sampleLayer;
    public CharacterSets parentLayer;
    public MaskLayer(long seed, ChainedSeedTask parent) {
        super(seed);
        next = parent;
    }
}
