package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Base of a kind of structure piece: a StructurePiece2 made with its depth. Its pieces override
 * the building step, the children step and the saved state under several names; each name hands
 * on to the next, so the one a piece overrides is the one that runs.
 */
public abstract class AbstractGenerator extends StructurePiece2 {

    public AbstractGenerator() {
    }

    public AbstractGenerator(int depth) {
        super(depth);
    }

    @Override
    public boolean generate(World4 world, Random random, BoundingBox bounds) {
        return this.addComponentParts(world, random, bounds);
    }

    public boolean addComponentParts(World4 world, Random random, BoundingBox bounds) {
        return this.placeRooms(world, random, bounds);
    }

    public boolean placeRooms(World4 world, Random random, BoundingBox bounds) {
        return this.populate(world, random, bounds);
    }

    public boolean populate(World4 world, Random random, BoundingBox bounds) {
        return this.tryPlace(world, random, bounds);
    }

    /** The last name of the building step: a piece that overrides none of them places nothing. */
    public boolean tryPlace(World4 world, Random random, BoundingBox bounds) {
        return false;
    }

    @Override
    public void loadDefaults(StructurePiece2 parent, List pieces, Random random) {
        this.buildComponent(parent, pieces, random);
    }

    public void buildComponent(StructurePiece2 parent, List pieces, Random random) {
        this.postProcess(parent, pieces, random);
    }

    public void postProcess(StructurePiece2 parent, List pieces, Random random) {
        this.fillLayout(parent, pieces, random);
    }

    /** Goes on through the piece base's names (populate, fillLayers, addChildren), which the bridge and balcony pieces override. */
    public void fillLayout(StructurePiece2 parent, List pieces, Random random) {
        this.populate(parent, pieces, random);
    }

    @Override
    public void addChildren(StructurePiece2 parent, List pieces, Random random) {
        this.populateAll(parent, pieces, random);
    }

    /** The last name of the children step: a piece that overrides none of them adds none. */
    public void populateAll(StructurePiece2 parent, List pieces, Random random) {
    }

    /** The kind of piece last placed, kept on the start piece (a kind may follow itself only when it allows it). */
    public PieceType2 lastPlaced;

    /*
     * The children step's hooks, under the names the pieces call them by: the next piece straight
     * ahead of this one (offsets across and up), or off its west or north side (left) or its east or
     * south side (right) (offsets up and along). The flag picks the start's second table of kinds
     * (roadPieces) over its first (pieces).
     */

    public StructurePiece2 addPieces(StructureWriter start, List pieces, Random random, int across, int up, boolean second) {
        BoundingBox box = this.boundingBox;
        if (this.rotation == Direction.NORTH) {
            return this.nextPiece(start, pieces, random, box.minX + across, box.minY + up, box.minZ - 1, this.rotation, second);
        } else if (this.rotation == Direction.SOUTH) {
            return this.nextPiece(start, pieces, random, box.minX + across, box.minY + up, box.maxZ + 1, this.rotation, second);
        } else if (this.rotation == Direction.WEST) {
            return this.nextPiece(start, pieces, random, box.minX - 1, box.minY + up, box.minZ + across, this.rotation, second);
        } else if (this.rotation == Direction.EAST) {
            return this.nextPiece(start, pieces, random, box.maxX + 1, box.minY + up, box.minZ + across, this.rotation, second);
        }
        return null;
    }

    public StructurePiece2 addSide(StructureWriter start, List pieces, Random random, int up, int along, boolean second) {
        BoundingBox box = this.boundingBox;
        if (this.rotation == Direction.NORTH || this.rotation == Direction.SOUTH) {
            return this.nextPiece(start, pieces, random, box.minX - 1, box.minY + up, box.minZ + along, Direction.WEST, second);
        } else if (this.rotation == Direction.WEST || this.rotation == Direction.EAST) {
            return this.nextPiece(start, pieces, random, box.minX + along, box.minY + up, box.minZ - 1, Direction.NORTH, second);
        }
        return null;
    }

    public StructurePiece2 addCorner(StructureWriter start, List pieces, Random random, int up, int along, boolean second) {
        BoundingBox box = this.boundingBox;
        if (this.rotation == Direction.NORTH || this.rotation == Direction.SOUTH) {
            return this.nextPiece(start, pieces, random, box.maxX + 1, box.minY + up, box.minZ + along, Direction.EAST, second);
        } else if (this.rotation == Direction.WEST || this.rotation == Direction.EAST) {
            return this.nextPiece(start, pieces, random, box.minX + along, box.minY + up, box.maxZ + 1, Direction.SOUTH, second);
        }
        return null;
    }

