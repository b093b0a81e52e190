package unnamed;

/**
 * One quad of a baked model: its packed vertex data, its tint index (-1 for none), the face it
 * lies on and its sprite. Callers read each under two names.
 */
public class Patch {

    public int[] vertexData;
    public int tintIndex;
    public BiomeFilter face;
    public EntryRef sprite;

    public Patch(int[] vertexData, int tintIndex, BiomeFilter face, EntryRef sprite) {
        this.vertexData = vertexData;
        this.tintIndex = tintIndex;
        this.face = face;
        this.sprite = sprite;
    }

    public int[] getData() {
        return this.vertexData;
    }

    public int[] lookupData() {
        return this.vertexData;
    }

    public int getWidth() {
        return this.tintIndex;
    }

    public int tintIndex() {
        return this.tintIndex;
    }

    public boolean hasTintIndex() {
        return this.tintIndex != -1;
    }

    public BiomeFilter getSlot() {
        return this.face;
    }

    public BiomeFilter face() {
        return this.face;
    }

    public EntryRef getTag() {
        return this.sprite;
    }

    public EntryRef getEntryRef() {
        return this.sprite;
    }

    public EntryRef model() {
        return this.sprite;
    }

    /* The model dumper's names: the vertex data, then tint index, face and sprite in constructor order. */

    public int[] getTexture() {
        return this.vertexData;
    }

    public int getPosX() {
        return this.tintIndex;
    }

    public BiomeFilter getPosY() {
        return this.face;
    }

    public EntryRef getPosZ() {
        return this.sprite;
    }
}
