/*
 * Builds one structure piece: a room lined with columns and shelf rows, plus a chest, and for the
 * tall variant an upper gallery, a hanging fixture and a second chest. createPiece first tries a
 * taller bounding box and then a shorter one, rejecting any box that fails isValidBox or overlaps
 * a piece already in the list. The constructor derives wideRoad from the chosen box. generate
 * reads wideRoad to decide how high to clear and which upper parts to build. saveNbt and loadNbt
 * carry wideRoad under one key, so a reloaded piece builds the same variant.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class TownPiece extends StructurePieceBuilder {

    public TabType placementRules;
    /**
     * Shared loot list used by both chests and built once in the static block. generate passes it,
     * together with a freshly made enchanted book entry, through WeightedEntry.concat on every
     * call rather than adding that entry here.
     */
    public static List blockEntries;
    public Rotation rotation;
    /**
     * Chooses between the tall and short variant in generate; set by the constructor and
     * overwritten by loadNbt.
     */
    public boolean wideRoad;
    public PieceTemplate template;
    public PieceStyle style;

    static {
        WeightedEntry[] entries = new WeightedEntry[4];
        entries[0] = new WeightedEntry(Items.BOOK, 0, 1, 3, 20);
        entries[1] = new WeightedEntry(Items.PAPER, 0, 2, 7, 20);
        entries[2] = new WeightedEntry(Items.MAP, 0, 1, 1, 1);
        entries[3] = new WeightedEntry(Items.COMPASS, 0, 1, 1, 1);
        blockEntries = Lists.newArrayList(entries);
    }

    public TownPiece(int i, Random random, BoundingBox boundingBox, Direction direction) {
        super(i);
        super.rotation = direction;
        this.orientation = randomOrientation(random);
        this.boundingBox = boundingBox;
        // True only when the box's X size exceeds 6; nothing else in the shown code changes it
        // except loadNbt.
        this.wideRoad = boundingBox.getSizeX() > 6;
    }

    @Override
    public void loadNbt(CompoundTag compoundTag) {
        super.loadNbt(compoundTag);
        // The key has to stay the same as the one saveNbt writes, or reloaded pieces fall back to
        // a wrong variant.
        this.wideRoad = compoundTag.getBoolean(MessageStrings.keys[5]);
    }

    @Override
    public boolean generate(World4 worldAccess, Random random, BoundingBox boundingBox) {
        // When isSurrounded reports true for this box, nothing is placed and generate returns
        // false.
        if (isSurrounded(worldAccess, boundingBox)) {
            return false;
        }
        // 11 for the wide variant and 6 otherwise, the same two heights createPiece tries.
        // fillRandomly then covers y 0..10 or 0..5 over x 0..13 and z 0..14.
        int roomHeight = 11;
        if (!this.wideRoad) {
            roomHeight = 6;
        }
        fillRandomly(worldAccess, boundingBox, 0, 0, 0, 13, roomHeight - 1, 14, true, random, VillagePieces.getPieceContext());

        // Child pieces are added after clearing but before any block of this room is placed.
        addChildPieces(worldAccess, random, boundingBox, orientation, 4, 1, 0);

        // The chance works out to 0.07875 × 0.8888889 ≈ 0.07 per block across x 2..11, y 1..4, z
        // 1..13.
        fillShellWithChance(worldAccess, boundingBox, random, 0.07875f * 0.8888889f, 2, 1, 1, 11, 4, 13, StringTable3.defaultBlocks.getState(), StringTable3.defaultBlocks.getState(), false);
        int rowStart = 1;
        int rowEnd = 12;
        // z runs 1..13, and the test holds at z = 1, 5, 9, 13. Those four rows get planks on the
        // x=1 and x=12 columns, with accent blocks one step inward at y=3. The other nine rows get
        // road blocks, and the y 6..9 level repeats this only when wideRoad is set.
        for (int z = 1; z <= 13; z++) {
            // every fourth row uses the primary blocks, the others the road blocks
            if ((z - 1) % 4 == 0) {
                fillShell(worldAccess, boundingBox, 1, 1, z, 1, 4, z, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), false);
                fillShell(worldAccess, boundingBox, 12, 1, z, 12, 4, z, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), false);
                placeIfAccepted(worldAccess, StringTable3.accentBlocks.getState(), 2, 3, z, boundingBox);
                placeIfAccepted(worldAccess, StringTable3.accentBlocks.getState(), 11, 3, z, boundingBox);
                if (this.wideRoad) {
                    fillShell(worldAccess, boundingBox, 1, 6, z, 1, 9, z, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), false);
                    fillShell(worldAccess, boundingBox, 12, 6, z, 12, 9, z, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), false);
                }
            } else {
                fillShell(worldAccess, boundingBox, 1, 1, z, 1, 4, z, StringTable3.roadBlocks.getState(), StringTable3.roadBlocks.getState(), false);
                fillShell(worldAccess, boundingBox, 12, 1, z, 12, 4, z, StringTable3.roadBlocks.getState(), StringTable3.roadBlocks.getState(), false);
                if (this.wideRoad) {
                    fillShell(worldAccess, boundingBox, 1, 6, z, 1, 9, z, StringTable3.roadBlocks.getState(), StringTable3.roadBlocks.getState(), false);
                    fillShell(worldAccess, boundingBox, 12, 6, z, 12, 9, z, StringTable3.roadBlocks.getState(), StringTable3.roadBlocks.getState(), false);
                }
            }
        }
        // Covers z = 3, 5, 7, 9, 11. Each row gets three runs, two blocks wide and three high, at
        // x 3-4, 6-7 and 9-10, leaving x=5 and x=8 open as aisles.
        for (int z = 3; z < 12; z += 2) {
            fillShell(worldAccess, boundingBox, 3, 1, z, 4, 3, z, StringTable3.roadBlocks.getState(), StringTable3.roadBlocks.getState(), false);
            fillShell(worldAccess, boundingBox, 6, 1, z, 7, 3, z, StringTable3.roadBlocks.getState(), StringTable3.roadBlocks.getState(), false);
            fillShell(worldAccess, boundingBox, 9, 1, z, 10, 3, z, StringTable3.roadBlocks.getState(), StringTable3.roadBlocks.getState(), false);
        }
        if (this.wideRoad) {
            // The y=5 floor forms a ring: x 1-3 and x 10-12 over the full depth, plus z 1-2 and z
            // 12-13 between them. This leaves an opening over x 4..9, z 3..11.
            fillShell(worldAccess, boundingBox, 1, 5, 1, 3, 5, 13, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), false);
            fillShell(worldAccess, boundingBox, 10, 5, 1, 12, 5, 13, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), false);
            fillShell(worldAccess, boundingBox, 4, 5, 1, 9, 5, 2, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), false);
            fillShell(worldAccess, boundingBox, 4, 5, 12, 9, 5, 13, StringTable3.PLANKS.getState(), StringTable3.PLANKS.getState(), false);
            // These three planks at (9,11), (8,11) and (9,10) push the floor into one corner of
            // the opening.
            placeIfAccepted(worldAccess, StringTable3.PLANKS.getState(), 9, 5, 11, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.PLANKS.getState(), 8, 5, 11, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.PLANKS.getState(), 9, 5, 10, boundingBox);
            // Wall blocks at y=6 trace the inner edge of the floor. The x=10 line stops at z=10
            // and the z=12 line stops at x=8, and the three blocks below fill that gap.
            fillShell(worldAccess, boundingBox, 3, 6, 2, 3, 6, 12, StringTable3.wallBlocks.getState(), StringTable3.wallBlocks.getState(), false);
            fillShell(worldAccess, boundingBox, 10, 6, 2, 10, 6, 10, StringTable3.wallBlocks.getState(), StringTable3.wallBlocks.getState(), false);
            fillShell(worldAccess, boundingBox, 4, 6, 2, 9, 6, 2, StringTable3.wallBlocks.getState(), StringTable3.wallBlocks.getState(), false);
            fillShell(worldAccess, boundingBox, 4, 6, 12, 8, 6, 12, StringTable3.wallBlocks.getState(), StringTable3.wallBlocks.getState(), false);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), 9, 6, 11, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), 8, 6, 11, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), 9, 6, 10, boundingBox);
            // The index is chosen once, so all seven blocks in the column at x=10, z=13, y 1..7
            // share one state. The column rises from the ground floor past the gallery.
            int randomRule = adjustForRule(StringTable3.ruleBlocks, 3);
            placeIfAccepted(worldAccess, StringTable3.ruleBlocks.get(randomRule), 10, 1, 13, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.ruleBlocks.get(randomRule), 10, 2, 13, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.ruleBlocks.get(randomRule), 10, 3, 13, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.ruleBlocks.get(randomRule), 10, 4, 13, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.ruleBlocks.get(randomRule), 10, 5, 13, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.ruleBlocks.get(randomRule), 10, 6, 13, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.ruleBlocks.get(randomRule), 10, 7, 13, boundingBox);
            // hanging structure around the room's center
            int centerX = 7;
            int centerZ = 7;
            // A two-wide stem at x 6..7 runs from y=9 down to y=7. At y=7, arms reach one block
            // out along x and z, and at y=8 an accent block sits on each arm.
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX - 1, 9, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX, 9, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX - 1, 8, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX, 8, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX - 1, 7, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX, 7, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX - 2, 7, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX + 1, 7, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX - 1, 7, centerZ - 1, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX - 1, 7, centerZ + 1, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX, 7, centerZ - 1, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.wallBlocks.getState(), centerX, 7, centerZ + 1, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.accentBlocks.getState(), centerX - 2, 8, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.accentBlocks.getState(), centerX + 1, 8, centerZ, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.accentBlocks.getState(), centerX - 1, 8, centerZ - 1, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.accentBlocks.getState(), centerX - 1, 8, centerZ + 1, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.accentBlocks.getState(), centerX, 8, centerZ - 1, boundingBox);
            placeIfAccepted(worldAccess, StringTable3.accentBlocks.getState(), centerX, 8, centerZ + 1, boundingBox);
        }
        // The chest sits at the top-block position of the z=5 shelf run at x 3..4.
        List chestEntries = blockEntries;
        WeightedEntry[] extraEntries = new WeightedEntry[1];
        extraEntries[0] = Items.ENCHANTED_BOOK.generateWithParams(random, 1, 5, 2);
        // Random is consumed first by the enchanted book entry and then by nextInt(4), giving 1..4
        // items. Swapping these steps changes the output for a given seed.
        fillChest(worldAccess, boundingBox, random, 3, 3, 5, WeightedEntry.concat(chestEntries, extraEntries), 1 + random.nextInt(4));
        if (this.wideRoad) {
            // The secondary block goes directly above the second chest at (12,8,1), in the
            // gallery's corner.
            placeIfAccepted(worldAccess, StringTable3.secondaryBlocks.getState(), 12, 9, 1, boundingBox);
            List upperChestEntries = blockEntries;
            WeightedEntry[] upperExtraEntries = new WeightedEntry[1];
            upperExtraEntries[0] = Items.ENCHANTED_BOOK.generateWithParams(random, 1, 5, 2);
            fillChest(worldAccess, boundingBox, random, 12, 8, 1, WeightedEntry.concat(upperChestEntries, upperExtraEntries), 1 + random.nextInt(4));
        }
        return true;
    }

    public static TownPiece createPiece(List list, Random random, int i, int i2, int i3, Direction direction, int i4) {
        // The tall box is tried first, offset by -4, -1, 0 from (i, i2, i3) and turned by
        // direction. The fallback differs only in 6 replacing 11, matching roomHeight in generate.
        BoundingBox create = BoundingBox.create(i, i2, i3, -4, -1, 0, 14, 11, 15, direction);
        if (!isValidBox(create) || StructurePiece2.findInList(list, create) != null) {
            create = BoundingBox.create(i, i2, i3, -4, -1, 0, 14, 6, 15, direction);
            if (!isValidBox(create) || StructurePiece2.findInList(list, create) != null) {
                // Returns null when neither height fits, so callers have to handle that.
                return null;
            }
        }
        // The new piece's wideRoad is derived from the box passed here.
        return new TownPiece(i4, random, create, direction);
    }

    /** The piece, under the name the village piece picker calls it by. */
    public static TownPiece create(List list, Random random, int x, int y, int z, Direction direction, int depth) {
        return createPiece(list, random, x, y, z, direction, depth);
    }

    /** A chest filled from the entries, as the piece base places one. */
    public boolean fillChest(World4 world, BoundingBox bounds, Random random, int x, int y, int z, List entries, int count) {
        // Delegates to placeChest and returns its result, which generate does not check.
        return placeChest(world, bounds, random, x, y, z, entries, count);
    }

    /**
     * Leaves wideRoad false until loadNbt sets it.
     */
    public TownPiece() {
    }

    @Override
    public void saveNbt(CompoundTag compoundTag) {
        super.saveNbt(compoundTag);
        // Writes wideRoad under the same key that loadNbt reads.
        compoundTag.putBoolean(MessageStrings.keys[5], this.wideRoad);
    }
}
