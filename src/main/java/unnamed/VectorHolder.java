/*
 * Holds four IndexedBuffer objects built from fixed argument pairs. The StateAccess constructor
 * ignores its argument.
 */
package unnamed;

public class VectorHolder {
	public static String tag = "CL_00002540";
	public IndexedBuffer firstVector;
	public IndexedBuffer secondVector;
	public IndexedBuffer thirdVector;
	public AbstractBiome biome;

	public IndexedBuffer origin = new IndexedBuffer(0x20a5 & 0x205a, 0xef2 & 0x2d60);

	public VectorHolder() {
		// After origin's pair of 8192 and 3168, the pairs here are 8194/3170, 8193/3169 and
		// 8195/3171.
		firstVector = new IndexedBuffer(0x228a & 0x2003, 0xc76 & 0xc63);
		secondVector = new IndexedBuffer(0x2197 & 0x3a41, 0xc61 & 0x6f67);
		thirdVector = new IndexedBuffer(0x20bb & 0x2443, 0xc63 & ~0x7394);
	}

	public VectorHolder(StateAccess access) {
		this();
	}

}
