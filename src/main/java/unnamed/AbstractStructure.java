/*
 * A base structure piece that runs blocks through a substitution step before placing them, and
 * keeps three saved fields. The place call passes through generateRoom to the parent's place, so
 * subclasses can override generateRoom to build their contents. Blocks written through
 * placeIfAccepted, setBlockIfAccepted or fillShell first go through resolveState, which changes
 * them only when forced is set. rotate and flip spawn a neighbouring piece one block past this box
 * through PieceFactory. placeBlocks spawns entities and advances progress, and saveNbt and loadNbt
 * store and restore progress, cursor and forced.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class AbstractStructure extends StructurePiece2 {
    /**
     * When true, resolveState swaps certain block kinds for replacements. It is taken from the
     * walker's indoor flag or from setForced, and it is saved.
     */
    public boolean forced;
    /**
     * Count of entities placeBlocks has already spawned; its loop starts at this value, so
     * entities already spawned are skipped on later calls, including after loadNbt restores it.
     */
    public int progress;
    /**
     * Starts at -1 because all bits are set; in this class it is only saved and loaded.
     */
    public int cursor = ~0 & ~0;

    public AbstractStructure(Walker walker, int index) {
        super(index);
        // With a null walker, forced keeps its default of false.
        if (walker != null) {
            this.forced = walker.indoor;
        }

    }

    /** The placing step under the name the village rooms write it by. */
    @Override
    public boolean place(World4 world, Random rng, BoundingBox bounds) {
        return this.generateRoom(world, rng, bounds);
    }

    public boolean generateRoom(World4 world, Random rng, BoundingBox bounds) {
        return super.place(world, rng, bounds);
    }

    // Average column value over the part of this piece's box inside the given box, or -1 if none.
    public int computeAverage(World4 world, BoundingBox box) {
        int sum = 0x280b & 0x284;
        int count = 0x1178 & 0x4080;
        Vec3Int pos = new Vec3Int();

        for(int z = this.boundingBox.minZ; z <= this.boundingBox.maxZ; ++z) {
            for(int x = this.boundingBox.minX; x <= this.boundingBox.maxX; ++x) {
                // Each column is probed at y 64; the probe's y is then replaced by the surface
                // height.
                pos.setPosition(x, 0x404c & 0x541, z);
                if (box.contains(pos)) {
                    // Sea level acts as a floor, so a column whose surface lies below sea level
                    // counts as sea level.
                    sum += Math.max(world.getSurface(pos).getY(), world.getSeaLevel());
                    ++count;
                }
            }
        }

        // Example: two columns with surfaces 70 and 60 and a sea level of 63 give (70 + 63) / 2 =
        // 66 by integer division.
        if (count == 0) {
            return ~0 & ~0;
        } else {
            return sum / count;
        }
    }

    /**
     * Spawns a neighbour piece on the low side. Cases 1 and 2 place it at minX - 1 facing WEST,
     * with z shifted by sideOffset. Cases 3 and 4 place it at minZ - 1 facing NORTH, with x
     * shifted by sideOffset. y is minY + yOffset in every case. With no rotation, or any other
     * case, it returns null.
     */
    public StructurePiece2 rotate(Walker walker, List list, Random random, int yOffset, int sideOffset) {
        if (this.rotation != null) {
            switch(ActionSwitchMap2.ordinalToCase[this.rotation.ordinal()]) {
            case 1:
                return PieceFactory.spawnPiece(walker, list, random, this.boundingBox.minX - (0x2841 & 0x1189), this.boundingBox.minY + yOffset, this.boundingBox.minZ + sideOffset, Direction.WEST, this.getLevel());
            case 2:
                return PieceFactory.spawnPiece(walker, list, random, this.boundingBox.minX - (~0x79fe & 0x790d), this.boundingBox.minY + yOffset, this.boundingBox.minZ + sideOffset, Direction.WEST, this.getLevel());
            case 3:
                return PieceFactory.spawnPiece(walker, list, random, this.boundingBox.minX + sideOffset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - (0x20c3 & 0x4609), Direction.NORTH, this.getLevel());
            case 4:
                return PieceFactory.spawnPiece(walker, list, random, this.boundingBox.minX + sideOffset, this.boundingBox.minY + yOffset, this.boundingBox.minZ - (0x5a49 & 0x35), Direction.NORTH, this.getLevel());
            default:
                break;
            }
        }

        return null;
    }

    /**
     * Mirror of rotate on the high side. Cases 1 and 2 spawn at maxX + 1 facing EAST, and cases 3
     * and 4 spawn at maxZ + 1 facing SOUTH, using the same y and side offsets.
     */
    public StructurePiece2 flip(Walker walker, List list, Random random, int yOffset, int sideOffset) {
        if (this.rotation != null) {
            switch(ActionSwitchMap2.ordinalToCase[this.rotation.ordinal()]) {
            case 1:
                return PieceFactory.spawnPiece(walker, list, random, this.boundingBox.maxX + (~0x7dfc & 0x4491), this.boundingBox.minY + yOffset, this.boundingBox.minZ + sideOffset, Direction.EAST, this.getLevel());
            case 2:
                return PieceFactory.spawnPiece(walker, list, random, this.boundingBox.maxX + (0x49c9 & 0x21), this.boundingBox.minY + yOffset, this.boundingBox.minZ + sideOffset, Direction.EAST, this.getLevel());
            case 3:
                return PieceFactory.spawnPiece(walker, list, random, this.boundingBox.minX + sideOffset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + (0x3841 & ~0x38ee), Direction.SOUTH, this.getLevel());
            case 4:
                return PieceFactory.spawnPiece(walker, list, random, this.boundingBox.minX + sideOffset, this.boundingBox.minY + yOffset, this.boundingBox.maxZ + (0x1011 & 0x581), Direction.SOUTH, this.getLevel());
            default:
                break;
            }
        }

        return null;
    }

    /**
     * Ignores first and returns second; placeBlocks uses it to give each entity back its own
     * timer.
     */
    public int secondOf(int first, int second) {
        return second;
    }

    @Override
    public void loadNbt(CompoundTag tag) {
        // Each key index here works out to the same index saveNbt uses for that field, so a save
        // followed by a load restores cursor, progress and forced.
        this.cursor = tag.getInt(Messages.STRINGS[0x175f & 0x2bde]);
        this.progress = tag.getInt(ErrorMessages.STRINGS[0x7f3 & ~0x6c00]);
        this.forced = tag.getBoolean(Messages.STRINGS[0x51b4 & ~0x720b]);
    }

    @Override
    public void saveNbt(CompoundTag tag) {
        tag.putInt(Messages.STRINGS[~0x3c21 & 0x37e], this.cursor);
        tag.putInt(ErrorMessages.STRINGS[0x3f7 & ~0x6c04], this.progress);
        tag.putBoolean(Messages.STRINGS[0x15bd & 0x43b4], this.forced);
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    // When forced, swaps certain block kinds for their replacements.
    public BlockState resolveState(BlockState state) {
        if (this.forced) {
            if (state.getSideType() == BlockSideType.SIDE_A || state.getSideType() == BlockSideType.SIDE_B) {
                return BlockSideType.DEFAULTS.getDefault();
            }

            if (state.getSideType() == BlockSideType.SIDE_C) {
                return BlockSideType.DEFAULTS.getStateFromMeta(MeshMaterials.DEFAULT.getName());
            }

            if (state.getSideType() == BlockSideType.SIDE_D) {
                return BlockSideType.DEFAULTS.getStateFromMeta(MeshMaterials.MATERIAL.getName());
            }

            if (state.getSideType() == BlockSideType.SIDE_E) {
                // SIDE_E and SIDE_F both map to the PATHS default and carry over the original
                // state's WrappedPathNode.KEY value.
                return BlockSideType.PATHS.getDefault().resolve(WrappedPathNode.KEY, state.getProperty(WrappedPathNode.KEY));
            }

            if (state.getSideType() == BlockSideType.SIDE_F) {
                return BlockSideType.PATHS.getDefault().resolve(WrappedPathNode.KEY, state.getProperty(WrappedPathNode.KEY));
            }

            if (state.getSideType() == BlockSideType.SIDE_G) {
                return BlockSideType.DEFAULTS.getDefault();
            }
        }

        return state;
    }

    @Override
    public void placeIfAccepted(World4 world, BlockState state, int x, int y, int z, BoundingBox box) {
        super.placeIfAccepted(world, this.resolveState(state), x, y, z, box);
    }

    /**
     * Spawns one entity for each n from progress up to count - 1, at local (baseX + n, baseY,
     * baseZ) turned into world coordinates by the piece's transforms. It returns at the first
     * position outside box without advancing progress, so a later call resumes from that entity.
     */
    public void placeBlocks(World4 world, BoundingBox box, int baseX, int baseY, int baseZ, int count) {
        if (this.progress < count) {
            for(int n = this.progress; n < count; ++n) {
                int x = this.transformX(baseX + n, baseZ);
                int y = this.offsetFromOrigin(baseY);
                int z = this.transformCoordinate(baseX + n, baseZ);
                if (!box.contains(new BlockPos(x, y, z))) {
                    return;
                }

                // Progress grows by 1 before the entity is spawned.
                this.progress += 0x845 & 0x2431;
                ResolvedEntry entry = new ResolvedEntry(world);
                // Both offset products equal 0.5, which centres the entity on the block in x and
                // z.
                entry.setPositionAndRotation(x + 0.8804347826086957D * 0.5679012345679012D, y, z + 10.222222222222221D * 0.04891304347826087D, 0.0F, 0.0F);
                entry.spawn(world.findEntity(new BlockPos(entry)), (Tag2)null);
                // The entity's own timer is written back unchanged.
                entry.setTimer(this.secondOf(n, entry.getTimer()));
                world.spawnEntity(entry);
            }
        }

    }

    /**
     * True only for a non-null box whose minY is above 10.
     */
    public static boolean isValid(BoundingBox box) {
        return box != null && box.minY > (0x184e & ~0x7ff5) ? (0x2281 & 0x4841) != 0 : (~0x7f5f & 0x2c0b) != 0;
    }

    @Override
    public void setBlockIfAccepted(World4 world, BlockState state, int x, int y, int z, BoundingBox box) {
        super.setBlockIfAccepted(world, this.resolveState(state), x, y, z, box);
    }

    /** The world x of a local (x, z), the base's getWorldX. */
    public int transformX(int x, int z) {
        return this.getWorldX(x, z);
    }

    /**
     * Leaves forced false, progress 0 and cursor -1 until loadNbt or a setter changes them.
     */
    public AbstractStructure() {
    }

    @Override
    public void fillShell(World4 world, BoundingBox box, int x1, int y1, int z1, int x2, int y2, int z2, BlockState edgeState, BlockState fillState, boolean existingOnly) {
        super.fillShell(world, box, x1, y1, z1, x2, y2, z2, this.resolveState(edgeState), this.resolveState(fillState), existingOnly);
    }
}
