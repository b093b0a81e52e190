/*
 * Represents a structure start: a list of pieces, the box that encloses them, and two numbers,
 * with NBT save and load and generation per area. A subclass fills children, calls attachContent
 * to size content, and may shift everything vertically with either layoutChildren method. generate
 * then places the pieces that touch each requested area. split and readNbt use the same keys in
 * the same order, and the writeToTag and readFromTag hooks add a subclass's fields after the
 * pieces.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

public abstract class TreeNode {
    public Extra parent;
    public RoomPiece bounds;
    public LinkedList children = new LinkedList();
    public BoundingBox content;
    public int width;
    public int height;
    public NodeCopier meta;

    /**
     * The first argument becomes height and the second width, in the same order that split writes
     * them.
     */
    public TreeNode(int i, int i2) {
        this.height = i;
        this.width = i2;
    }

    public void layoutChildren(World4 worldAccess, Random random, int i) {
        // Picks a target top and moves the whole start so its top lands there. Example: getSizeY
        // 64 and i 10 give 54; a content size of 20 gives 21, which nextInt(33) raises to between
        // 21 and 53. The guard keeps the bound passed to nextInt positive.
        int sizeY = worldAccess.getSizeY() - i;
        int sizeX = this.content.getSizeX() + 1;
        if (sizeX < sizeY) {
            sizeX += random.nextInt(sizeY - sizeX);
        }
        // The same delta is applied to content and to each child, so the pieces stay aligned with
        // the box.
        int i2 = sizeX - this.content.maxY;
        this.content.offset(0, i2, 0);
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((StructurePiece2) it.next()).applySeed(0, i2, 0);
        }
    }

    public LinkedList getChildren() {
        return this.children;
    }

    public void readNbt(World4 worldAccess, CompoundTag compoundTag) {
        this.height = compoundTag.getInt(FactorStrings.values[829]);
        this.width = compoundTag.getInt(FactorStrings.values[830]);
        // content is replaced only when the key is present; otherwise it keeps its earlier value.
        if (compoundTag.contains(ButtonTextures.strings[71])) {
            this.content = new BoundingBox(compoundTag.getIntArray(ButtonTextures.strings[71]));
        }
        // Type 10 selects compound entries, and TypeRegistry2 turns each one back into a piece.
        ListTag list = compoundTag.getList(FactorStrings.values[831], 10);
        for (int i = 0; i < list.size(); i++) {
            this.children.add(TypeRegistry2.createChunkHandler(list.getCompound(i), worldAccess));
        }
        readExtra(compoundTag);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void generate(World4 worldAccess, Random random, BoundingBox boundingBox) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            StructurePiece2 piece = (StructurePiece2) it.next();
            // Pieces inside the area that fail to generate are dropped.
            if (piece.getBoundingBox().intersects(boundingBox) && !piece.generate(worldAccess, random, boundingBox)) {
                it.remove();
            }
        }
    }

    public void layoutChildren(World4 worldAccess, Random random, int i, int i2) {
        // Places the bottom at a random height in [i, i2]. Example: i 10, i2 40 and size 11 leave
        // 20 spare, so the bottom lands on 10 to 29. With 1 or less to spare, it stays at i.
        int sizeX = i2 - i + 1 - this.content.getSizeX();
        int i3 = i;
        if (sizeX > 1) {
            i3 += random.nextInt(sizeX);
        }
        int i4 = i3 - this.content.minY;
        this.content.offset(0, i4, 0);
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((StructurePiece2) it.next()).applySeed(0, i4, 0);
        }
    }

    /**
     * Writes the numbers passed in rather than the fields. content must already be set, since
     * toPackedArray is called on it.
     */
    public CompoundTag split(int i, int i2) {
        CompoundTag compoundTag = new CompoundTag();
        compoundTag.putString(Messages.STRINGS[578], TypeRegistry2.nameOf(this));
        compoundTag.putInt(FactorStrings.values[829], i);
        compoundTag.putInt(FactorStrings.values[830], i2);
        compoundTag.put(ButtonTextures.strings[71], this.content.toPackedArray());
        ListTag tagList = new ListTag();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            tagList.add(((StructurePiece2) it.next()).toNbt());
        }
        compoundTag.put(FactorStrings.values[831], tagList);
        writeExtra(compoundTag);
        return compoundTag;
    }

    public void writeExtra(CompoundTag compoundTag) {
        this.writeToTag(compoundTag);
    }

    /** The subclass's own data, written after the pieces (the village start keeps its validity so). */
    public void writeToTag(CompoundTag tag) {
    }

    public void readFromTag(CompoundTag tag) {
    }

    /** A start worth keeping; the village start answers whether it has enough pieces. */
    public boolean isValid() {
        return this.isExpandable();
    }

    /** Reads the start as the structure loader calls it. */
    public void readData(World4 worldAccess, CompoundTag compoundTag) {
        this.readNbt(worldAccess, compoundTag);
    }

    public TreeNode() {
    }

    public boolean isExpandable() {
        // The expression uses only constants, so every call returns the same value unless a
        // subclass overrides it.
        return ((4204 | 40401) & (58527 ^ 39182)) != 0;
    }

    public BoundingBox getContent() {
        return this.content;
    }

    public void onSample(PointSample pointSample) {
    }

    public boolean acceptsSample(PointSample pointSample) {
        return ((41101 | 14968) & (32288 ^ 11195)) != 0;
    }

    public void readExtra(CompoundTag compoundTag) {
        this.readFromTag(compoundTag);
    }

    public void attachContent() {
        // Rebuilt from empty on each call, so with no children content stays an empty box.
        this.content = BoundingBox.empty();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            this.content.union(((StructurePiece2) it.next()).getBoundingBox());
        }
    }
}
