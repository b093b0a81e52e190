/*
 * Base class for the pieces of a generated structure: each piece holds a world bounding box, an
 * optional rotation and a depth level, and writes into a World4 through helpers that take
 * coordinates local to the piece. Every placing helper maps local (x, y, z) to world coordinates
 * through offsetCoordinate, offsetCoordinate2 and offsetCoordinate3, and writes only where the
 * result lies in the bounds passed in, so calls with different bounds each write only their own
 * part. Placement enters at generate and runs down a chain of same-signature methods ending in
 * place; child pieces are added through a second chain ending in loadDefaults. Many methods are
 * aliases forwarding to one implementation. A piece is saved to and read from a CompoundTag, with
 * the base fields handled here and subclass fields through saveNbt and loadNbt.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class StructurePiece2 {
    public LootTable lootTable;
    /**
     * Set by the int constructor, written to the NBT by toNbt, restored by readFrom and returned
     * by getLevel.
     */
    public int level;
    /**
     * World extent of the piece. When rotation is set, the coordinate mapping measures from its
     * min and max corners; findEntranceY walks its columns, isInsideBounds grows it by one,
     * findInList tests it for overlap and offsetDown moves it.
     */
    public BoundingBox boundingBox;
    /**
     * Null means local coordinates are used as world coordinates and block metadata is returned
     * unchanged; toNbt stores null as -1.
     */
    public Direction rotation;
    public AbstractInventory template;
    public ClickEvent settings;

    /**
     * Only level is set here; boundingBox and rotation stay null until assigned.
     */
    public StructurePiece2(int level) { this.level = level; }
    public StructurePiece2() { }

    public BoundingBox getBoundingBox() { return this.boundingBox; }

    public int getLevel() { return this.level; }

    /**
     * Returns whatever the first overridden step of the chain returns, false when none is
     * overridden. Each step is public and not final, so a piece overriding an early step without
     * calling super hides any override of a later one: overriding populate hides a place override.
     */
    public boolean generate(World4 world, Random rng, BoundingBox bounds) {
        return addComponentParts(world, rng, bounds);
    }

    // The pieces write their placing step under several names; each calls the next, so the one a
    // piece overrides is reached. A piece that writes none places nothing.
    public boolean addComponentParts(World4 world, Random rng, BoundingBox bounds) {
        return tryPlace(world, rng, bounds);
    }

    public boolean tryPlace(World4 world, Random rng, BoundingBox bounds) {
        return populate(world, rng, bounds);
    }

    public boolean populate(World4 world, Random rng, BoundingBox bounds) {
        return addPieces(world, rng, bounds);
    }

    public boolean addPieces(World4 world, Random rng, BoundingBox bounds) {
        return generateFeatures(world, rng, bounds);
    }

    public boolean generateFeatures(World4 world, Random rng, BoundingBox bounds) {
        return postProcess(world, rng, bounds);
    }

    /**
     * This postProcess and the populate above take (world, rng, bounds); the overloads with
     * (parent, list, random) further down belong to the child chain, so an override must match
     * this parameter list to be reached from generate.
     */
    public boolean postProcess(World4 world, Random rng, BoundingBox bounds) {
        return place(world, rng, bounds);
    }

    /**
     * End of the placement chain.
     */
    public boolean place(World4 world, Random rng, BoundingBox bounds) {
        return false;
    }

    // Other names the pieces use for steps written below.

    public void applySeed(int dx, int dy, int dz) {
        offsetDown(dx, dy, dz);
    }

    /**
     * Returns the first piece in the list whose box overlaps the given box, or null.
     */
    public static StructurePiece2 findIntersecting(List pieces, BoundingBox box) {
        return findInList(pieces, box);
    }

    /**
     * Places a single state through the bounds-checked write.
     */
    public void setBlockIfAccepted(World4 world, BlockState state, int x, int y, int z, BoundingBox bounds) {
        placeBlockWithDefault(world, state, x, y, z, bounds);
    }

    /**
     * Without a state this overload runs the upward air-writing loop, not a single placement.
     */
    public void setBlockIfAccepted(World4 world, int x, int y, int z, BoundingBox bounds) {
        placeIfAccepted(world, x, y, z, bounds);
    }

    /**
     * Places a chest block and fills it; see placeChildIfFree for the return value.
     */
    public boolean generateChest(World4 world, BoundingBox bounds, Random rng, int x, int y, int z, List children, int maxDepth) {
        return placeChildIfFree(world, bounds, rng, x, y, z, children, maxDepth);
    }

    public void placeBlock(World4 world, BlockState state, int x, int y, int z, BoundingBox bounds) {
        placeBlockWithDefault(world, state, x, y, z, bounds);
    }

    /**
     * Goes through placeBlock, which ends in placeBlockWithDefault like the other single-block
     * names.
     */
    public void setBlock(World4 world, BlockState state, int x, int y, int z, BoundingBox bounds) {
        placeBlock(world, state, x, y, z, bounds);
    }

    /**
     * Reaches the downward column fill through fillColumnDown.
     */
    public void fillDownwards(World4 world, BlockState state, int x, int y, int z, BoundingBox bounds) {
        fillColumnDown(world, state, x, y, z, bounds);
    }

    /**
     * The test is rng.nextFloat() < chance, so chance 0 never places and chance 1 always does.
     */
    public void placeBlockRandomly(World4 world, BoundingBox bounds, Random rng, float chance, int x, int y, int z, BlockState state) {
        placeChance(world, bounds, rng, chance, x, y, z, state);
    }

    public void randomlyPlaceBlock(World4 world, BoundingBox bounds, Random rng, float chance, int x, int y, int z, BlockState state) {
        placeBlockRandomly(world, bounds, rng, chance, x, y, z, state);
    }

    /**
     * The last flag makes fillShell skip positions whose current block reads as air material.
     */
    public void fillBox(World4 world, BoundingBox bounds, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outlineState, BlockState insideState, boolean existingOnly) {
        fillShell(world, bounds, minX, minY, minZ, maxX, maxY, maxZ, outlineState, insideState, existingOnly);
    }

    public void fillWithBlocks(World4 world, BoundingBox bounds, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outlineState, BlockState insideState, boolean existingOnly) {
        fillShell(world, bounds, minX, minY, minZ, maxX, maxY, maxZ, outlineState, insideState, existingOnly);
    }

    /**
     * Returns true exactly when isInsideBounds finds a liquid block on the faces of the grown box.
     */
    public boolean isSurrounded(World4 world, BoundingBox bounds) {
        return isInsideBounds(world, bounds);
    }

    /**
     * Local (x, z) to world x; see offsetCoordinate(int, int).
     */
    public int getWorldX(int x, int z) {
        return offsetCoordinate(x, z);
    }

    /**
     * Local y to world y, adding boundingBox.minY when a rotation is set.
     */
    public int getWorldY(int y) {
        return offsetCoordinate2(y);
    }

    public int offsetFromOrigin(int y) {
        return offsetCoordinate2(y);
    }

    /**
     * Local (x, z) to world z; transformCoordinate below is the same mapping.
     */
    public int getWorldZ(int x, int z) {
        return offsetCoordinate3(x, z);
    }

    public int transformCoordinate(int x, int z) {
        return offsetCoordinate3(x, z);
    }

    /**
     * This and every metadata name down to adjustForRule forward to offsetCoordinate(Block, int),
     * which rotates metadata by this piece's rotation.
     */
    public int indexOf(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    public int rotatedMeta(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    public int getMeta(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    public int getMetaWithOffset(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    public int getOrientedMeta(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    public int pickIndex(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    public int resolve(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    public int pick(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    // The same placing helpers under the names the desert temple, the jungle temple and the
    // stronghold pieces call.
    public int orientedMeta(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    /**
     * This 11-argument overload is a box fill; the two shorter overloads of the same name below
     * write columns instead.
     */
    public void placeIfAccepted(World4 world, BoundingBox bounds, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outlineState, BlockState insideState, boolean existingOnly) {
        fillShell(world, bounds, minX, minY, minZ, maxX, maxY, maxZ, outlineState, insideState, existingOnly);
    }

    public void fillBelow(World4 world, BlockState state, int x, int y, int z, BoundingBox bounds) {
        fillColumnDown(world, state, x, y, z, bounds);
    }

    /**
     * Same as generateChest; fillContainer below is a third name for it.
     */
    public boolean placeChest(World4 world, BoundingBox bounds, Random rng, int x, int y, int z, List children, int maxDepth) {
        return placeChildIfFree(world, bounds, rng, x, y, z, children, maxDepth);
    }

    public boolean fillContainer(World4 world, BoundingBox bounds, Random rng, int x, int y, int z, List children, int maxDepth) {
        return placeChildIfFree(world, bounds, rng, x, y, z, children, maxDepth);
    }

    /**
     * Returns the liquid test of isInsideBounds, as do isSurrounded and containsLiquid.
     */
    public boolean hasLiquid(World4 world, BoundingBox bounds) {
        return isInsideBounds(world, bounds);
    }

    public BlockState getBlockStateAt(World4 world, int x, int y, int z, BoundingBox bounds) {
        return getStateAt(world, x, y, z, bounds);
    }

    /**
     * One random draw per position decides whether that position is considered at all.
     */
    public void fillBoxRandomly(World4 world, BoundingBox bounds, Random rng, float chance, int minX, int minY, int minZ,
            int maxX, int maxY, int maxZ, BlockState outlineState, BlockState insideState, boolean existingOnly) {
        fillShellWithChance(world, bounds, rng, chance, minX, minY, minZ, maxX, maxY, maxZ, outlineState, insideState, existingOnly);
    }

    public int adjustForRule(Block block, int meta) {
        return offsetCoordinate(block, meta);
    }

    /** placeIfAccepted with a state: the block and the open blocks below it. */
    public void fillColumnDown(World4 world, BlockState state, int x, int y, int z, BoundingBox bounds) {
        // Forwards to the state-taking placeIfAccepted, which walks downward from the mapped
        // position.
        placeIfAccepted(world, state, x, y, z, bounds);
    }

    public boolean containsLiquid(World4 world, BoundingBox bounds) {
        return isInsideBounds(world, bounds);
    }

    /** A box is usable when it lies above y 10 (AbstractStructure.isValid). */
    public static boolean isBoxValid(BoundingBox box) {
        return AbstractStructure.isValid(box);
    }

    /**
     * isBoxValid, isValidBounds and isValid all return AbstractStructure.isValid for the box.
     */
    public static boolean isValidBounds(BoundingBox box) {
        return AbstractStructure.isValid(box);
    }

    public static boolean isValid(BoundingBox box) {
        return AbstractStructure.isValid(box);
    }

    /**
     * The average ground height under this piece's columns that lie in bounds, each column no
     * lower than the sea level; -1 when no column lies in bounds.
     */
    public int findEntranceY(World4 world, BoundingBox bounds) {
        // Sums a height per column and divides by the count, so the result is a truncated integer
        // mean.
        int total = 0;
        int count = 0;
        for (int z = this.boundingBox.minZ; z <= this.boundingBox.maxZ; ++z) {
            for (int x = this.boundingBox.minX; x <= this.boundingBox.maxX; ++x) {
                // The probe y is fixed at 64, so a column is counted only when bounds also spans y
                // 64 besides its x and z.
                BlockPos pos = new BlockPos(x, 64, z);
                if (bounds.contains(pos)) {
                    // Each column counts at least the sea level, so low ground cannot pull the
                    // mean below it.
                    total += Math.max(world.getTopY(pos), world.getSeaLevel());
                    ++count;
                }
            }
        }
        // Integer division truncates: tops 60, 70 and 66 with sea level 63 give 63 + 70 + 66 =
        // 199, and 199 / 3 = 66.
        return count == 0 ? -1 : total / count;
    }

    /**
     * Places the EMPTY block at the mapped position, with meta rotated through the piston and
     * lever group of offsetCoordinate(Block, int), and fills its block entity when that is an
     * NbtInventory. Returns true only when it placed.
     */
    public boolean spawnChildren(World4 world, BoundingBox bounds, Random rng,
                                 int x, int y, int z, int meta, List children, int maxDepth) {
        int i = this.offsetCoordinate(x, z);
        int j = this.offsetCoordinate2(y);
        int k = this.offsetCoordinate3(x, z);
        Vector3 blockPos = new Vector3(i, j, k);
        // False outside bounds and also when the EMPTY block is already there, so a second call at
        // the same spot neither replaces nor refills it.
        if (bounds.contains(blockPos) && world.getBlockState(blockPos).getBlock() != BlockSideType.EMPTY) {
            int blockMeta = this.offsetCoordinate(BlockSideType.EMPTY, meta);
            world.setBlockState(blockPos, BlockSideType.EMPTY.getBlock(blockMeta), 2);
            // The block entity is read after the write, so it is the one created with the new
            // block.
            RegisteredType blockEntity = world.getBlockEntity(blockPos);
            if (blockEntity instanceof NbtInventory) {
                WeightedEntry.fillRandomly(rng, children, (NbtInventory) blockEntity, maxDepth);
            }
            return true;
        }
        return false;
    }

    /**
     * Places a chest at the mapped position using the state from getPlacementState and fills its
     * block entity when that is a RegisteredSubtype. False outside bounds or when a chest is
     * already there.
     */
    public boolean placeChildIfFree(World4 world, BoundingBox bounds, Random rng,
                                    int x, int y, int z, List children, int maxDepth) {
        int i = this.offsetCoordinate(x, z);
        int j = this.offsetCoordinate2(y);
        int k = this.offsetCoordinate3(x, z);
        Vector3 blockPos = new Vector3(i, j, k);
        if (bounds.contains(blockPos) && world.getBlockState(blockPos).getBlock() != BlockSideType.CHEST) {
            BlockState blockState = BlockSideType.CHEST.getBlock();
            world.setBlockState(blockPos, BlockSideType.CHEST.getPlacementState(world, blockPos, blockState), 2);
            RegisteredType blockEntity = world.getBlockEntity(blockPos);
            if (blockEntity instanceof RegisteredSubtype) {
                WeightedEntry.fillRandomlyInto(rng, children, (RegisteredSubtype) blockEntity, maxDepth);
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the compound already holding the base keys written by toNbt.
     */
    public abstract void saveNbt(CompoundTag template);

    /**
     * Called by readFrom after the box, rotation and level are read.
     */
    public abstract void loadNbt(CompoundTag nbt);

    public CompoundTag toNbt() {
        CompoundTag nbtCompound = new CompoundTag();
        // Key names are taken from shared string tables by index; this first entry holds the name
        // TypeRegistry2 gives this piece's handler.
        nbtCompound.putString(ClientStrings.STRINGS[10818 & 17019],
                TypeRegistry2.nameOfHandler(this));
        // The box is stored as a packed int array; readFrom rebuilds it with the BoundingBox
        // int-array constructor.
        nbtCompound.putTag(StringTable5.strings[21967 & 631],
                this.boundingBox.toPackedArray());
        // -1 stands for no rotation, and readFrom turns -1 back into null.
        nbtCompound.putInt(StringTable5.strings[4184 & 3657],
                rotation == null ? -1 : rotation.getIndex());
        nbtCompound.putInt(StringTable5.strings[26315 & 2137],
                this.level);
        // The base keys are written first and then saveNbt adds the subclass keys into the same
        // compound, so a subclass key with the same name replaces a base value.
        saveNbt(nbtCompound);
        return nbtCompound;
    }

    public void readNbt(World4 world, CompoundTag tag) {
        readFrom(world, tag);
    }

    public void readFrom(World4 world, CompoundTag tag) {
        // Only when hasKey finds its key is boundingBox replaced; otherwise it keeps its current
        // value, which is null for a piece built with the no-argument constructor.
        if (tag.hasKey(StringTable5.strings[~0x7138 & 0x14f])) {
            this.boundingBox = new BoundingBox(tag.getIntArray(StringTable5.strings[~0x6eb0 & 0xad7]));
        }

        int i = tag.getInt(StringTable5.strings[0x1d58 & 0x48]);
        // Any value other than -1 goes through Direction.fromId, the inverse of the getIndex
        // written by toNbt.
        rotation = i == -1 ? null : Direction.fromId(i);
        level = tag.getInt(StringTable5.strings[~0x4bb6 & 0x269]);
        // The base fields are set before loadNbt, so subclass code can rely on rotation, level and
        // bounds.
        loadNbt(tag);
    }

    /**
     * Empty end of the child chain, so a piece that adds no children needs to override nothing.
     */
    public void loadDefaults(StructurePiece2 parent, List list, Random random) { }

    // The step that adds the pieces leading on from this one, under the names the pieces write; each
    // calls the next and ends in loadDefaults.
    public void postProcess(StructurePiece2 parent, List list, Random random) {
        buildComponent(parent, list, random);
    }

    public void buildComponent(StructurePiece2 parent, List list, Random random) {
        populate(parent, list, random);
    }

    public void populate(StructurePiece2 parent, List list, Random random) {
        fillLayers(parent, list, random);
    }

    public void fillLayers(StructurePiece2 parent, List list, Random random) {
        addChildren(parent, list, random);
    }

    public void addChildren(StructurePiece2 parent, List list, Random random) {
        loadDefaults(parent, list, random);
    }

    // Sets the block and every air or liquid block below it down to y = 1.
    public void placeIfAccepted(World4 world, BlockState state, int x, int y, int z, BoundingBox bounds) {
        int i = this.offsetCoordinate(x, z);
        int j = this.offsetCoordinate2(y);
        int k = this.offsetCoordinate3(x, z);
        // Only the start is tested against bounds; the loop below then writes lower positions even
        // when they lie under bounds.minY.
        if (bounds.contains(new Vector3(i, j, k))) {
            // Writes while isOutOfBounds is true or the material is liquid, and stops when j
            // reaches 1, so y 1 is never written: starting at j = 3 writes 3 and 2. Nothing is
            // written when the start block fails the test.
            while ((world.isOutOfBounds(new Vector3(i, j, k)) || world.getBlockState(new Vector3(i, j, k)).getBlock().getMaterial().isLiquid()) && j > 1) {
                world.setBlockState(new Vector3(i, j, k), state, 2);
                --j;
            }
        }
    }

    // Clears blocks upwards from the position until a free one or the height limit is reached.
    public void placeIfAccepted(World4 world, int x, int y, int z, BoundingBox bounds) {
        int i = this.offsetCoordinate(x, z);
        int j = this.offsetCoordinate2(y);
        int k = this.offsetCoordinate3(x, z);
        Vector3 blockPos = new Vector3(i, j, k);
        // Only the start is tested against bounds; AIR is then written upward while isOutOfBounds
        // is false for the current position and y is below 255, so positions above bounds.maxY are
        // written too.
        if (bounds.contains(blockPos)) {
            while (!world.isOutOfBounds(blockPos) && blockPos.getY() < 255) {
                world.setBlockState(blockPos, BlockSideType.AIR.getBlock(), 2);
                blockPos = new Vector3(i, blockPos.getY() + 1, k);
            }
        }
    }

    /**
     * Writes AIR at every local position of the box, each mapped and bounds-checked by
     * placeBlockWithDefault; nothing happens when a min exceeds its max.
     */
    public void fillCuboid(World4 world, BoundingBox bounds, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        for(int y = minY; y <= maxY; ++y) {
            for(int x = minX; x <= maxX; ++x) {
                for(int z = minZ; z <= maxZ; ++z) {
                    this.placeBlockWithDefault(world, BlockSideType.AIR.getBlock(), x, y, z, bounds);
                }
            }
        }
    }

    /**
     * Positions on any face of the local box get outlineState, the others iteratedBlock: for 0..4
     * on every axis that is 125 - 27 = 98 face positions and 27 inside. A box one block thick on
     * any axis has only face positions.
     */
    public void fillShell(World4 world, BoundingBox structureBoundingBox, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState outlineState, BlockState iteratedBlock, boolean breakBlocks) {
        for(int y = minY; y <= maxY; ++y) {
            for(int x = minX; x <= maxX; ++x) {
                for(int z = minZ; z <= maxZ; ++z) {
                    // With breakBlocks set, a position is written only when its current material
                    // is not AIR; getStateAt reports AIR outside bounds, so those positions are
                    // skipped too.
                    if (!breakBlocks || this.getStateAt(world, x, y, z, structureBoundingBox).getBlock().getMaterial() != Material.AIR) {
                        if (y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ) {
                            this.placeBlockWithDefault(world, outlineState, x, y, z, structureBoundingBox);
                        } else {
                            this.placeBlockWithDefault(world, iteratedBlock, x, y, z, structureBoundingBox);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like fillShell, but each position first passes a random test: floorState goes to face
     * positions and ceilingState to inside ones.
     */
    public void fillShellWithChance(World4 world, BoundingBox bounds, Random rng,
                                    float chance, int minX, int minY, int minZ, int maxX, int maxY, int maxZ,
                                    BlockState floorState, BlockState ceilingState, boolean breakBlocks) {
        for(int y = minY; y <= maxY; ++y) {
            for(int x = minX; x <= maxX; ++x) {
                for(int z = minZ; z <= maxZ; ++z) {
                    // The draw comes first and is made for every position, so the random sequence
                    // does not depend on the world contents. The test is <=, unlike placeChance,
                    // so chance 0 still passes when nextFloat returns exactly 0.0.
                    if (rng.nextFloat() <= chance &&
                            (!breakBlocks || this.getStateAt(world, x, y, z, bounds).getBlock().getMaterial() != Material.AIR)) {
                        if (y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ) {
                            this.placeBlockWithDefault(world, floorState, x, y, z, bounds);
                        } else {
                            this.placeBlockWithDefault(world, ceilingState, x, y, z, bounds);
                        }
                    }
                }
            }
        }
    }

    /**
     * The state placed at each position is whatever blockSelector.getRng() returns right after
     * decorate was given that position and whether it lies on a face of the box.
     */
    public void fillRandomly(World4 world, BoundingBox structureBoundingBox, int minX, int minY, int minZ,
                             int maxX, int maxY, int maxZ, boolean breakBlocks, Random rng, WorldDecorator blockSelector) {
        for(int y = minY; y <= maxY; ++y) {
            for(int x = minX; x <= maxX; ++x) {
                for(int z = minZ; z <= maxZ; ++z) {
                    if (!breakBlocks || this.getStateAt(world, x, y, z, structureBoundingBox).getBlock().getMaterial() != Material.AIR) {
                        boolean flag = y == minY ||
                                y == maxY ||
                                x == minX ||
                                x == maxX ||
                                z == minZ ||
                                z == maxZ;
                        blockSelector.decorate(rng, x, y, z, flag);
                        this.placeBlockWithDefault(world, blockSelector.getRng(), x, y, z, structureBoundingBox);
                    }
                }
            }
        }
    }

    /**
     * Fills blockState where the sum of squared normalized offsets is within a fixed bound; x and
     * z are measured from the centres of their ranges but y from minY, so the widest layer is minY
     * and the shape narrows upward.
     */
    public void fillSphere(World4 world, BoundingBox structureBoundingBox, int minX, int minY, int minZ,
                           int maxX, int maxY, int maxZ, BlockState blockState, boolean breakBlocks) {
        float f = (float)(maxX - minX + 1);
        float g = (float)(maxY - minY + 1);
        float h = (float)(maxZ - minZ + 1);
        // Centre of the x range: minX 0 and maxX 4 give f = 5 and i = 2.5; j is the same for z.
        float i = (float)minX + f / 2.0F;
        float j = (float)minZ + h / 2.0F;

        for(int k = minY; k <= maxY; ++k) {
            // Runs from 0 at minY up to (g - 1) / g at maxY, never negative, so only the upper
            // half of the shape is produced.
            float l = (float)(k - minY) / g;

            for(int m = minX; m <= maxX; ++m) {
                // x offset from the centre divided by the width times a fixed constant product; z
                // below uses its own constant product.
                float n = ((float)m - i) / (f * (0.2987013F * 1.6739131F));

                for(int o = minZ; o <= maxZ; ++o) {
                    float p = ((float)o - j) / (h * (0.10227273F * 4.888889F));
                    if (!breakBlocks ||
                            this.getStateAt(world, m, k, o, structureBoundingBox).getBlock().getMaterial() != Material.AIR) {
                        float q = n * n + l * l + p * p;
                        if (q <= 0.08571428F * 12.25F) {
                            this.placeBlockWithDefault(world, blockState, m, k, o, structureBoundingBox);
                        }
                    }
                }
            }
        }
    }

    /**
     * Outside bounds this returns AIR without reading the world, which the breakBlocks tests of
     * the fill methods rely on.
     */
    public BlockState getStateAt(World4 world, int x, int y, int z, BoundingBox bounds) {
        int i = this.offsetCoordinate(x, z);
        int j = this.offsetCoordinate2(y);
        int k = this.offsetCoordinate3(x, z);
        Vector3 blockPos = new Vector3(i, j, k);
        return !bounds.contains(blockPos) ?
                BlockSideType.AIR.getBlock() : world.getBlockState(blockPos);
    }

    // Checks the faces of this piece's box, grown by one and clipped to the given bounds.
    public boolean isInsideBounds(World4 world, BoundingBox bounds) {
        // Grown box clipped to bounds: piece x 10..20 with bounds x 0..15 gives i = 9 and l = 15.
        // These are world coordinates; no rotation mapping is applied.
        int i = Math.max(this.boundingBox.minX - 1, bounds.minX);
        int j = Math.max(this.boundingBox.minY - 1, bounds.minY);
        int k = Math.max(this.boundingBox.minZ - 1, bounds.minZ);
        int l = Math.min(this.boundingBox.maxX + 1, bounds.maxX);
        int m = Math.min(this.boundingBox.maxY + 1, bounds.maxY);
        int n = Math.min(this.boundingBox.maxZ + 1, bounds.maxZ);
        // One mutable position is reused for every probe through setPosition.
        MutableVector3 blockPos = new MutableVector3();

        int r;
        int s;
        // The bottom and top layers are checked first, then the two z faces, then the two x faces.
        // Edges are checked more than once. The first liquid block returns true (the pieces build nothing in water or lava).
        for(r = i; r <= l; ++r) {
            for(s = k; s <= n; ++s) {
                if (world.getBlockState(blockPos.setPosition(r, j, s)).getBlock().getMaterial().isLiquid()) {
                    return true;
                }

                if (world.getBlockState(blockPos.setPosition(r, m, s)).getBlock().getMaterial().isLiquid()) {
                    return true;
                }
            }
        }

        for(r = i; r <= l; ++r) {
            for(s = j; s <= m; ++s) {
                if (world.getBlockState(blockPos.setPosition(r, s, k)).getBlock().getMaterial().isLiquid()) {
                    return true;
                }

                if (world.getBlockState(blockPos.setPosition(r, s, n)).getBlock().getMaterial().isLiquid()) {
                    return true;
                }
            }
        }

        for(r = k; r <= n; ++r) {
            for(s = j; s <= m; ++s) {
                if (world.getBlockState(blockPos.setPosition(i, s, r)).getBlock().getMaterial().isLiquid()) {
                    return true;
                }

                if (world.getBlockState(blockPos.setPosition(l, s, r)).getBlock().getMaterial().isLiquid()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * With box x 10..14 and z 20..28: NORTH or SOUTH maps local x 1 to 11, EAST maps local z 2 to
     * 14 - 2 = 12, WEST maps it to 10 + 2 = 12. Rotations other than these four return x
     * unchanged.
     */
    public int offsetCoordinate(int x, int z) {
        if (rotation == null) {
            return x;
        } else {
            switch(rotation) {
                case NORTH:
                case SOUTH:
                    return this.boundingBox.minX + x;
                case EAST:
                    return this.boundingBox.maxX - z;
                case WEST:
                    return this.boundingBox.minX + z;
                default:
                    return x;
            }
        }
    }

    /**
     * Rotation only decides whether minY is added; it never flips y.
     */
    public int offsetCoordinate2(int y) { return rotation == null ? y : y + this.boundingBox.minY; }

    /**
     * With box z 20..28: NORTH maps local z 2 to 28 - 2 = 26, SOUTH to 20 + 2 = 22, and EAST or
     * WEST map local x 1 to 21.
     */
    public int offsetCoordinate3(int x, int z) {
        if (rotation == null) {
            return z;
        } else {
            switch(rotation) {
                case NORTH:
                    return this.boundingBox.maxZ - z;
                case SOUTH:
                    return this.boundingBox.minZ + z;
                case EAST:
                case WEST:
                    return this.boundingBox.minZ + x;
                default:
                    return z;
            }
        }
    }

    // Rotates the metadata of the given block to match this piece's orientation.
    public int offsetCoordinate(Block block, int meta) {
        // With WEST or EAST, meta 1 becomes 0 and every other meta becomes 1; other rotations keep
        // rail meta.
        if (block == BlockSideType.RAIL) {
            if (rotation == Direction.WEST || rotation == Direction.EAST) {
                if (meta == 1) {
                    return 0;
                }
                return 1;
            }
        } else if (block instanceof DoorBlock) {
            if (rotation == Direction.SOUTH) {
                if (meta == 0) {
                    return 2;
                }
                if (meta == 2) {
                    return 0;
                }
            } else {
                if (rotation == Direction.WEST) {
                    return meta + 1 & 3;
                }
                if (rotation == Direction.EAST) {
                    return meta + 3 & 3;
                }
            }
        } else if (block != BlockSideType.STONE_STAIRS
                && block != BlockSideType.OAK_STAIRS
                && block != BlockSideType.NETHER_BRICK_STAIRS
                && block != BlockSideType.STONE_BRICK_STAIRS
                && block != BlockSideType.SANDSTONE_STAIRS) {
            // Ladders map through Direction full indices: SOUTH swaps north and south, WEST and
            // EAST turn each of the four sides a quarter.
            if (block == BlockSideType.LADDER) {
                if (rotation == Direction.SOUTH) {
                    if (meta == Direction.NORTH.getFullIndex()) {
                        return Direction.SOUTH.getFullIndex();
                    }
                    if (meta == Direction.SOUTH.getFullIndex()) {
                        return Direction.NORTH.getFullIndex();
                    }
                } else if (rotation == Direction.WEST) {
                    if (meta == Direction.NORTH.getFullIndex()) {
                        return Direction.WEST.getFullIndex();
                    }
                    if (meta == Direction.SOUTH.getFullIndex()) {
                        return Direction.EAST.getFullIndex();
                    }
                    if (meta == Direction.WEST.getFullIndex()) {
                        return Direction.NORTH.getFullIndex();
                    }
                    if (meta == Direction.EAST.getFullIndex()) {
                        return Direction.SOUTH.getFullIndex();
                    }
                } else if (rotation == Direction.EAST) {
                    if (meta == Direction.NORTH.getFullIndex()) {
                        return Direction.EAST.getFullIndex();
                    }
                    if (meta == Direction.SOUTH.getFullIndex()) {
                        return Direction.WEST.getFullIndex();
                    }
                    if (meta == Direction.WEST.getFullIndex()) {
                        return Direction.NORTH.getFullIndex();
                    }
                    if (meta == Direction.EAST.getFullIndex()) {
                        return Direction.SOUTH.getFullIndex();
                    }
                }
            } else if (block == BlockSideType.STONE_BUTTON) {
                if (rotation == Direction.SOUTH) {
                    if (meta == 3) {
                        return 4;
                    }
                    if (meta == 4) {
                        return 3;
                    }
                } else if (rotation == Direction.WEST) {
                    if (meta == 3) {
                        return 1;
                    }
                    if (meta == 4) {
                        return 2;
                    }
                    if (meta == 2) {
                        return 3;
                    }
                    if (meta == 1) {
                        return 4;
                    }
                } else if (rotation == Direction.EAST) {
                    if (meta == 3) {
                        return 2;
                    }
                    if (meta == 4) {
                        return 1;
                    }
                    if (meta == 2) {
                        return 3;
                    }
                    if (meta == 1) {
                        return 4;
                    }
                }
            } else if (block != BlockSideType.TRIPWIRE_HOOK && !(block instanceof AbstractLayer)) {
                // Pistons, levers and the EMPTY block use full indices like ladders, except SOUTH
                // reverses north or south through getReverse; other full indices are unchanged.
                if (block == BlockSideType.PISTON
                        || block == BlockSideType.STICKY_PISTON
                        || block == BlockSideType.LEVER
                        || block == BlockSideType.EMPTY) {
                    if (rotation == Direction.SOUTH) {
                        if (meta == Direction.NORTH.getFullIndex() || meta == Direction.SOUTH.getFullIndex()) {
                            return Direction.fromFullIndex(meta).getReverse().getFullIndex();
                        }
                    } else if (rotation == Direction.WEST) {
                        if (meta == Direction.NORTH.getFullIndex()) {
                            return Direction.WEST.getFullIndex();
                        }
                        if (meta == Direction.SOUTH.getFullIndex()) {
                            return Direction.EAST.getFullIndex();
                        }
                        if (meta == Direction.WEST.getFullIndex()) {
                            return Direction.NORTH.getFullIndex();
                        }
                        if (meta == Direction.EAST.getFullIndex()) {
                            return Direction.SOUTH.getFullIndex();
                        }
                    } else if (rotation == Direction.EAST) {
                        if (meta == Direction.NORTH.getFullIndex()) {
                            return Direction.EAST.getFullIndex();
                        }
                        if (meta == Direction.SOUTH.getFullIndex()) {
                            return Direction.WEST.getFullIndex();
                        }
                        if (meta == Direction.WEST.getFullIndex()) {
                            return Direction.NORTH.getFullIndex();
                        }
                        if (meta == Direction.EAST.getFullIndex()) {
                            return Direction.SOUTH.getFullIndex();
                        }
                    }
                }
            } else {
                // Tripwire hooks and AbstractLayer blocks read meta as a Direction id and return a
                // Direction index, using fromId and getIndex rather than the full-index calls.
                Direction facing = Direction.fromId(meta);
                if (rotation == Direction.SOUTH) {
                    if (facing == Direction.SOUTH || facing == Direction.NORTH) {
                        return facing.getReverse().getIndex();
                    }
                } else if (rotation == Direction.WEST) {
                    if (facing == Direction.NORTH) {
                        return Direction.WEST.getIndex();
                    }
                    if (facing == Direction.SOUTH) {
                        return Direction.EAST.getIndex();
                    }
                    if (facing == Direction.WEST) {
                        return Direction.NORTH.getIndex();
                    }
                    if (facing == Direction.EAST) {
                        return Direction.SOUTH.getIndex();
                    }
                } else if (rotation == Direction.EAST) {
                    if (facing == Direction.NORTH) {
                        return Direction.EAST.getIndex();
                    }
                    if (facing == Direction.SOUTH) {
                        return Direction.WEST.getIndex();
                    }
                    if (facing == Direction.WEST) {
                        return Direction.NORTH.getIndex();
                    }
                    if (facing == Direction.EAST) {
                        return Direction.SOUTH.getIndex();
                    }
                }
            }
        } else if (rotation == Direction.SOUTH) {
            if (meta == 2) {
                return 3;
            }
            if (meta == 3) {
                return 2;
            }
        } else if (rotation == Direction.WEST) {
            if (meta == 0) {
                return 2;
            }
            if (meta == 1) {
                return 3;
            }
            if (meta == 2) {
                return 0;
            }
            if (meta == 3) {
                return 1;
            }
        } else if (rotation == Direction.EAST) {
            if (meta == 0) {
                return 2;
            }
            if (meta == 1) {
                return 3;
            }
            if (meta == 2) {
                return 1;
            }
            if (meta == 3) {
                return 0;
            }
        }
        // Reached for blocks with no rule, for a NORTH or null rotation, and for any meta value a
        // rule does not list.
        return meta;
    }

    /**
     * Every single-block write and fill in this class ends here: local coordinates are mapped, and
     * the state is written with flag 2 only when the world position lies in bounds.
     */
    public void placeBlockWithDefault(World4 world, BlockState fallback, int x, int y, int z, BoundingBox bounds) {
        Vector3 blockPos = new Vector3(this.offsetCoordinate(x, z), this.offsetCoordinate2(y), this.offsetCoordinate3(x, z));
        if (bounds.contains(blockPos)) {
            world.setBlockState(blockPos, fallback, 2);
        }
    }

    public void placeChance(World4 world, BoundingBox bounds, Random rng, float chance, int x, int y, int z, BlockState blockState) {
        if (rng.nextFloat() < chance) {
            this.placeBlockWithDefault(world, blockState, x, y, z, bounds);
        }
    }

    /**
     * New position built from the bounding box centre; it is not rotated or offset.
     */
    public Vector3 createPos() {
        return new Vector3(this.boundingBox.getCenter());
    }

    /**
     * Maps the local position and, when in bounds, calls BreakDoorTask.updateDoorNeighbors with
     * the opposite of facing and the DOOR_FRAME block.
     */
    public void placeFeature(World4 world, BoundingBox structureBoundingBox, Random rng, int x, int y, int z, Direction facing) {
        Vector3 entityPos = new Vector3(this.offsetCoordinate(x, z), this.offsetCoordinate2(y), this.offsetCoordinate3(x, z));
        if (structureBoundingBox.contains(entityPos)) {
            BreakDoorTask.updateDoorNeighbors(world, entityPos, facing.getOpposite(), BlockSideType.DOOR_FRAME);
        }
    }

    /**
     * Scans in list order and returns the first piece whose box is non-null and intersects the
     * given box; an empty list or no overlap gives null. Every element is cast to StructurePiece2.
     */
    public static StructurePiece2 findInList(List children, BoundingBox boundingBox) {
        Iterator iterator = children.iterator();

        StructurePiece2 structurePiece;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            structurePiece = (StructurePiece2)iterator.next();
        } while(structurePiece.getBoundingBox() == null || !structurePiece.getBoundingBox().intersects(boundingBox));

        return structurePiece;
    }

    /**
     * Shifts the box by all three deltas as given, not only downward.
     */
    public void offsetDown(int dx, int dy, int dz) { this.boundingBox.offset(dx, dy, dz); }
}
