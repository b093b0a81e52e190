package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Collects vertices for one draw call: begin with a draw mode and a vertex layout, then for each
 * vertex give its elements in layout order (pos, tex, color, normal, lightmap; padding is
 * skipped) and end it with endVertex. The buffer grows as needed. reset ends the vertices of a
 * draw while they are being built (so they can be drawn), and otherwise empties the buffer.
 */
public class BufferBuilder {

    public ByteBuffer byteBuffer;
    public IntBuffer intBuffer;
    public FloatBuffer floatBuffer;
    public int vertexCount;
    public LayoutDefinition vertexFormat;
    public LayoutEntry currentElement;
    public int elementIndex;
    public int mode;
    public boolean isDrawing;
    public double xOffset;
    public double yOffset;
    public double zOffset;
    /** State of the shader vertex hooks (VertexStream). */
    public VertexStream clientState;
    /** Set when the vertices are drawn by drawCustom instead of one glDrawArrays. */
    public boolean customDraw;

    public BufferBuilder(int size) {
        this.setBuffer(BufferUtils.createByteBuffer(size * 4));
    }

    public void setBuffer(ByteBuffer buffer) {
        this.byteBuffer = buffer;
        this.intBuffer = buffer.asIntBuffer();
        this.floatBuffer = buffer.asFloatBuffer();
    }

    /** Makes room for one more vertex. */
    public void growBuffer(int bytes) {
        int needed = this.vertexCount * this.vertexFormat.getStride() + bytes;
        if (needed > this.byteBuffer.capacity()) {
            ByteBuffer grown = BufferUtils.createByteBuffer(Math.max(this.byteBuffer.capacity() * 2, needed));
            this.byteBuffer.position(0);
            this.byteBuffer.limit(this.byteBuffer.capacity());
            grown.put(this.byteBuffer);
            grown.rewind();
            this.setBuffer(grown);
        }
    }

    public void begin(int mode, LayoutDefinition format) {
        if (this.isDrawing) {
            throw new IllegalStateException("Already building");
        }
        this.isDrawing = true;
        this.vertexCount = 0;
        this.mode = mode;
        this.vertexFormat = format;
        this.elementIndex = 0;
        this.currentElement = format.getElements().get(0);
        this.byteBuffer.limit(this.byteBuffer.capacity());
    }

    public void setFlags(int mode, LayoutDefinition format) {
        this.begin(mode, format);
    }

    public void setTexture(int mode, LayoutDefinition format) {
        this.begin(mode, format);
    }

    public void reset() {
        if (this.isDrawing) {
            this.isDrawing = false;
            this.byteBuffer.position(0);
            this.byteBuffer.limit(this.getVertexPosition() * 4);
        } else {
            this.vertexCount = 0;
            this.currentElement = null;
            this.elementIndex = 0;
        }
    }

    /** reset, under the name the vertex buffer uploader calls it by. */
    public void activeTextureUnit() {
        this.reset();
    }

    /** The vertex data, under the name the vertex buffer uploader asks for it by. */
    public ByteBuffer getSpawnPoint() {
        return this.getByteBuffer();
    }

    public void setTranslation(double x, double y, double z) {
        this.xOffset = x;
        this.yOffset = y;
        this.zOffset = z;
    }

    public void setOffset(double x, double y, double z) {
        this.setTranslation(x, y, z);
    }

    /** The byte at which the current element of the current vertex starts. */
    public int elementPosition() {
        return this.vertexCount * this.vertexFormat.getStride() + this.vertexFormat.getOffset(this.elementIndex);
    }

    /** Moves to the next element of the layout, skipping padding. */
    public void nextElement() {
        do {
            this.elementIndex = (this.elementIndex + 1) % this.vertexFormat.getElements().size();
            this.currentElement = this.vertexFormat.getElements().get(this.elementIndex);
        } while (this.currentElement.getUsage() == SlotUsage.general);
    }

    public BufferBuilder pos(double x, double y, double z) {
        this.growBuffer(this.vertexFormat.getStride());
        int at = this.elementPosition();
        this.putNumber(at, this.currentElement.getType(), x + this.xOffset);
        this.putNumber(at + this.currentElement.getType().getSize(), this.currentElement.getType(), y + this.yOffset);
        this.putNumber(at + this.currentElement.getType().getSize() * 2, this.currentElement.getType(), z + this.zOffset);
        this.nextElement();
        return this;
    }

    public BufferBuilder vertex(double x, double y, double z) {
        return this.pos(x, y, z);
    }

    public BufferBuilder tex(double u, double v) {
        int at = this.elementPosition();
        this.putNumber(at, this.currentElement.getType(), u);
        this.putNumber(at + this.currentElement.getType().getSize(), this.currentElement.getType(), v);
        this.nextElement();
        return this;
    }

    public BufferBuilder texture(double u, double v) {
        return this.tex(u, v);
    }

    public BufferBuilder texCoord(double u, double v) {
        return this.tex(u, v);
    }

    /** The two lightmap coordinates (sky, block). */
    /** The packed light's two halves (sky, block); the block light is the first coordinate, as the lightmap's columns are. */
    public BufferBuilder lightmap(int sky, int block) {
        int at = this.elementPosition();
        this.putNumber(at, this.currentElement.getType(), block);
        this.putNumber(at + this.currentElement.getType().getSize(), this.currentElement.getType(), sky);
        this.nextElement();
        return this;
    }

