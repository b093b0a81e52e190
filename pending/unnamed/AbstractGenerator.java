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

    public void fillLayout(StructurePiece2 parent, List pieces, Random random) {
        this.populateAll(parent, pieces, random);
    }

    /** The last name of the children step: a piece that overrides none of them adds none. */
    public void populateAll(StructurePiece2 parent, List pieces, Random random) {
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

    // The fortress pieces add the piece ahead of them (offsets across and up), to their left or to
    // their right (offsets up and along), under the names each piece calls.

    public StructurePiece2 addPieces(StructureWriter start, List pieces, Random random, int offsetX, int offsetY, boolean corridor) {
        Direction facing = this.rotation;
        BoundingBox box = this.boundingBox;
        if (facing == null) {
            return null;
        }
        switch (facing) {
            case NORTH:
                return this.addFortressPiece(start, pieces, random, box.minX + offsetX, box.minY + offsetY, box.minZ - 1, facing, corridor);
            case SOUTH:
                return this.addFortressPiece(start, pieces, random, box.minX + offsetX, box.minY + offsetY, box.maxZ + 1, facing, corridor);
            case WEST:
                return this.addFortressPiece(start, pieces, random, box.minX - 1, box.minY + offsetY, box.minZ + offsetX, facing, corridor);
            default:
                return this.addFortressPiece(start, pieces, random, box.maxX + 1, box.minY + offsetY, box.minZ + offsetX, facing, corridor);
        }
    }

    public StructurePiece2 addSide(StructureWriter start, List pieces, Random random, int offsetY, int offsetZ, boolean corridor) {
        Direction facing = this.rotation;
        BoundingBox box = this.boundingBox;
        if (facing == null) {
            return null;
        }
        if (facing == Direction.NORTH || facing == Direction.SOUTH) {
            return this.addFortressPiece(start, pieces, random, box.minX - 1, box.minY + offsetY, box.minZ + offsetZ, Direction.WEST, corridor);
        }
        return this.addFortressPiece(start, pieces, random, box.minX + offsetZ, box.minY + offsetY, box.minZ - 1, Direction.NORTH, corridor);
    }

    public StructurePiece2 addCorner(StructureWriter start, List pieces, Random random, int offsetY, int offsetZ, boolean corridor) {
        Direction facing = this.rotation;
        BoundingBox box = this.boundingBox;
        if (facing == null) {
            return null;
        }
        if (facing == Direction.NORTH || facing == Direction.SOUTH) {
            return this.addFortressPiece(start, pieces, random, box.maxX + 1, box.minY + offsetY, box.minZ + offsetZ, Direction.EAST, corridor);
        }
        return this.addFortressPiece(start, pieces, random, box.minX + offsetZ, box.minY + offsetY, box.maxZ + 1, Direction.SOUTH, corridor);
    }

    public StructurePiece2 addForwardPiece(StructureWriter start, List pieces, Random random, int offsetX, int offsetY, boolean corridor) {
        return this.addPieces(start, pieces, random, offsetX, offsetY, corridor);
    }

    public StructurePiece2 addRooms(StructureWriter start, List pieces, Random random, int offsetX, int offsetY, boolean corridor) {
        return this.addPieces(start, pieces, random, offsetX, offsetY, corridor);
    }

    public StructurePiece2 addLanes(StructureWriter start, List pieces, Random random, int offsetX, int offsetY, boolean corridor) {
        return this.addPieces(start, pieces, random, offsetX, offsetY, corridor);
    }

    public StructurePiece2 createRoom(StructureWriter start, List pieces, Random random, int offsetX, int offsetY, boolean corridor) {
        return this.addPieces(start, pieces, random, offsetX, offsetY, corridor);
    }

    public StructurePiece2 addNextPiece(StructureWriter start, List pieces, Random random, int offsetY, int offsetZ, boolean corridor) {
        return this.addSide(start, pieces, random, offsetY, offsetZ, corridor);
    }

    public StructurePiece2 addRoads(StructureWriter start, List pieces, Random random, int offsetY, int offsetZ, boolean corridor) {
        return this.addSide(start, pieces, random, offsetY, offsetZ, corridor);
    }

    public StructurePiece2 addDecor(StructureWriter start, List pieces, Random random, int offsetY, int offsetZ, boolean corridor) {
        return this.addCorner(start, pieces, random, offsetY, offsetZ, corridor);
    }

    /**
     * Adds a fortress piece at the place: a corridor piece or a bridge piece by weight from the
     * start's lists, or the dead end when the place is over 112 blocks from the start or no kind
     * fits. The piece joins the list and waits in the start for its own children.
     */
    public StructurePiece2 addFortressPiece(StructureWriter start, List pieces, Random random, int x, int y, int z, Direction facing, boolean corridor) {
        StructurePiece2 piece = null;
        if (Math.abs(x - start.boundingBox.minX) <= 112 && Math.abs(z - start.boundingBox.minZ) <= 112) {
            piece = this.pickFortressPiece(start, corridor ? start.roadPieces : start.pieces, pieces, random, x, y, z, facing, this.level + 1);
        }
        if (piece == null) {
            piece = ChunkSeedFeature.createIfValid(pieces, random, x, y, z, BiomeFilter.of(facing), this.level + 1);
        }
        if (piece != null) {
            pieces.add(piece);
            start.components.add(piece);
        }
        return piece;
    }

    public StructurePiece2 pickFortressPiece(StructureWriter start, List kinds, List pieces, Random random, int x, int y, int z, Direction facing, int depth) {
        int total = 0;
        for (Object entry : kinds) {
            PieceType2 kind = (PieceType2) entry;
            if (kind.maxCount == 0 || kind.count < kind.maxCount) {
                total += kind.weight;
            }
        }
        if (total <= 0 || depth > 30) {
            return null;
        }
        for (int tries = 0; tries < 5; ++tries) {
            int pick = random.nextInt(total);
            for (Object entry : kinds) {
                PieceType2 kind = (PieceType2) entry;
                pick -= kind.weight;
                if (pick < 0) {
                    // A full kind, or the kind just placed when it may not follow itself, ends this try.
                    boolean full = kind.maxCount > 0 && kind.count >= kind.maxCount;
                    if (full || (kind == start.lastPlaced && !kind.allowInRow)) {
                        break;
                    }
                    AbstractGenerator piece = FeatureDispatch.createPiece(kind, pieces, random, x, y, z, BiomeFilter.of(facing), depth);
                    if (piece != null) {
                        ++kind.count;
                        start.lastPlaced = kind;
                        if (kind.maxCount > 0 && kind.count >= kind.maxCount) {
                            kinds.remove(kind);
                        }
                        return piece;
                    }
                }
            }
        }
        return null;
    }
}
