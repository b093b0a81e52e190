package unnamed;

public class SectionTable {
    public EntryRef[] parts;
    public int[] indices;
    public BufferBuilder owner;
    public GameProfileCache source;
    public LayoutDefinition layout;

    public LayoutDefinition getLayout() {
        return this.layout;
    }

    public int[] getIndices() {
        return this.indices;
    }

    /**
     * With this constructor parts stays null, so getParts returns null for tables built here.
     */
    public SectionTable(BufferBuilder vertexformat, int[] aint1, LayoutDefinition vertexformat1) {
        this.owner = vertexformat;
        this.indices = aint1;
        this.layout = vertexformat1;
    }

    public static EntryRef[] getParts(SectionTable vertexBuffer) {
        return vertexBuffer.parts;
    }

    /**
     * Counts whole groups of getEntrySize ints; for example 28 ints at size 7 gives 4, a trailing
     * partial group is dropped, and a size of 0 throws ArithmeticException.
     */
    public int count() {
        return this.indices.length / this.layout.getEntrySize();
    }

    public SectionTable(BufferBuilder worldrenderer, int[] aint, LayoutDefinition vertexformat, EntryRef[] aentry) {
        this.owner = worldrenderer;
        this.indices = aint;
        this.layout = vertexformat;
        this.parts = aentry;
    }
}