    public BufferBuilder color(float red, float green, float blue, float alpha) {
        return this.color((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    public BufferBuilder color(int red, int green, int blue, int alpha) {
        int at = this.elementPosition();
        if (this.currentElement.getType() == SlotType.defaultSlot) {
            this.byteBuffer.putFloat(at, red / 255.0F);
            this.byteBuffer.putFloat(at + 4, green / 255.0F);
            this.byteBuffer.putFloat(at + 8, blue / 255.0F);
            this.byteBuffer.putFloat(at + 12, alpha / 255.0F);
        } else {
            this.byteBuffer.put(at, (byte) red);
            this.byteBuffer.put(at + 1, (byte) green);
            this.byteBuffer.put(at + 2, (byte) blue);
            this.byteBuffer.put(at + 3, (byte) alpha);
        }
        this.nextElement();
        return this;
    }

    public BufferBuilder normal(float x, float y, float z) {
        int at = this.elementPosition();
        if (this.currentElement.getType() == SlotType.defaultSlot) {
            this.byteBuffer.putFloat(at, x);
            this.byteBuffer.putFloat(at + 4, y);
            this.byteBuffer.putFloat(at + 8, z);
        } else {
            this.byteBuffer.put(at, (byte) (int) (x * 127.0F));
            this.byteBuffer.put(at + 1, (byte) (int) (y * 127.0F));
            this.byteBuffer.put(at + 2, (byte) (int) (z * 127.0F));
        }
        this.nextElement();
        return this;
    }

    public void endVertex() {
        ++this.vertexCount;
        this.growBuffer(this.vertexFormat.getStride());
    }

    /** Writes one number in the element's type at the byte. */
    public void putNumber(int at, SlotType type, double value) {
        if (type == SlotType.defaultSlot) {
            this.byteBuffer.putFloat(at, (float) value);
        } else if (type == SlotType.compactSlot) {
            this.byteBuffer.putShort(at, (short) value);
        } else {
            this.byteBuffer.put(at, (byte) value);
        }
    }

    /** Multiplies the colour of the vertex that many back from the end by red, green and blue. */
    public void setColor(float red, float green, float blue, int fromEnd) {
        if (this.vertexFormat.colorOffset < 0) {
            return;
        }
        int at = (this.vertexCount - fromEnd) * this.vertexFormat.getStride() + this.vertexFormat.colorOffset;
        this.byteBuffer.put(at, (byte) Math.min(255, (int) ((this.byteBuffer.get(at) & 255) * red)));
        this.byteBuffer.put(at + 1, (byte) Math.min(255, (int) ((this.byteBuffer.get(at + 1) & 255) * green)));
        this.byteBuffer.put(at + 2, (byte) Math.min(255, (int) ((this.byteBuffer.get(at + 2) & 255) * blue)));
    }

    public int getVertexCount() {
        return this.vertexCount;
    }

    /** The int index where the next vertex starts. */
    public int getVertexPosition() {
        return this.vertexCount * this.vertexFormat.getEntrySize();
    }

    public LayoutDefinition getVertexFormat() {
        return this.vertexFormat;
    }

    public LayoutDefinition getLayout() {
        return this.vertexFormat;
    }

    public int getDrawMode() {
        return this.mode;
    }

    public ByteBuffer getByteBuffer() {
        return this.byteBuffer;
    }

    public boolean hasCustomDraw() {
        return this.customDraw;
    }

    /**
     * Orders the quads built so far from the farthest to the nearest from the point (in the
     * coordinates the vertices hold), so that each translucent face blends over those behind it.
     */
    public void sortVertexData(float x, float y, float z) {
        int ints = this.vertexFormat.getEntrySize() * 4;
        int position = this.vertexFormat.getOffset(0) / 4;
        int quads = this.vertexCount / 4;
        int[] data = new int[quads * ints];
        this.intBuffer.position(0);
        this.intBuffer.get(data);
        double[] distance = new double[quads];
        Integer[] order = new Integer[quads];
        for (int q = 0; q < quads; ++q) {
            float cx = 0.0F, cy = 0.0F, cz = 0.0F;
            for (int v = 0; v < 4; ++v) {
                int at = q * ints + v * (ints / 4) + position;
                cx += Float.intBitsToFloat(data[at]) / 4.0F;
                cy += Float.intBitsToFloat(data[at + 1]) / 4.0F;
                cz += Float.intBitsToFloat(data[at + 2]) / 4.0F;
            }
            distance[q] = (cx - x) * (cx - x) + (cy - y) * (cy - y) + (cz - z) * (cz - z);
            order[q] = q;
        }
        java.util.Arrays.sort(order, (first, second) -> Double.compare(distance[second], distance[first]));
        for (int q = 0; q < quads; ++q) {
            this.intBuffer.put(q * ints, data, order[q] * ints, ints);
        }
        this.intBuffer.position(0);
    }

    /** The vertices built so far, to be sorted again as the camera moves (SectionTable). */
    public SectionTable getVertexState() {
        int[] data = new int[this.getVertexPosition()];
        this.intBuffer.position(0);
        this.intBuffer.get(data);
        this.intBuffer.position(0);
        return new SectionTable(this, data, this.vertexFormat);
    }

    /** Puts back the vertices of a state in place of those built so far. */
    public void setVertexState(SectionTable state) {
        this.vertexCount = 0;
        this.growBuffer(state.getIndices().length * 4);
        this.intBuffer.position(0);
        this.intBuffer.put(state.getIndices());
        this.intBuffer.position(0);
        this.vertexCount = state.count();
    }

    /** Draws the vertices one quad (or one vertex group of the mode) at a time. */
    public void drawCustom() {
        int group = this.mode == GL11.GL_QUADS ? 4 : this.vertexCount;
        for (int first = 0; first < this.vertexCount; first += group) {
            GL11.glDrawArrays(this.mode, first, Math.min(group, this.vertexCount - first));
        }
    }
}