    /**
     * The next piece at the place, one level deeper, drawn by weight from the kinds of the table that
     * may still be placed; it joins the pieces and the start's pending ones. As the stronghold's
     * pieces (VillagePieces.tryGenerate), none past fifty levels or 112 blocks from the start, and at
     * most five draws; null when none fits.
     */
    public StructurePiece2 nextPiece(StructureWriter start, List pieces, Random random, int x, int y, int z, Direction facing, boolean second) {
        if (this.getLevel() > 50 || Math.abs(x - start.getBoundingBox().minX) > 112 || Math.abs(z - start.getBoundingBox().minZ) > 112) {
            return null;
        }
        List<PieceType2> kinds = second ? start.roadPieces : start.pieces;
        int total = 0;
        // isFull answers whether the kind may still be placed (its count under its limit).
        for (PieceType2 kind : kinds) {
            if (kind.isFull()) {
                total += kind.index;
            }
        }
        for (int attempt = 0; attempt < 5 && total > 0; ++attempt) {
            int pick = random.nextInt(total);
            for (PieceType2 kind : kinds) {
                if (!kind.isFull()) {
                    continue;
                }
                pick -= kind.index;
                if (pick < 0) {
                    if (kind == start.lastPlaced && !kind.required) {
                        break;
                    }
                    AbstractGenerator piece = FeatureDispatch.createPiece(kind, pieces, random, x, y, z, BiomeFilter.of(facing), this.getLevel() + 1);
                    if (piece != null) {
                        kind.count++;
                        start.lastPlaced = kind;
                        pieces.add(piece);
                        start.components.add(piece);
                        return piece;
                    }
                    break;
                }
            }
        }
        return null;
    }

    // The forward step under its other names.

    public StructurePiece2 addLanes(StructureWriter start, List pieces, Random random, int across, int up, boolean second) {
        return this.addPieces(start, pieces, random, across, up, second);
    }

    public StructurePiece2 placeLayers(StructureWriter start, List pieces, Random random, int across, int up, boolean second) {
        return this.addPieces(start, pieces, random, across, up, second);
    }

    public StructurePiece2 populate(StructureWriter start, List pieces, Random random, int across, int up, boolean second) {
        return this.addPieces(start, pieces, random, across, up, second);
    }

    public StructurePiece2 buildRoom(StructureWriter start, List pieces, Random random, int across, int up, boolean second) {
        return this.addPieces(start, pieces, random, across, up, second);
    }

    public StructurePiece2 addRooms(StructureWriter start, List pieces, Random random, int across, int up, boolean second) {
        return this.addPieces(start, pieces, random, across, up, second);
    }

    public StructurePiece2 spawnRooms(StructureWriter start, List pieces, Random random, int across, int up, boolean second) {
        return this.addPieces(start, pieces, random, across, up, second);
    }

    public StructurePiece2 createRoom(StructureWriter start, List pieces, Random random, int across, int up, boolean second) {
        return this.addPieces(start, pieces, random, across, up, second);
    }

    public StructurePiece2 addForwardPiece(StructureWriter start, List pieces, Random random, int across, int up, boolean second) {
        return this.addPieces(start, pieces, random, across, up, second);
    }

    // The left step under its other names.

    public StructurePiece2 addNextPiece(StructureWriter start, List pieces, Random random, int up, int along, boolean second) {
        return this.addSide(start, pieces, random, up, along, second);
    }

    public StructurePiece2 addRoads(StructureWriter start, List pieces, Random random, int up, int along, boolean second) {
        return this.addSide(start, pieces, random, up, along, second);
    }

    public StructurePiece2 spawnHalls(StructureWriter start, List pieces, Random random, int up, int along, boolean second) {
        return this.addSide(start, pieces, random, up, along, second);
    }

    public StructurePiece2 placeRoom(StructureWriter start, List pieces, Random random, int up, int along, boolean second) {
        return this.addSide(start, pieces, random, up, along, second);
    }

    // The right step under its other names.

    public StructurePiece2 addDecor(StructureWriter start, List pieces, Random random, int up, int along, boolean second) {
        return this.addCorner(start, pieces, random, up, along, second);
    }

    public StructurePiece2 spawnStairs(StructureWriter start, List pieces, Random random, int up, int along, boolean second) {
        return this.addCorner(start, pieces, random, up, along, second);
    }

    public StructurePiece2 placeSideRoom(StructureWriter start, List pieces, Random random, int up, int along, boolean second) {
        return this.addCorner(start, pieces, random, up, along, second);
    }

    @Override
    public void saveNbt(CompoundTag tag) {
        this.writeAdditional(tag);
    }

    public void writeAdditional(CompoundTag tag) {
        this.writePieceState(tag);
    }

    /** The last name of saving: a piece with no state of its own writes nothing. */
    public void writePieceState(CompoundTag tag) {
    }

    @Override
    public void loadNbt(CompoundTag tag) {
        this.readAdditional(tag);
    }

    public void readAdditional(CompoundTag tag) {
        this.readPieceState(tag);
    }

    /** The last name of loading: a piece with no state of its own reads nothing. */
    public void readPieceState(CompoundTag tag) {
    }
}
