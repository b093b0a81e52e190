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
}
