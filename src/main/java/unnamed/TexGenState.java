package unnamed;

/** The cached texture coordinate generation of the four coordinates S, T, R and Q. */
public class TexGenState {
    /** GL_S with GL_TEXTURE_GEN_S, and so on for T, R and Q. */
    public IndexedBuffer s = new IndexedBuffer(8192, 3168);
    public IndexedBuffer t = new IndexedBuffer(8193, 3169);
    public IndexedBuffer r = new IndexedBuffer(8194, 3170);
    public IndexedBuffer q = new IndexedBuffer(8195, 3171);

    /** The table argument is not used; GlStateCache passes null. */
    public TexGenState(TypeIndexTable table) {
    }
}
