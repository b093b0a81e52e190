package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A kind of block: its material, its states and the defaults its subclasses override. Every block
 * is registered once under a numeric id and a name (see Blocks); a state's id packs the block id
 * in the low 12 bits and the metadata above them, as chunk data and packets store it.
 */
public class Block {
    /** Blocks by id and name. */
    public static IdRegistry REGISTRY = new IdRegistry();
    /** States by state id. */
    public static IdRegistry STATE_REGISTRY = new IdRegistry();
    public static IdRegistry registry = STATE_REGISTRY;
    /** The block registry, whose names the clone command offers for its filter. */
    public static IdRegistry MODES = REGISTRY;
    /** Every registered block, in id order of registration. */
    public static List<Block> blocks = new ArrayList<>();
    public static List<Block> allBlocks = blocks;
    /** Every block, as the debug world lays out all their states. */
    public static List<Block> TILES = blocks;

    public Material material;
    /** How the block sounds when placed, broken or walked on (also under mode). */
    public BlockSound stepSound = BlockSound.STONE;
    public BlockSound mode = this.stepSound;
    public BlockSound scratchVector = this.stepSound;
    /** The state definition, under the name the walls build their default state from. */
    public StateDefinition blockState;
    public StateDefinition stateContainer;
    /** The hardness and the explosion resistance again, as a wall copies its base block's. */
    public float ruleSet;
    public float strength;
    /** The material again, under the name the walls read a neighbour's by. */
    public Material value;
    public StateDefinition stateDefinition;
    public BlockState defaultState;
    public int lightOpacity;
    /** Light the block gives off, 0-15. */
    public int lightValue;
    /** The colour the block shows on maps. */
    public Tile mapColor;
    /** Whether random ticks reach the block. */
    public boolean needsRandomTick;
    public float hardness;
    public float resistance;
    public boolean fullCube;
    /** Whether light passes through it though it may fill its cube (the invisible wall). */
    public boolean translucent;
    /** How much of an entity's speed on the ground carries over each tick (0.6 for most blocks). */
    public float friction = 0.6F;
    public double minX;
    public double minY;
    public double minZ;
    public double maxX = 1.0;
    public double maxY = 1.0;
    public double maxZ = 1.0;

    /** The half of its space a sided block fills (see BlockSideType.PASSABLE). */
    public static NamedEnumMap SIDE = NamedEnumMap.of("half", BlockHalf.class);

    /** Wood, the material the fence gates are made of. */
    public static Material BLOCK_ITEM_REGISTRY = Material.LOG;

    /** A block whose map colour differs from what its material leaves it. */
    public Block(Material material, Tile mapColor) {
        this(material);
        this.mapColor = mapColor;
    }

    public Block(Material material) {
        this.material = material;
        this.value = material;
        this.mapColor = material.alphaFuncState();
        this.stateDefinition = this.createBlockState();
        BlockBuilder.building = this;
        this.blockState = this.stateContainer = this.stateDefinition;
        this.defaultState = this.stateDefinition.getBaseState();
        this.fullCube = this.isOpaqueCube();
        // Air, glass and the other see-through materials let light through.
        this.lightOpacity = this.fullCube && material.opaque ? 255 : 0;
    }

    /**
     * The states of this block; blocks with properties override it. Blocks override it under one
     * of several names: each passes on to the next, and the last gives a block without properties.
     */
    public StateDefinition createBlockState() {
        return this.createStateDefinition();
    }

    public StateDefinition createStateDefinition() {
        return this.createBlockStateContainer();
    }

    public StateDefinition createBlockStateContainer() {
        return this.createContainer();
    }

    public StateDefinition createContainer() {
        return this.createDataManager();
    }

    public StateDefinition createDataManager() {
        return this.createIterator();
    }

    public StateDefinition createIterator() {
        return this.createState();
    }

    public StateDefinition createState() {
        return this.buildFactory();
    }

    public StateDefinition buildFactory() {
        return this.getEntityMeta();
    }

    public StateDefinition getEntityMeta() {
        return this.createBlockStateDefinition();
    }

    public StateDefinition createBlockStateDefinition() {
        return this.createDataSet();
    }

    public StateDefinition createDataSet() {
        return this.createDataSource();
    }

    public StateDefinition createDataSource() {
        return this.createDecorator();
    }

    public StateDefinition createDecorator() {
        return this.createDefinition();
    }

    public StateDefinition createDefinition() {
        return this.createOptions();
    }

    public StateDefinition createOptions() {
        return this.createSpec();
    }

    public StateDefinition createSpec() {
        return this.getPredicate();
    }

    public StateDefinition getPredicate() {
        return this.getLayout();
    }

    public StateDefinition getLayout() {
        return this.getStateDefinition();
    }

    /** The last spelling (the TNT writes its states under it): a block without properties. */
    public StateDefinition getStateDefinition() {
        return new StateDefinition(this);
    }

    /** The default state, to set properties on, under the names the emitters and path steps use. */
    public BlockState getStateBuilder() {
        return getDefaultState();
    }

    public BlockState flags() {
        return getDefaultState();
    }

    /** The block's states and their properties. */
    public StateDefinition getStates() {
        return this.stateDefinition;
    }

    /** The block itself, as the fire check reads a block's kind. */
    public Block getBlockType() {
        return this;
    }

    /** The block's material, as the model registry compares neighbours by it. */
    public Material category() {
        return getType();
    }

    public BlockState getDefaultState() {
        return this.defaultState;
    }

    public void setState(BlockState state) {
        this.setDefaultState(state);
    }

    public BlockState builder() {
        return this.getDefaultState();
    }

    public BlockState getValue() {
        return this.getDefaultState();
    }

    public BlockState getStateSource() {
        return this.getDefaultState();
    }

    public void setDefaultState(BlockState state) {
        this.defaultState = state;
    }

    public void setTranslation(BlockState state) {
        this.setDefaultState(state);
    }

    public void setHover(BlockState state) {
        this.setDefaultState(state);
    }

    /** The same, under the names the second leaves block and the stairs set theirs by. */
    public void applyConfig(BlockState state) {
        this.setDefaultState(state);
    }

    public void setProperty(BlockState state) {
        this.setDefaultState(state);
    }

    public StateDefinition getTileSet() {
        return this.stateDefinition;
    }

    /** The block's state definition, under the name the ores read its states by. */
    public StateDefinition getSides() {
        return this.stateDefinition;
    }

    /** The block's material, under the names some callers read it by. */
    public Material getType() {
        return this.getMaterial();
    }

    public Material getCategory() {
        return this.getMaterial();
    }

    public Material getEffectCategory() {
        return this.getMaterial();
    }

    public Material getMaterial() {
        return this.material;
    }

    public Material getKind() {
        return this.material;
    }

    public Material getBase() {
        return this.material;
    }

    public Material hasBarrel() {
        return this.material;
    }

    public Material isFlagged() {
        return this.material;
    }

    public Material getProperty() {
        return this.material;
    }

    /** The state with every property at its first value, before the block picks its default. */
    public BlockState getBaseState() {
        return this.stateDefinition.getBaseState();
    }

    /** Whether the block fills its space and hides what is behind it; blocks override one of these names. */
    public boolean isOpaqueCube() {
        return this.isPlaceable();
    }

    /** The same, under the name the stairs answer no by. */
    public boolean isPlaceable() {
        return this.isOpaque();
    }

    /** Whether a ray can pick the block out (the stairs ask their model block): a plain block can be. */
    public boolean isPathEmpty() {
        return true;
    }

    public boolean isOpaque() {
        return this.isPersistent();
    }

    public boolean isPersistent() {
        return this.isRandomlyTicking();
    }

    /** Also the opaque-cube question: the plants, fire and liquids answer no under this name. */
    public boolean isRandomlyTicking() {
        return this.isSolidCube();
    }

    /** At the chain's end, a block of a material that is not solid (the torch's circuits, plants, fire) is no opaque cube. */
    public boolean isSolidCube() {
        return this.material.isSolid();
    }

    /** Whether random ticks reach the block (crops, grass, fire ...). */
    public boolean isRandomTickable() {
        return this.needsRandomTick;
    }

    /** Whether the block gives off a redstone signal; blocks override one of these names. */
    public boolean canProvidePower() {
        return this.isPowerSource();
    }

    public boolean isTickable() {
        return this.canProvidePower();
    }

    public boolean isPowerSource() {
        return false;
    }

    /**
     * A player used (right-clicked) the block; true when that did something. Blocks override one
     * of these spellings; each passes the click on to the next, and a plain block does nothing.
     */
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        return this.use(world, pos, state, player, side, hitX, hitY, hitZ);
    }

    public boolean use(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        return this.onUse(world, pos, state, player, side, hitX, hitY, hitZ);
    }

    public boolean onUse(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        return this.shouldApply(world, pos, state, player, side, hitX, hitY, hitZ);
    }

    public boolean shouldApply(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        return this.onUse(world, new Vector3(pos), state, player, side, hitX, hitY, hitZ);
    }

    public boolean onUse(World4 world, Vector3 pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        return this.onBlockActivated(world, pos, state, player, side, hitX, hitY, hitZ);
    }

    public boolean onBlockActivated(World4 world, Vector3 pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        return this.isAllowed(world, pos, state, player, side, hitX, hitY, hitZ);
    }

    public boolean isAllowed(World4 world, Vector3 pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        return this.handleLiquidFlow(world, pos, state, player, BiomeFilter.of(side), hitX, hitY, hitZ);
    }

    public boolean handleLiquidFlow(World4 world, BlockPos pos, BlockState state, Player2 player, BiomeFilter side, float hitX, float hitY, float hitZ) {
        return this.addCollisionBoxes(world, pos, state, player, side, hitX, hitY, hitZ);
    }

    /** The click again, under the name the fence gate opens and shuts by. */
    public boolean addCollisionBoxes(World4 world, BlockPos pos, BlockState state, Player2 player, BiomeFilter side, float hitX, float hitY, float hitZ) {
        return this.canPlace(world, pos, state, player, side, hitX, hitY, hitZ);
    }

    public boolean canPlace(World4 world, BlockPos pos, BlockState state, Player2 player, BiomeFilter side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Whether the block fills its whole space (shading, suffocation); blocks override one of these names. */
    public boolean isFullCube() {
        return this.hasCollision();
    }

    public boolean hasCollision() {
        return this.hasSpreadBehavior();
    }

    public boolean hasSpreadBehavior() {
        return this.hasFireParticles();
    }

    public boolean hasFireParticles() {
        return true;
    }

    /** How much the block darkens the corners of faces beside it: a full block darkens, others do not. */
    public float getAmbientOcclusion() {
        return this.isNormalCube() ? 0.2F : 1.0F;
    }

    /**
     * The redstone power the block gives the neighbour on the side: weakly (a signal the neighbour
     * reads) and strongly (a signal that also powers the block it enters). A plain block gives none;
     * power sources override one of the spellings.
     */
    public int getSignalStrength(BlockAccess access, BlockPos pos, BlockState state, BiomeFilter side) {
        return this.getPowerLevel(access, pos, state, side.toDirection());
    }

    public int getPowerLevel(BlockAccess access, BlockPos pos, BlockState state, Direction side) {
        return 0;
    }

    public int getSignal(BlockAccess access, BlockPos pos, BlockState state, BiomeFilter side) {
        return 0;
    }

    /** Whether the other block is this one under another state's block (a lit and an unlit repeater). */
    public boolean isDiodeType(Block other) {
        return this == other;
    }

    public boolean isExcludedType(Block other) {
        return this.isDiodeType(other);
    }

    /** The top of the block's box, where particles on it start from. */
    public double maxY() {
        return this.maxY;
    }

    /** The top of the block's box, where a drip sinking into it stops. */
    public double getDistance() {
        return this.maxY;
    }

    /** How long the block takes to break (0 breaks at once), as the tools ask before they wear. */
    public float getBlockHardness(World4 world, BlockPos pos) {
        return this.hardness;
    }

    public float getSpeed(World4 world, Vector3 pos) {
        return this.getBlockHardness(world, pos);
    }

    public float sample(World4 world, BlockPos pos) {
        return this.getBlockHardness(world, pos);
    }

    /** An opaque full cube that gives no power of its own (a redstone block is read by the power it gives, not what it passes on). */
    public boolean isNormalCube() {
        return this.material.isOpaque() && this.isFullCube() && !this.canProvidePower();
    }

    /** Whether the block shuts a chest below it. */
    public boolean isBlocking() {
        return this.isNormalCube();
    }

    public boolean isSolid() {
        return this.material.isSolid();
    }

    public boolean isLiquid() {
        return this.material.isLiquid();
    }

    public boolean isReplaceable() {
        return this.material.isReplaceable();
    }

    public boolean isPassable() {
        return !this.material.blocksMovement();
    }

    /**
     * Whether entities walk through the block at the position, under the names blocks override:
     * each passes on to the next, and the last asks the material.
     */
    public boolean isPassable(BlockAccess access, BlockPos pos) {
        return this.canBeReplaced(access, new Vector3(pos));
    }

    public boolean canBeReplaced(BlockAccess access, Vector3 pos) {
        return this.isEnabledAt(access, pos);
    }

    public boolean isEnabledAt(BlockAccess access, Vector3 pos) {
        return this.isPowered(access, pos);
    }

    public boolean isPowered(BlockAccess access, Vector3 pos) {
        return this.canPlace(access, pos);
    }

    public boolean canPlace(BlockAccess access, BlockPos pos) {
        return this.canConnect(access, pos);
    }

    public boolean canConnect(BlockAccess access, BlockPos pos) {
        return this.isPassable();
    }

    /** Whether the block keeps a block entity: it makes one (as the world asks when the block is set). */
    public boolean hasTileEntity() {
        return this.createTileEntity(null, new BlockPos(0, 0, 0), this.getDefaultState()) != null;
    }

    /** How much light the block stops, and its material, under the names some callers read them by. */
    public int getDepth() {
        return this.getLightOpacity();
    }

    public Material getBox() {
        return this.getMaterial();
    }

    public int getLightOpacity() {
        return this.lightOpacity;
    }

    /** The light it blocks, as the clear-water option overrides it for a while (ScheduledTickHolder). */
    public int getTickCount() {
        return this.lightOpacity;
    }

    public void setTickCount(int opacity) {
        this.lightOpacity = opacity;
    }

    /** Its material, as the column scans that look for the first non-empty block read it. */
    public Material getRegion() {
        return this.getMaterial();
    }

    /** How the block is drawn: -1 not at all (air; invisible blocks override it), 1 as a liquid, 3 from its model. */
    public int getRenderType() {
        return this.getPriority();
    }

    /** The render type of a state as a shape, which model blocks override (the grass block without the state): invisible where the type is -1. */
    public RenderShape getRenderType(BlockState state) {
        return this.getRenderShape();
    }

    public RenderShape getRenderShape() {
        return this.getRenderType() == -1 ? RenderShape.INVISIBLE : RenderShape.MODEL;
    }

    /** The render type under the name the block-entity blocks override (-1: their entity draws them). */
    public int getPriority() {
        Material material = this.getMaterial();
        return material == Material.AIR ? -1 : material.isLiquid() ? 1 : 3;
    }

    /**
     * A block event (a note played, a piston moving, a chest lid) reached the block; true when it
     * was handled, which a plain block does not.
     */
    public boolean applyAt(World4 world, BlockPos pos, BlockState state, int id, int param) {
        return false;
    }

    /** The render type, as the shaders' block attribute carries it beside the id. */
    public int getKeyBits() {
        return this.getRenderType();
    }

    public static int getKey(Block block) {
        return getId(block);
    }

    /** The block's id, as the door-breaking goal sends it with the break event. */
    public static int costOf(Block block) {
        return getId(block);
    }

    /** The block whose item this is (the items registered for blocks); null for an item of its own. */
    public static Block forItem(ActionBase item) {
        if (ActionBase.registry != null) {
            for (Object entry : ActionBase.registry.entrySet()) {
                java.util.Map.Entry pair = (java.util.Map.Entry) entry;
                if (pair.getValue() == item && pair.getKey() instanceof Block block) {
                    return block;
                }
            }
        }
        return null;
    }

    public static Block fromKind(ActionBase item) {
        return forItem(item);
    }

    public static int getBlockIdFor(Block block) {
        return getId(block);
    }

    public static int ofSide(Block block) {
        return getId(block);
    }

    // The hooks the world's events reach a block through. Blocks override each under one of
    // several spellings (and position types); every spelling passes the call on to the next, so
    // whichever one a block overrides is reached from the first. The base behaviour is the last.

    /** A scheduled tick at the block's position. */
    public void updateTick(World4 world, BlockPos pos, BlockState state, Random random) {
        this.scheduledTick(world, pos, state, random);
    }

    public void scheduledTick(World4 world, BlockPos pos, BlockState state, Random random) {
        this.scheduledTickOverride(world, pos, state, random);
    }

    public void scheduledTickOverride(World4 world, BlockPos pos, BlockState state, Random random) {
        if (world instanceof World) {
            this.tick((World) world, pos, state, random);
        } else {
            this.updateTick(world, new Vector3(pos), state, random);
        }
    }

    public void tick(World world, BlockPos pos, BlockState state, Random random) {
        this.updateTick(world, new Vector3(pos), state, random);
    }

    public void updateTick(World4 world, Vector3 pos, BlockState state, Random random) {
        this.populate(world, pos, state, random);
    }

    public void populate(World4 world, Vector3 pos, BlockState state, Random random) {
        this.spawnPopulation(world, pos, state, random);
    }

    public void spawnPopulation(World4 world, BlockPos pos, BlockState state, Random random) {
        this.tick(world, pos instanceof Vector3 vector ? vector : new Vector3(pos), state);
    }

    public void tick(World4 world, Vector3 pos, BlockState state) {
        this.updateTick(world, (BlockPos) pos, state);
    }

    public void updateTick(World4 world, BlockPos pos, BlockState state) {
        this.updateTick(world, pos);
    }

    /** Nothing happens on a plain block's tick. */
    public void updateTick(World4 world, BlockPos pos) {
    }

    /** A random tick; a plain block treats it as a scheduled tick. */
    public void randomTick(World4 world, BlockPos pos, BlockState state, Random random) {
        this.onRandomTick(world, pos, state, random);
    }

    public void onRandomTick(World4 world, BlockPos pos, BlockState state, Random random) {
        this.randomTick(world, new Vector3(pos), state, random);
    }

    public void randomTick(World4 world, Vector3 pos, BlockState state, Random random) {
        this.updateTick(world, (BlockPos) pos, state, random);
    }

    /** A display tick on the client, for particles and sounds; a plain block shows nothing. */
    public void randomDisplayTick(World4 world, BlockPos pos, BlockState state, Random random) {
        this.spawnParticle(world, pos, state, random);
    }

    public void spawnParticle(World4 world, BlockPos pos, BlockState state, Random random) {
        this.spawnParticles(world, pos, state, random);
    }

    public void spawnParticles(World4 world, BlockPos pos, BlockState state, Random random) {
        this.spawnAtRandom(world, pos, state, random);
    }

    public void spawnAtRandom(World4 world, BlockPos pos, BlockState state, Random random) {
        this.onBlockPlaced(world, pos, state, random);
    }

    public void onBlockPlaced(World4 world, BlockPos pos, BlockState state, Random random) {
        this.animateTick(world, new Vector3(pos), state, random);
    }

    public void animateTick(World4 world, Vector3 pos, BlockState state, Random random) {
        this.spawnParticles(world, pos, state, random);
    }

    public void spawnParticles(World4 world, Vector3 pos, BlockState state, Random random) {
    }

    /** A neighbouring block changed. */
    public void neighborChanged(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        this.handleNeighborUpdate(world, pos, state, neighbor);
    }

    public void handleNeighborUpdate(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        this.onBlockUpdate(world, pos, state, neighbor);
    }

    public void onBlockUpdate(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        this.tickMovement(world, pos, state, neighbor);
    }

    public void tickMovement(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        this.addCollisionBoxesToList(world, pos, state, neighbor);
    }

    /** The neighbour change again, under the name the fence gate follows its power by. */
    public void addCollisionBoxesToList(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        this.handleItemTransfer(world, pos, state, neighbor);
    }

    public void handleItemTransfer(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        this.tickFlow(world, pos, state, neighbor);
    }

    public void tickFlow(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        if (world instanceof World) {
            this.applyEffect((World) world, pos, state, neighbor);
        } else {
            this.neighborChanged(world, new Vector3(pos), state, neighbor);
        }
    }

    public void applyEffect(World world, BlockPos pos, BlockState state, Block neighbor) {
        this.neighborChanged(world, new Vector3(pos), state, neighbor);
    }

    public void neighborChanged(World4 world, Vector3 pos, BlockState state, Block neighbor) {
        this.onNeighborChanged(world, pos, state, neighbor);
    }

    public void onNeighborChanged(World4 world, Vector3 pos, BlockState state, Block neighbor) {
        this.onNeighborChange(world, pos, state, neighbor);
    }

    public void onNeighborChange(World4 world, Vector3 pos, BlockState state, Block neighbor) {
        this.applyEffect(world, pos, state, neighbor);
    }

    public void applyEffect(World4 world, Vector3 pos, BlockState state, Block neighbor) {
        this.onNeighborChange(world, (BlockPos) pos, state);
    }

    public void onNeighborChange(World4 world, BlockPos pos, BlockState state) {
        this.onNeighborChanged(world, pos, state);
    }

    /** Nothing happens to a plain block when a neighbour changes. */
    public void onNeighborChanged(World4 world, BlockPos pos, BlockState state) {
    }

    /** The block was just put into the world. */
    public void onBlockAdded(World4 world, BlockPos pos, BlockState state) {
        this.validatePlacement(world, new Vector3(pos), state);
    }

    /** The same, under the name a stained glass pane recolours a beacon's beam by. */
    public void validatePlacement(World4 world, Vector3 pos, BlockState state) {
        this.updateNeighbors(world, pos, state);
    }

    public void updateNeighbors(World4 world, BlockPos pos, BlockState state) {
        this.onBlockPlaced(world, pos, state);
    }

    public void onBlockPlaced(World4 world, BlockPos pos, BlockState state) {
        if (world instanceof World) {
            this.onPlaced((World) world, pos, state);
        } else {
            this.applyEffect(world, new Vector3(pos), state);
        }
    }

    public void onPlaced(World world, BlockPos pos, BlockState state) {
        this.applyEffect(world, new Vector3(pos), state);
    }

    /** The block was just added (TNT already powered goes off here). */
    public void applyEffect(World4 world, Vector3 pos, BlockState state) {
        this.onBlockAdded(world, pos);
    }

    /** Nothing happens when a plain block is added. */
    public void onBlockAdded(World4 world, Vector3 pos) {
    }

    /** The block was just removed from the world. */
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        this.updateState(world, pos, state);
    }

    public void updateState(World4 world, BlockPos pos, BlockState state) {
        this.onDestroyed(world, new Vector3(pos), state);
    }

    /** An entity placed the block with the stack (a diode checks its input, a container takes the stack's name). */
    public void notifyIfPowered(World4 world, BlockPos pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
        this.applyEffect(world, pos, state, placer, stack);
    }

    public void applyEffect(World4 world, BlockPos pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
        this.onEntityLand(world, pos, state, placer, stack);
    }

    /** The same, under the name the blocks that face away from their placer turn by. */
    public void onEntityLand(World4 world, BlockPos pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
        this.postProcess(world, pos, state, placer, stack);
    }

    /** Nothing more happens when a plain block is placed. */
    public void postProcess(World4 world, BlockPos pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
    }

    /** Nothing is left behind when a plain block goes. */
    public void onDestroyed(World4 world, Vector3 pos, BlockState state) {
        this.validateSpawn(world, pos, state);
    }

    /** The same, under the name a broken stained glass pane recolours a beacon's beam by. */
    public void validateSpawn(World4 world, Vector3 pos, BlockState state) {
    }

    /** An entity landed on the block after falling the distance (the fall's own hurt follows); a plain block does nothing. */
    public void onFallenUpon(World4 world, BlockPos pos, Entity2 entity, float fallDistance) {
    }

    /** An entity is inside the block's space. */
    public void onEntityCollision(World4 world, BlockPos pos, BlockState state, Entity2 entity) {
        this.entityInside(world, pos, state, entity);
    }

    public void entityInside(World4 world, BlockPos pos, BlockState state, Entity2 entity) {
        this.onEntityCollide(world, pos, state, entity);
    }

    public void onEntityCollide(World4 world, BlockPos pos, BlockState state, Entity2 entity) {
        this.adjust(world, new Vector3(pos), state, entity);
    }

    public void adjust(World4 world, Vector3 pos, BlockState state, Entity2 entity) {
        this.onEntityCollide(world, (BlockPos) pos, entity);
    }

    public void onEntityCollide(World4 world, BlockPos pos, Entity2 entity) {
        if (entity instanceof Entity2) {
            this.onEntityCollide(world, new Vector3(pos), world.getBlockState(pos), entity);
        } else if (entity instanceof HerdAnimal) {
            this.onEntityCollision((HerdAnimal) entity);
        }
    }

    public void onEntityCollide(World4 world, Vector3 pos, BlockState state, Entity2 entity) {
    }

    /** A plain block does nothing to an entity in it. */
    public void onEntityCollision(HerdAnimal entity) {
    }

    /** Sets the bounds from the state at the position (slabs, panes, wires ...). */
    public void apply(BlockAccess access, Vector3 pos) {
        this.setBlockBoundsBasedOnState(access, pos);
    }

    public void setBlockBoundsBasedOnState(BlockAccess access, BlockPos pos) {
        this.updateShape(access, pos);
    }

    public void updateShape(BlockAccess access, BlockPos pos) {
        this.updateShapeFromState(access, pos);
    }

    public void updateShapeFromState(BlockAccess access, BlockPos pos) {
        this.updateState(access, pos);
    }

    public void updateState(BlockAccess access, BlockPos pos) {
        this.animateTick(access, pos);
    }

    public void animateTick(BlockAccess access, BlockPos pos) {
        this.setBoundsForPlacement(access, pos);
    }

    public void setBoundsForPlacement(BlockAccess access, BlockPos pos) {
        this.addCollisionBoxes(access, pos);
    }

    public void addCollisionBoxes(BlockAccess access, BlockPos pos) {
        this.updateBounds(access, new Vector3(pos));
    }

    public void updateBounds(BlockAccess access, Vector3 pos) {
        this.onBlockAdded(access, pos);
    }

    public void onBlockAdded(BlockAccess access, Vector3 pos) {
        this.incrementAge(access, pos);
    }

    public void incrementAge(BlockAccess access, Vector3 pos) {
        this.updateShape(access, pos);
    }

    /**
     * Where the segment from start to end first meets the block's box at the position (its
     * bounds set from the state there first); null when it misses.
     */
    public RenderContext rayTrace(World4 world, Vector3 pos, Vector32 start, Vector32 end) {
        this.apply(world.access, pos);
        AxisAlignedBB box = this.boundsAt(pos);
        RenderContext hit = box == null ? null : box.calculateIntercept(start, end);
        if (hit != null) {
            hit.owner = pos;
        }
        return hit;
    }

    /** A plain block keeps the bounds it has. */
    public void updateShape(BlockAccess access, Vector3 pos) {
    }

    /** Sets the bounds the block is drawn with as an item. */
    public void setBlockBoundsForItemRender() {
        this.setupDefaults();
    }

    public void setupDefaults() {
        this.setDefaultBounds();
    }

    public void setDefaultBounds() {
        this.setFullBlockBounds();
    }

    public void setFullBlockBounds() {
        this.updateBounds();
    }

    /** A plain block keeps the bounds it has. */
    public void updateBounds() {
    }

    /** The item stacks this block shows in a creative tab: by default one, of damage 0. */
    public void getSubBlocks(ActionBase item, DropTypes tab, List list) {
        this.populateEntries(item, tab, list);
    }

    public void populateEntries(ActionBase item, DropTypes tab, List list) {
        this.addDrops(item, tab, list);
    }

    public void addDrops(ActionBase item, DropTypes tab, List list) {
        this.addEntries(item, tab, list);
    }

    public void addEntries(ActionBase item, DropTypes tab, List list) {
        this.addSubItems(item, tab, list);
    }

    public void addSubItems(ActionBase item, DropTypes tab, List list) {
        this.addVariants(item, tab, list);
    }

    public void addVariants(ActionBase item, DropTypes tab, List list) {
        this.collectInto(item, tab, list);
    }

    public void collectInto(ActionBase item, DropTypes tab, List list) {
        this.collectValues(item, tab, list);
    }

    public void collectValues(ActionBase item, DropTypes tab, List list) {
        list.add(new EffectInstance(item, 1, 0));
    }

    public void addHitboxes(ActionBase item, BlockState tab, List list) {
        this.collectValues(item, null, list);
    }

    public void getSubBlocks(ActionBase item, CreativeTab tab, List list) {
        this.getSubBlocks(item, (DropTypes) null, list);
    }

    /** Adds the block's collision box at the position when it meets the mask. */
    public void addCollisionBoxesToList(World4 world, BlockPos pos, BlockState state, AxisAlignedBB mask, List list, Entity2 entity) {
        this.applyMovement(world, pos, state, mask, list, entity);
    }

    /** The same, under the name the lily pad keeps boats out of its box by. */
    public void applyMovement(World4 world, BlockPos pos, BlockState state, AxisAlignedBB mask, List list, Entity2 entity) {
        this.addCollisionBoxes(world, pos, state, mask, list, entity);
    }

    public void addCollisionBoxes(World4 world, BlockPos pos, BlockState state, AxisAlignedBB mask, List list, Entity2 entity) {
        AxisAlignedBB box = this.getCollisionBox(world, pos, state);
        if (box != null && mask.intersectsWith(box)) {
            list.add(box);
        }
    }

    /** The box of this block's bounds at the position, or null for a block that is not solid. */
    public AxisAlignedBB boundsAt(BlockPos pos) {
        if (!this.material.isSolid()) {
            return null;
        }
        return new AxisAlignedBB(pos.getX() + this.minX, pos.getY() + this.minY, pos.getZ() + this.minZ,
                pos.getX() + this.maxX, pos.getY() + this.maxY, pos.getZ() + this.maxZ);
    }

    // The collision box at the position under the spellings blocks override; each passes on.

    public AxisAlignedBB getCollisionBox(World4 world, BlockPos pos, BlockState state) {
        return this.getStateForPlacement(world, pos, state);
    }

    public AxisAlignedBB getStateForPlacement(World4 world, BlockPos pos, BlockState state) {
        return this.getCollisionBox(world, pos);
    }

    public AxisAlignedBB getCollisionBox(World4 world, BlockPos pos) {
        return this.createBlockEntity(world, pos, world.getBlockState(pos));
    }

    public AxisAlignedBB createBlockEntity(World4 world, BlockPos pos, BlockState state) {
        return this.getCollisionBox(world, new Vector3(pos), state);
    }

    public AxisAlignedBB getCollisionBox(World4 world, Vector3 pos, BlockState state) {
        return this.getCollisionShape(world, pos, state);
    }

    public AxisAlignedBB getCollisionShape(World4 world, Vector3 pos, BlockState state) {
        return this.getShape(world, pos, state);
    }

    public AxisAlignedBB getShape(World4 world, Vector3 pos, BlockState state) {
        return this.createBlockEntity(world, pos, state);
    }

    public AxisAlignedBB createBlockEntity(World4 world, Vector3 pos, BlockState state) {
        return this.createParticle(world, pos, state);
    }

    public AxisAlignedBB createParticle(World4 world, Vector3 pos, BlockState state) {
        return this.boundsAt(pos);
    }

    // The box the player's cursor outlines, likewise.

    public AxisAlignedBB getSelectionBox(World4 world, BlockPos pos, BlockState state) {
        return this.getBoundingBox(world, pos, state);
    }

    public AxisAlignedBB getBoundingBox(World4 world, BlockPos pos, BlockState state) {
        return this.getStateAt(world, pos);
    }

    public AxisAlignedBB getStateAt(World4 world, BlockPos pos) {
        return this.getBoundingBox(world, new Vector3(pos));
    }

    public AxisAlignedBB getBoundingBox(World4 world, Vector3 pos) {
        return new AxisAlignedBB(pos.getX() + this.minX, pos.getY() + this.minY, pos.getZ() + this.minZ,
                pos.getX() + this.maxX, pos.getY() + this.maxY, pos.getZ() + this.maxZ);
    }

    // The state as drawn, which may depend on the neighbours (fences, panes, wires ...), likewise.

    public BlockState actualState(BlockState state, BlockAccess access, BlockPos pos) {
        return this.getActualState(state, access, pos);
    }

    public BlockState getActualState(BlockState state, BlockAccess access, BlockPos pos) {
        return this.getExtendedState(state, access, pos);
    }

    /** The same, under the name the fence gate lowers itself beside a wall by. */
    public BlockState getExtendedState(BlockState state, BlockAccess access, BlockPos pos) {
        return this.getNextState(state, access, pos);
    }

    public BlockState getNextState(BlockState state, BlockAccess access, BlockPos pos) {
        return this.getActualState(state, access, new Vector3(pos));
    }

    public BlockState getActualState(BlockState state, BlockAccess access, Vector3 pos) {
        return this.applyEffect(state, access, pos);
    }

    public BlockState applyEffect(BlockState state, BlockAccess access, Vector3 pos) {
        return this.getActualState(state);
    }

    public BlockState getActualState(BlockState state) {
        return state;
    }

    // The item the block drops when broken, likewise; a plain block drops its own item.

    public ActionBase getDroppedItem(BlockState state, Random random, int fortune) {
        return this.createSpawn(state, random, fortune);
    }

    public ActionBase createSpawn(BlockState state, Random random, int fortune) {
        return this.chooseOutcome(state, random, fortune);
    }

    public ActionBase chooseOutcome(BlockState state, Random random, int fortune) {
        return this.chooseRegistry(state, random, fortune);
    }

    public ActionBase chooseRegistry(BlockState state, Random random, int fortune) {
        return this.createAction(state, random, fortune);
    }

    public ActionBase createAction(BlockState state, Random random, int fortune) {
        return this.createTileEntity(state, random, fortune);
    }

    public ActionBase createTileEntity(BlockState state, Random random, int fortune) {
        return this.generate(state, random, fortune);
    }

    public ActionBase generate(BlockState state, Random random, int fortune) {
        return this.getExpDrop(state, random, fortune);
    }

    public ActionBase getExpDrop(BlockState state, Random random, int fortune) {
        return this.getDrop(state, random, fortune);
    }

    public ActionBase getDrop(BlockState state, Random random, int fortune) {
        return this.createSpawnData(state, random, fortune);
    }

    public ActionBase createSpawnData(BlockState state, Random random, int fortune) {
        return this.getDropAction(state, random, fortune);
    }

    public ActionBase getDropAction(BlockState state, Random random, int fortune) {
        return this.getEmitterType(state, random, fortune);
    }

    public ActionBase getEmitterType(BlockState state, Random random, int fortune) {
        return this.pickEntry(state, random, fortune);
    }

    public ActionBase pickEntry(BlockState state, Random random, int fortune) {
        return this.update(state, random, fortune);
    }

    public ActionBase update(BlockState state, Random random, int fortune) {
        return this.getDrops(state, random, fortune);
    }

    public ActionBase getDrops(BlockState state, Random random, int fortune) {
        return this.getItemDropped(state, random, fortune);
    }

    public ActionBase getItemDropped(BlockState state, Random random, int fortune) {
        return this.getEntry(state, random, fortune);
    }

    public ActionBase getEntry(BlockState state, Random random, int fortune) {
        return ActionBase.fromKey(this);
    }

    /** How many items the block drops: one for a plain block. Blocks override one of these names. */
    public int quantityDropped(Random random) {
        return this.getWeight(random);
    }

    public int getWeight(Random random) {
        return this.rollCount(random);
    }

    public int rollCount(Random random) {
        return this.getRollWeight(random);
    }

    public int getRollWeight(Random random) {
        return this.getDropCount(random);
    }

    public int getDropCount(Random random) {
        return this.dropCount(random);
    }

    public int dropCount(Random random) {
        return this.getBonusCount(random);
    }

    public int getBonusCount(Random random) {
        return this.rollBonus(random);
    }

    public int rollBonus(Random random) {
        return this.randomCount(random);
    }

    public int randomCount(Random random) {
        return this.getSpacing(random);
    }

    public int getSpacing(Random random) {
        return this.nextSeedOffset(random);
    }

    public int nextSeedOffset(Random random) {
        return this.nextOffset(random);
    }

    public int nextOffset(Random random) {
        return this.getRandomTickSpeed(random);
    }

    public int getRandomTickSpeed(Random random) {
        return this.getSpawnLimit();
    }

    /** The same count, under the name ice drops none by. */
    public int getSpawnLimit() {
        return 1;
    }

    /** How many items the block drops with the fortune level: as many as without, for a plain block. */
    public int getDropCount(int fortune, Random random) {
        return this.dropCountWithBonus(fortune, random);
    }

    public int dropCountWithBonus(int fortune, Random random) {
        return this.getDropAmount(fortune, random);
    }

    public int getDropAmount(int fortune, Random random) {
        return this.rollScaledBonus(fortune, random);
    }

    public int rollScaledBonus(int fortune, Random random) {
        return this.nextIndex(fortune, random);
    }

    public int nextIndex(int fortune, Random random) {
        return this.quantityDropped(random);
    }

    // The item the pick-block key gives, likewise; a plain block gives its own item.

    public ActionBase getPickedItem(World4 world, BlockPos pos) {
        return this.getDrop(world, pos);
    }

    public ActionBase getDrop(World4 world, BlockPos pos) {
        return this.setLocation(world, pos);
    }

    public ActionBase setLocation(World4 world, BlockPos pos) {
        if (world instanceof World) {
            return this.getItem((World) world, pos);
        }
        return this.getPickItem(world, pos);
    }

    public ActionBase getItem(World world, BlockPos pos) {
        return this.getPickItem(world, pos);
    }

    public ActionBase getPickItem(World4 world, BlockPos pos) {
        return this.getParticleType(world, pos);
    }

    public ActionBase getParticleType(World4 world, BlockPos pos) {
        return this.getRandomState(world, pos);
    }

    public ActionBase getRandomState(World4 world, BlockPos pos) {
        return this.getRenderer(world, pos);
    }

    public ActionBase getRenderer(World4 world, BlockPos pos) {
        return this.createFluidState(world, pos);
    }

    public ActionBase createFluidState(World4 world, BlockPos pos) {
        return this.getDefaultState(world, pos);
    }

    public ActionBase getDefaultState(World4 world, BlockPos pos) {
        return this.lookupEntry(world, new Vector3(pos));
    }

    public ActionBase lookupEntry(World4 world, Vector3 pos) {
        return this.getDropAction(world, pos);
    }

    public ActionBase getDropAction(World4 world, Vector3 pos) {
        return this.findPath(world, pos);
    }

    public ActionBase findPath(World4 world, Vector3 pos) {
        return ActionBase.fromKey(this);
    }

    // The stack a silk-touch break gives, likewise.

    /** Whether silk touch gives the block itself: a full block without a block entity, unless a block says otherwise. */
    public boolean isFixed() {
        return this.isFullCube() && !this.hasTileEntity();
    }

    public EffectInstance createStack(BlockState state) {
        return this.createEffect(state);
    }

    public EffectInstance createEffect(BlockState state) {
        return this.createEntryFor(state);
    }

    public EffectInstance createEntryFor(BlockState state) {
        return new EffectInstance(ActionBase.fromKey(this), 1, 0);
    }

    /** The block entity a block of this kind keeps, under the names blocks override; a plain block keeps none. */
    public RegisteredType createTileEntity(World4 world, int meta) {
        return this.createSpawnNode(world, meta);
    }

    /** The block entity in the form with the position and state, which some blocks override. */
    public RegisteredType createTileEntity(World4 world, BlockPos pos, BlockState state) {
        return this.createTileEntity(world, this.getMetaFromState(state));
    }

    public RegisteredType createSpawnNode(World4 world, int meta) {
        return this.update(world, meta);
    }

    public RegisteredType update(World4 world, int meta) {
        return null;
    }

    /** Ticks between a scheduled update and the next, under the names blocks override. */
    public int getTickRate() {
        return this.getTickDelay();
    }

    public int getTickDelay() {
        return 10;
    }

    public int tickRate(Random random) {
        return this.getTickDelay(random);
    }

    public int getTickDelay(Random random) {
        return this.getTickRate();
    }

    public int getTickDelay(BlockState state) {
        return this.getTickRate();
    }

    /** The tick rate in the world (lava flows faster where the sky is hidden); the plain rate for most blocks. */
    public int tickRate(World4 world) {
        return this.getMetadata(world);
    }

    public int getMetadata(World4 world) {
        return this.getFireSpreadChance(world);
    }

    public int getFireSpreadChance(World4 world) {
        return this.getTickRate();
    }

    /** The colour the block's texture is tinted with at the position (grass, leaves, water); white for most blocks. */
    public int getColorMultiplier(BlockAccess access, BlockPos pos) {
        return this.getFlameChance(access, new Vector3(pos), 0);
    }

    public int getFlameChance(BlockAccess access, Vector3 pos, int renderPass) {
        return this.quantityDropped(access, pos, renderPass);
    }

    /** The tint again, under the name the sugar cane overrides with its biome's grass colour. */
    public int quantityDropped(BlockAccess access, BlockPos pos, int renderPass) {
        return this.getPriority(access, pos, renderPass);
    }

    /** The tint again, under the names the lily pad, the stem and the tall grass override it by. */
    public int getPriority(BlockAccess access, BlockPos pos, int renderPass) {
        return this.getPriority(access, new Vector3(pos), renderPass);
    }

    public int getPriority(BlockAccess access, Vector3 pos, int renderPass) {
        return this.getWeight(access, pos, renderPass);
    }

    public int getWeight(BlockAccess access, Vector3 pos, int renderPass) {
        return this.getLightLevel(access, pos, renderPass);
    }

    /** The same, under the name the grass block overrides with its biome's colour. */
    public int getLightLevel(BlockAccess access, BlockPos pos, int renderPass) {
        return 0xFFFFFF;
    }

    /** Light the block gives off (0-15), under the names blocks override. */
    public int getLightValue(World4 world, BlockPos pos) {
        return this.getLightValue();
    }

    /** A spelling of the state-to-metadata step (the wall sign, the skull, the mycelium pack theirs under it). */
    public int getLightValue(BlockState state) {
        return this.getLightOpacity(state);
    }

    public int getLightValue() {
        return this.getLightLevel();
    }

    public int getLightLevel() {
        return this.lightValue;
    }

    /** The light the block gives off, as the dynamic lights read it for a held block. */
    public int getMultiplier() {
        return this.getLightValue();
    }

    /** How strongly the block's breaking particles fall (particleGravity and canBePushed are the same value). */
    public float particleGravity = 1.0F;
    public float canBePushed = 1.0F;

    /** The colour a state is tinted with away from the world (its particles, its item): white, for a block that tints nothing. */
    public int getLightAt(BlockState state) {
        return this.getLightBlock(state);
    }

    public int getLightBlock(BlockState state) {
        return this.getAmbientSoundDelay(state);
    }

    /** The same, under the names the lily pad and the stem tint theirs by. */
    public int getAmbientSoundDelay(BlockState state) {
        return this.getGrowthChance(state);
    }

    public int getGrowthChance(BlockState state) {
        return this.getWeakPower(state);
    }

    /** The same, under the name the leaves tint theirs by kind. */
    public int getWeakPower(BlockState state) {
        return this.getBiomeTemperature();
    }

    /** The colour the block is tinted with as an item, under the names the lily pad and the tall grass give theirs by: white. */
    public int getBiomeTemperature() {
        return this.getHeight();
    }

    public int getHeight() {
        return this.getBaseColor();
    }

    public int getBaseColor() {
        return 0xFFFFFF;
    }

    /** Sets the light the block gives off, as a fraction of the brightest. */
    public Block setPower(float level) {
        this.lightValue = (int) (15.0F * level);
        return this;
    }

    /** The block's shown name, under the names blocks override. */
    public String getName() {
        return this.getDisplayName();
    }

    public String getDisplayName() {
        return this.getDisplayText();
    }

    public String getDisplayText() {
        return this.getLocalName();
    }

    // The map colour of a state under the spellings blocks override; each passes on to the next.

    public Tile getTile(BlockState state) {
        return this.getStateAt(state);
    }

    public Tile getStateAt(BlockState state) {
        return this.resolveTile(state);
    }

    public Tile resolveTile(BlockState state) {
        return this.getDropType(state);
    }

    public Tile getDropType(BlockState state) {
        return this.getFacingOf(state);
    }

    public Tile getFacingOf(BlockState state) {
        return this.getStack(state);
    }

    public Tile getStack(BlockState state) {
        return this.getDefaultBehavior(state);
    }

    public Tile getDefaultBehavior(BlockState state) {
        return this.getSpawnRule(state);
    }

    public Tile getSpawnRule(BlockState state) {
        return this.getEntityType(state);
    }

    public Tile getEntityType(BlockState state) {
        return this.getCategory(state);
    }

    public Tile getCategory(BlockState state) {
        return this.getMapColor(state);
    }

    public Tile getMapColor(BlockState state) {
        return this.mapColor;
    }

    /** The last spelling of the state-to-metadata step (the stairs pack their state under it): 0. */
    public int getLightOpacity(BlockState state) {
        return 0;
    }

    // The render pass the block's faces are drawn in, likewise; a plain block is solid.

    public FeatureType getFeatureType() {
        return this.getRenderLayer();
    }

    public FeatureType getRenderLayer() {
        return this.getTickPriority();
    }

    public FeatureType getTickPriority() {
        return this.getMobType();
    }

    public FeatureType getMobType() {
        return this.getSpawnGroup();
    }

    public FeatureType getSpawnGroup() {
        return this.renderLayer;
    }

    /** The render pass the block is drawn in: solid unless the block sets another (the fence gate's cut-out). */
    public FeatureType renderLayer = FeatureType.SOLID;

    public void setRenderType(FeatureType layer) {
        this.renderLayer = layer;
    }

    public void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public void setBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public void setFaceBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** The same bounds under the names the stem and the sugar cane set them by. */
    public void setCollisionBox(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public void setBox(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public void setSize(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** Whether the block gets random ticks. */
    public void setTickable(boolean tickable) {
        this.needsRandomTick = tickable;
    }

    public void setTickRandomly(boolean tickable) {
        this.setTickable(tickable);
    }

    public void setTicksRandomly(boolean tickable) {
        this.setTickable(tickable);
    }

    /** Drops the stack as an item in the middle of the block (the server only). */
    public void dropItem(World4 world, BlockPos pos, EffectInstance stack) {
        if (!world.isRemote && stack != null && world.getGameRules().getBoolean(BlockStrings.STRINGS[633])) {
            world.spawnEntity(new Entity3(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, stack));
        }
    }

    public void spawnItem(World4 world, BlockPos pos, EffectInstance stack) {
        this.dropItem(world, pos, stack);
    }

    public void dropStack(World4 world, BlockPos pos, EffectInstance stack) {
        this.dropItem(world, pos, stack);
    }

    public void spawnEffect(World4 world, BlockPos pos, EffectInstance stack) {
        this.dropItem(world, pos, stack);
    }

    /** The same, as ice broken with silk touch drops itself. */
    public void applyEffect(World4 world, BlockPos pos, EffectInstance stack) {
        this.dropItem(world, pos, stack);
    }

    public Block setLightOpacity(int opacity) {
        this.lightOpacity = opacity;
        return this;
    }

    /** The creative tab the block is listed under. */
    public DropTypes dropType;
    public CreativeTab creativeTab;

    public Block setTab(CreativeTab tab) {
        this.creativeTab = tab;
        return this;
    }

    public Block setDropType(DropTypes tab) {
        this.dropType = tab;
        this.flags = tab;
        return this;
    }

    /** The creative tab again, under the name the stairs copy their base block's by. */
    public DropTypes flags;

    public Block setFlags(DropTypes tab) {
        return this.setDropType(tab);
    }

    public Block setFullCube(DropTypes tab) {
        return this.setDropType(tab);
    }

    public Block setMaterial(DropTypes tab) {
        return setDropType(tab);
    }

    public Block setAcceptedBlocks(DropTypes tab) {
        return setDropType(tab);
    }

    /** Whether breaking the block is left out of the statistics. */
    public boolean statsDisabled;

    public Block markInitialized() {
        this.statsDisabled = true;
        return this;
    }

    /** The block's material, as the end's spawn check reads the ground's. */
    public Material getContent() {
        return this.getMaterial();
    }

    /** Whether the block fills its cube opaquely, so a pane or a fence joins it. */
    public boolean isAirLike() {
        return this.fullCube;
    }

    /** Whether the block has statistics of its own (mined counts); disableStats turns them off. */
    public boolean isPending() {
        return !this.statsDisabled;
    }

    public Block disableStats() {
        return this.markInitialized();
    }

    /** Sets how long the block takes to break; the explosion resistance becomes at least the hardness, unless it is set after. */
    public Block setRegistryName(float hardness) {
        this.hardness = hardness;
        this.ruleSet = hardness;
        if (this.resistance < hardness * 5.0F) {
            this.setResistance(hardness * 5.0F / 3.0F);
        }
        return this;
    }

    public Block setRuleSet(float hardness) {
        return this.setRegistryName(hardness);
    }

    public Block setStrength(float resistance) {
        return this.setResistance(resistance);
    }

    public Block setMode(BlockSound sound) {
        this.stepSound = sound;
        this.mode = sound;
        this.scratchVector = sound;
        return this;
    }

    /** The sound of wooden blocks. */
    public static BlockSound defaultLoader = new BlockSound("wood", 1.0F, 1.0F);

    /** The ocean monument's treasure at the heart of its core room: read last, as reading it registers every block, which the statics above serve. */
    public static Block centerBlock = Blocks.GOLD_BLOCK;

    public Block setLoader(BlockSound sound) {
        return this.setMode(sound);
    }

    public Block setSoundType(BlockSound sound) {
        return this.setMode(sound);
    }

    public Block setScale(float hardness) {
        return this.setRegistryName(hardness);
    }

    /** The name the block's translation key is made of, where it differs from its registered name. */
    public String translationName;

    public Block setName(String name) {
        this.translationName = name;
        return this;
    }

    /** The block's translation key (tile. and its name, or its registered name), as the messages naming a block build it. */
    public String getTranslationKey() {
        Object name = this.translationName != null ? this.translationName : this.getRegistryName();
        return "tile." + (name instanceof ResourceLocation location ? location.getPath() : String.valueOf(name));
    }

    public String getPrefix() {
        return this.getTranslationKey();
    }

    /** The translation key, as the facing blocks build their names on it. */
    public String getUnlocalizedPrefix() {
        return this.getTranslationKey();
    }

    /** The translation key the variants' names are built on. */
    public String getBaseName() {
        return this.getTranslationKey();
    }

    /** The default state, as the TNT's fading render draws it. */
    public BlockState getTexture() {
        return this.getDefaultState();
    }

    /** The creative tab, as the ores set it. */
    public Block setType(DropTypes tab) {
        return this.setDropType(tab);
    }

    public Block setWeight(float hardness) {
        return this.setRegistryName(hardness);
    }

    /** A block nothing breaks (hardness -1). */
    public Block setUnbreakable() {
        return this.setRegistryName(-1.0F);
    }

    /** Sets how well it stands explosions; kept at three times the given value (read back divided by 5). */
    public Block setResistance(float resistance) {
        this.location = resistance;
        this.resistance = resistance * 3.0F;
        this.strength = this.resistance;
        return this;
    }

    /** The resistance as it was given to setResistance, which the stairs give themselves from their base block. */
    public float location;

    public Block setLocation(float resistance) {
        return this.setResistance(resistance);
    }

    /** The state stored as this metadata; blocks with properties override it. */
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState(meta);
    }

    public BlockState getDefaultState(int meta) {
        return this.getVariant(meta);
    }

    public BlockState getVariant(int meta) {
        return this.createDataParameter(meta);
    }

    // Blocks with properties override the metadata-to-state step under one of these names; each
    // passes on to the next, and the last gives the default state.

    public BlockState createDataParameter(int meta) {
        return this.createEntry(meta);
    }

    public BlockState createEntry(int meta) {
        return this.createState(meta);
    }

    public BlockState createState(int meta) {
        return this.getKindById(meta);
    }

    public BlockState getKindById(int meta) {
        return this.getNodeAt(meta);
    }

    public BlockState getNodeAt(int meta) {
        return this.getStateForAge(meta);
    }

    public BlockState getStateForAge(int meta) {
        return this.getSubItem(meta);
    }

    public BlockState getSubItem(int meta) {
        return this.getValueAt(meta);
    }

    public BlockState getValueAt(int meta) {
        return this.stateFromData(meta);
    }

    public BlockState stateFromData(int meta) {
        return this.valueAt(meta);
    }

    public BlockState valueAt(int meta) {
        return this.buildState(meta);
    }

    public BlockState buildState(int meta) {
        return this.getBlockStateFor(meta);
    }

    public BlockState getBlockStateFor(int meta) {
        return this.getEntryByIndex(meta);
    }

    public BlockState getEntryByIndex(int meta) {
        return this.getFluidState(meta);
    }

    public BlockState getFluidState(int meta) {
        return this.getOption(meta);
    }

    public BlockState getOption(int meta) {
        return this.getStateAt(meta);
    }

    public BlockState getStateAt(int meta) {
        return this.getStateFor(meta);
    }

    public BlockState getStateFor(int meta) {
        return this.getStateForSide(meta);
    }

    public BlockState getStateForSide(int meta) {
        return this.initDataWatcher(meta);
    }

    public BlockState initDataWatcher(int meta) {
        return this.getDefaultState();
    }

    /** The metadata (0-15) that stores the state; the inverse of getStateFromMeta. */
    /** The state's metadata, under the name the tall grass gives its item damage by. */
    public int getColorValue(BlockState state) {
        return this.getMetaFromState(state);
    }

    public int getMetaFromState(BlockState state) {
        return this.getRenderFlags(state);
    }

    // The state-to-metadata step under the names blocks override it by, in the same way.

    public int getRenderFlags(BlockState state) {
        return this.getSize(state);
    }

    public int getSize(BlockState state) {
        return this.getKindCount(state);
    }

    public int getKindCount(BlockState state) {
        return this.getFluidLevel(state);
    }

    public int getFluidLevel(BlockState state) {
        return this.getXpReward(state);
    }

    public int getXpReward(BlockState state) {
        return this.readInt(state);
    }

    public int readInt(BlockState state) {
        return this.getIntValue(state);
    }

    public int getIntValue(BlockState state) {
        return this.getValue(state);
    }

    public int getValue(BlockState state) {
        return this.getVariant(state);
    }

    public int getVariant(BlockState state) {
        return this.getCost(state);
    }

    public int getCost(BlockState state) {
        return this.getRank(state);
    }

    public int getRank(BlockState state) {
        return this.getAge(state);
    }

    public int getAge(BlockState state) {
        return this.getSubId(state);
    }

    public int getSubId(BlockState state) {
        return this.getMetaOf(state);
    }

    public int getMetaOf(BlockState state) {
        return this.getMetaValue(state);
    }

    public int getMetaValue(BlockState state) {
        return this.getRankId(state);
    }

    public int getRankId(BlockState state) {
        return this.computeFlags(state);
    }

    public int computeFlags(BlockState state) {
        return this.packFlags(state);
    }

    public int packFlags(BlockState state) {
        return this.stateToMeta(state);
    }

    public int stateToMeta(BlockState state) {
        return this.getLevelFromState(state);
    }

    public int getLevelFromState(BlockState state) {
        return this.getPower(state);
    }

    public int getPower(BlockState state) {
        return this.getLightValue(state);
    }

    /**
     * The damage value of the item the block drops: 0 unless a block keeps its variant in the
     * item. Blocks override it under one of these names; each passes on to the next.
     */
    /**
     * The damage of the stack a player picks from the block at the position (the cauldron's fill,
     * a stone variant); blocks override one of the two names.
     */
    public int getMetaAt(World4 world, BlockPos pos) {
        return this.computeCost(world, pos);
    }

    public int computeCost(World4 world, BlockPos pos) {
        return this.getLightLevel(world, new Vector3(pos));
    }

    public int getLightLevel(World4 world, Vector3 pos) {
        return this.getPlacementCount(world, pos);
    }

    public int getPlacementCount(World4 world, Vector3 pos) {
        return this.damageDropped(world.getBlockState(pos));
    }

    public int damageDropped(BlockState state) {
        return this.getMaxHealth(state);
    }

    public int getMaxHealth(BlockState state) {
        return this.getValue2(state);
    }

    public int getValue2(BlockState state) {
        return this.getDropMeta(state);
    }

    public int getDropMeta(BlockState state) {
        return this.getDamage(state);
    }

    public int getDamage(BlockState state) {
        return this.getIntValueOrDefault(state);
    }

    public int getIntValueOrDefault(BlockState state) {
        return this.bonusLevel(state);
    }

    public int bonusLevel(BlockState state) {
        return 0;
    }

    public int getMeta(BlockState state) {
        return this.getMetaFromState(state);
    }

    public int metaOf(BlockState state) {
        return this.getMetaFromState(state);
    }

    // Lookups and reads under the other names the callers use.

    public static Block fromId(int id) {
        return byId(id);
    }

    public static Block getBlockById(int id) {
        return byId(id);
    }

    public static Block getById(int id) {
        return byId(id);
    }

    public static Block getBlockByName(String name) {
        return lookup(name);
    }

    public static Block getBlockFromName(String name) {
        return lookup(name);
    }

    public static Block fromName(String name) {
        return lookup(name);
    }

    public static Object getName(Block block) {
        return REGISTRY.getNameFor(block);
    }

    public static boolean isSame(Block a, Block b) {
        return a == b;
    }

    // The default state under the other names the structure pieces and generators use.

    public BlockState get() {
        return getDefaultState();
    }

    public BlockState create() {
        return getDefaultState();
    }

    public BlockState getOreState() {
        return getDefaultState();
    }

    public BlockState empty() {
        return getDefaultState();
    }

    public BlockState getPhase() {
        return this.getDefaultState();
    }

    public BlockState getAir() {
        return getDefaultState();
    }

    public BlockState getState() {
        return getDefaultState();
    }

    public BlockState getBlock() {
        return getDefaultState();
    }

    public BlockState value() {
        return getDefaultState();
    }

    public BlockState setLocation() {
        return getDefaultState();
    }

    public BlockState getCenter() {
        return getDefaultState();
    }

    public BlockState getSide() {
        return getDefaultState();
    }

    // The state of a metadata value under the other names the structure pieces use.

    public BlockState pick(int meta) {
        return getStateFromMeta(meta);
    }

    public BlockState getSide(int meta) {
        return getStateFromMeta(meta);
    }

    public BlockState get(int meta) {
        return getStateFromMeta(meta);
    }

    public BlockState getState(int meta) {
        return getStateFromMeta(meta);
    }

    public BlockState getBlock(int meta) {
        return getStateFromMeta(meta);
    }

    public BlockState getOffset(int meta) {
        return getStateFromMeta(meta);
    }

    /** The motion of an entity in the block after the block pushes it; a block that pushes nothing gives it back (the stairs ask their model block). */
    public Vec3 getOffset(World4 world, BlockPos pos, Entity2 entity, Vec3 motion) {
        return motion;
    }

    public BlockState withVariant(int meta) {
        return getStateFromMeta(meta);
    }

    public BlockState identity(int meta) {
        return getStateFromMeta(meta);
    }

    /** The default state, as the stairs set their properties on it. */
    public BlockState getBlockState() {
        return this.getDefaultState();
    }

    public BlockState defaultState() {
        return this.getDefaultState();
    }

    public BlockState getDefault() {
        return this.getDefaultState();
    }

    public BlockState toBlockState() {
        return this.getDefaultState();
    }

    /** The default state, which the stronghold's wall picker falls back to. */
    public BlockState getFallback() {
        return this.getDefaultState();
    }

    public BlockState stateFromMeta(int meta) {
        return this.getStateFromMeta(meta);
    }

    public BlockState stateFor(int meta) {
        return this.getStateFromMeta(meta);
    }

    public BlockState getStateForMeta(int meta) {
        return this.getStateFromMeta(meta);
    }

    public int getMetadata(BlockState state) {
        return this.getMetaFromState(state);
    }

    /** The name the block is registered under. */
    public Object getRegistryName() {
        return REGISTRY.getNameFor(this);
    }

    public String getLocalName() {
        Object name = this.getRegistryName();
        return name == null ? null : name.toString();
    }

    public boolean isAir() {
        return this.material == Material.AIR;
    }

    public boolean isFullBlock() {
        return this.isFullCube();
    }

    /** Whether the block fills its space, under the name the clone command asks it by. */
    public boolean isEmpty() {
        return this.isFullBlock();
    }

    /** The metadata of the state, under the name the clone command's filter reads it by. */
    public int indexOf(BlockState state) {
        return this.getMetaFromState(state);
    }

    public boolean isFullShape() {
        return this.isFullCube();
    }

    public boolean hasBlockEntity() {
        return this.hasTileEntity();
    }

    /** Whether the block gives off redstone power, under the name the trapdoor asks it by. */
    public boolean isSignalSource() {
        return this.canProvidePower();
    }

    /** How well the block withstands explosions; the exploding entity changes nothing here. */
    public float getExplosionResistance(Entity2 exploder) {
        return this.getBlastResistance(exploder);
    }

    public float getBlastResistance(Entity2 exploder) {
        return this.resistance / 5.0F;
    }

    /** Whether the block may be placed at the position: the block there must be replaceable. */
    public boolean canPlaceBlockAt(World4 world, BlockPos pos) {
        return this.shouldSideBeRendered(world, pos);
    }

    /** The same, under the name the fence gate asks for solid ground under it by. */
    public boolean shouldSideBeRendered(World4 world, BlockPos pos) {
        return this.canGrowOn(world, pos);
    }

    /** Whether the block may stand at the position: replaceable, and the plants' ground under it (their canSurvive). */
    public boolean canGrowOn(World4 world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().isReplaceable() && this.canSurvive(world, new Vector3(pos));
    }

    public boolean canPlaceAt(World4 world, BlockPos pos) {
        return this.canPlaceBlockAt(world, pos);
    }

    public boolean canPlace(World4 world, BlockPos pos) {
        return this.canPlaceBlockAt(world, pos);
    }

    /** Whether a two-block-tall plant fits at the position: it may stand there and the block above is air. */
    public boolean isSpreadAllowed(World4 world, Vector3 pos) {
        return this.canPlace(world, pos) && world.isAirBlock(pos.up());
    }

    /** Places a two-block-tall plant of the kind: its lower half (the kind's metadata) and its upper half above. */
    public void place(World4 world, Vector3 pos, Kind kind, int flags) {
        world.setBlockState(pos, this.getStateFromMeta(kind.meta), flags);
        // Metadata 8 marks the upper half.
        world.setBlockState(pos.up(), this.getStateFromMeta(8), flags);
    }

    public void spread(World4 world, Vector3 pos, Kind kind, int flags) {
        this.place(world, pos, kind, flags);
    }

    /** Whether a block placed at the position may replace this one (air, water, tall grass ...). */
    public boolean canPassThrough(World4 world, BlockPos pos) {
        return this.isSpecialBlock(world, new Vector3(pos));
    }

    /** The same, under the name the dead bush says it is always replaced by. */
    public boolean isSpecialBlock(World4 world, Vector3 pos) {
        return this.isValidSpot(world, pos);
    }

    public boolean isValidSpot(World4 world, Vector3 pos) {
        return this.isReplaceable();
    }

    public boolean isReplaceable(World4 world, BlockPos pos) {
        return this.canPassThrough(world, pos);
    }

    /**
     * The state the block takes when a player places it against a face at the hit point, holding
     * the item of the metadata: that metadata's state for a plain block. Blocks override one of
     * these spellings; each passes on to the next.
     */
    public BlockState getStateForPlacement(World4 world, Vector3 pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getPlacementState(world, (BlockPos) pos, BiomeFilter.of(side), hitX, hitY, hitZ, meta, placer);
    }

    public BlockState getPlacementState(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getPlacementState(world, pos, side.toDirection(), hitX, hitY, hitZ, meta, placer);
    }

    /** The state a structure places at the position; a block that turns to its surroundings (a chest away from solid neighbours) overrides it. */
    public BlockState getPlacementState(World4 world, BlockPos pos, BlockState state) {
        return state;
    }

    public BlockState getPlacementState(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.onBlockPlaced(world, pos, BiomeFilter.of(side), hitX, hitY, hitZ, meta, placer);
    }

    public BlockState onBlockPlaced(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.resolve(world, pos, side, hitX, hitY, hitZ, meta, placer);
    }

    public BlockState resolve(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getDefaultState(world, pos, side, hitX, hitY, hitZ, meta, placer);
    }

    /** The same, under the name the stairs take their facing and half by. */
    public BlockState getDefaultState(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, meta, placer);
    }

    public BlockState getStateForPlacement(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.pickBlockState(world, pos, side, hitX, hitY, hitZ, meta, placer);
    }

    /** The state stored as the metadata, as a stored chunk of block ids and metadata reads it. */
    public BlockState withLight(byte meta) {
        return this.getStateFromMeta(meta);
    }

    /** The placement state, under the argument order the placing items use. */
    public BlockState shouldApply(World4 world, Vector3 pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, Player2 placer) {
        return this.getStateForPlacement(world, (BlockPos) pos, side, hitX, hitY, hitZ, meta, placer);
    }

    /** The placement state for a face given as a Facing, as the cocoa beans place their pod. */
    public BlockState placementState(World4 world, Vector3 pos, Facing side, float hitX, float hitY, float hitZ, int meta, Player2 placer) {
        return this.getStateForPlacement(world, (BlockPos) pos, BiomeFilter.of(side.toDirection()), hitX, hitY, hitZ, meta, placer);
    }

    public BlockState pickBlockState(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getStateFromMeta(meta);
    }

    /** Whether a look ray stops at the block; a liquid only when liquids are asked for (its source only, it says). */
    public boolean shouldSpread(BlockState state, boolean liquids) {
        return this.canRenderSide(state, liquids);
    }

    public boolean canRenderSide(BlockState state, boolean liquids) {
        return !this.isLiquid() || liquids;
    }

    /** A player started hitting the block (a note block sounds, a button does nothing); a plain block does nothing. */
    public void onTick(World4 world, BlockPos pos, Player2 player) {
    }

    /** The push the block gives an entity moving through it (a liquid's flow); a plain block leaves the motion. */
    public Vector32 applyFlow(World4 world, Vector3 pos, Entity2 entity, Vector32 motion) {
        return motion;
    }

    /** The packed sky and block light the block is drawn with at the position. */
    public int getSignalStrength(BlockAccess access, Vector3 pos) {
        return this.getWeakPower(access, pos);
    }

    public int getWeakPower(BlockAccess access, BlockPos pos) {
        return access.findIndex(pos, this.lightValue);
    }

    /** Whether the block drops its item when an explosion breaks it. */
    public boolean canDropFromExplosion(Explosion explosion) {
        return this.canRun(explosion);
    }

    public boolean canRun(Explosion explosion) {
        return true;
    }

    /** Told after an explosion removed the block (TNT primes itself here); a plain block does nothing more. */
    public void onBlockExploded(World4 world, BlockPos pos, Explosion explosion) {
        this.onBlastDestroy(world, new Vector3(pos), explosion);
    }

    public void onBlastDestroy(World4 world, Vector3 pos, Explosion explosion) {
    }

    /**
     * Drops the block's items at the position, each with the chance (1 always drops): the count
     * and the item its drop hooks give, as items lying in the world. Only the server drops.
     */
    public void dropBlockAsItemWithChance(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {
        this.applyDamageRule(world, pos, state, chance, fortune);
    }

    /** The drops, under the name the ores override to add their experience. */
    public void applyDamageRule(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {
        this.spawnDrops(world, pos, state, chance, fortune);
    }

    public void spawnDrops(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {
        this.spawnDrops(world, new Vector3(pos), state, chance, fortune);
    }

    public void spawnDrops(World4 world, Vector3 pos, BlockState state, float chance, int fortune) {
        this.spawnCreature(world, pos, state, chance, fortune);
    }

    /** What the broken block leaves: its items, or a creature (the monster-egg block overrides it). */
    public void spawnCreature(World4 world, Vector3 pos, BlockState state, float chance, int fortune) {
        this.dropItems(world, pos, state, chance, fortune);
    }

    /**
     * A player has harvested the block at the position. The blocks override this under the spellings
     * below, each passing on to the next; the last counts the player's mine statistic for the block,
     * tires the player a little and drops the block's items (as the ice does: with silk touch the block's own
     * stack, else its drop with the held item's fortune).
     */
    public void tick(World4 world, Player2 player, Vector3 pos, BlockState state, RegisteredType blockEntity) {
        this.onBlockHarvested(world, player, pos, state, blockEntity);
    }

    public void onBlockHarvested(World4 world, Player2 player, Vector3 pos, BlockState state, RegisteredType blockEntity) {
        this.spawnEffect(world, player, pos, state, blockEntity);
    }

    public void spawnEffect(World4 world, Player2 player, Vector3 pos, BlockState state, RegisteredType blockEntity) {
        this.updateAttack(world, player, pos, state, blockEntity);
    }

    public void updateAttack(World4 world, Player2 player, Vector3 pos, BlockState state, RegisteredType blockEntity) {
        player.addStat(EntryRegistry.entriesA[getBlockIdFor(this)]);
        player.addExhaustion(0.025F);
        if (this.isFixed() && ParticleHelper.hasSecondEnchantment(player)) {
            EffectInstance stack = this.createStack(state);
            if (stack != null) {
                this.applyEffect(world, pos, stack);
            }
        } else {
            this.dropBlockAsItem(world, pos, state, ParticleHelper.getEntryFor(player));
        }
    }

    /** The same drop, under the name broken ice drops its items by. */
    public void applyEffect(World4 world, BlockPos pos, BlockState state, int fortune) {
        this.dropBlockAsItem(world, pos, state, fortune);
    }

    /** Drops the block's items at the position, always. */
    public void dropBlockAsItem(World4 world, BlockPos pos, BlockState state, int fortune) {
        this.dropBlockAsItemWithChance(world, pos, state, 1.0F, fortune);
    }

    public void dropAsItem(World4 world, BlockPos pos, BlockState state, int fortune) {
        this.dropBlockAsItem(world, pos, state, fortune);
    }

    public void dropItems(World4 world, BlockPos pos, BlockState state, int fortune) {
        this.dropBlockAsItem(world, pos, state, fortune);
    }

    public void dropItems(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {
        if (world.isRemote || !world.getGameRules().getBoolean(BlockStrings.STRINGS[633])) {
            return;
        }
        int count = this.getDropCount(fortune, world.random);
        for (int i = 0; i < count; i++) {
            if (world.random.nextFloat() > chance) {
                continue;
            }
            ActionBase item = this.getDroppedItem(state, world.random, fortune);
            if (item != null) {
                EffectInstance stack = new EffectInstance(item, 1, this.damageDropped(state));
                world.spawnEntity(new Entity3(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, stack));
            }
        }
    }

    /** Whether the block may be placed at the position, under the names its callers test it by. */
    public boolean canPass(World4 world, BlockPos pos) {
        return this.canPlaceBlockAt(world, pos);
    }

    public boolean isClear(World4 world, BlockPos pos) {
        return this.canPlaceBlockAt(world, pos);
    }

    public boolean isCollidable(World4 world, BlockPos pos) {
        return this.canPlaceBlockAt(world, pos);
    }

    public boolean canSpawnAt(World4 world, BlockPos pos) {
        return this.canPlaceBlockAt(world, pos);
    }

    public boolean isValidPos(World4 world, BlockPos pos) {
        return this.canPlaceBlockAt(world, pos);
    }

    /** Whether the block may be placed at the position against the face of the given side. */
    public boolean canStep(World4 world, BlockPos pos, Direction side) {
        return this.canSurvive(world, new Vector3(pos), side);
    }

    public boolean canSurvive(World4 world, Vector3 pos, Direction side) {
        return this.canPlaceBlockAt(world, pos);
    }

    public boolean canConnect(World4 world, BlockPos pos) {
        return this.canPlaceBlockAt(world, pos);
    }

    /**
     * Whether the block may stay where it stands (plants check the ground under them); a plain
     * block stays anywhere. Blocks override one of these names; each passes on to the next.
     */
    public boolean canStay(World4 world, BlockPos pos) {
        return this.canSurvive(world, new Vector3(pos));
    }

    public boolean canSurvive(World4 world, Vector3 pos) {
        return true;
    }

    /** Whether a plant of this block may stand at the position in the given state; the block's own stay check unless it overrides one. */
    public boolean canGrowHere(World4 world, BlockPos pos, BlockState state) {
        return this.canGrowHere(world, new Vector3(pos), state);
    }

    public boolean canGrowHere(World4 world, Vector3 pos, BlockState state) {
        return this.canStay(world, pos);
    }

    /**
     * Whether the face of the block at the position, toward the side, is drawn: only when the
     * neighbour there does not hide it. Blocks override one of the two spellings.
     */
    public boolean shouldSideBeRendered(BlockAccess access, BlockPos pos, Direction side) {
        return this.canUse(access, new Vector3(pos), side);
    }

    public boolean canUse(BlockAccess access, Vector3 pos, Direction side) {
        return this.canConnect(access, pos, side);
    }

    public boolean canConnect(BlockAccess access, Vector3 pos, Direction side) {
        return this.shouldSideBeRendered(access, pos, BiomeFilter.of(side));
    }

    public boolean shouldSideBeRendered(BlockAccess access, BlockPos pos, BiomeFilter side) {
        return this.isEnabledFor(access, pos, side);
    }

    public boolean isEnabledFor(BlockAccess access, BlockPos pos, BiomeFilter side) {
        return this.canPassThrough(access, pos, side);
    }

    public boolean canPassThrough(BlockAccess access, BlockPos pos, BiomeFilter side) {
        return this.canConnect(access, pos, side);
    }

    public boolean canConnect(BlockAccess access, BlockPos pos, BiomeFilter side) {
        return !access.getBlockState(pos).getBlock().isOpaqueCube();
    }

    /** Whether the side of the block is a full solid face (torches and levers hang on it). */
    public boolean isSideSolid(BlockAccess access, BlockPos pos, Direction side) {
        return this.isSideSolid(access, new Vector3(pos), side);
    }

    public boolean isSideSolid(BlockAccess access, Vector3 pos, Direction side) {
        return this.isSideSolid(access, (BlockPos) pos);
    }

    public boolean isSideSolid(BlockAccess access, BlockPos pos) {
        return this.isSideSolid();
    }

    public boolean isSideSolid() {
        return this.isOpaqueCube();
    }

    /** Whether light passes partly through the block (ice, glass panes, leaves); a plain block is not. */
    public boolean isTranslucent() {
        return false;
    }

    /** Whether a comparator reads a level from the block (containers, the cake); a plain block gives none. */
    public boolean hasComparatorInputOverride() {
        return false;
    }

    public static int getId(Block block) {
        return REGISTRY.getId(block);
    }

    public int getId() {
        return getId(this);
    }

    public static int getIdFromState(Block block) {
        return getId(block);
    }

    /** The block's id, as crash reports describe a block by it. */
    public static int formatDescription(Block block) {
        return getId(block);
    }

    public static int idOf(Block block) {
        return getId(block);
    }

    public static int getIdFromBlock(Block block) {
        return getId(block);
    }

    public static int getIdFromBlock(BlockState state) {
        return getStateId(state);
    }

    public static Block byId(int id) {
        return (Block) REGISTRY.get(id);
    }

    public static Block lookup(int id) {
        return byId(id);
    }

    /** The block registered under the name, or under the number the text spells. */
    public static Block lookup(String name) {
        Block block = (Block) REGISTRY.getObject(name);
        if (block == null) {
            try {
                block = byId(Integer.parseInt(name));
            } catch (NumberFormatException e) {
                block = null;
            }
        }
        return block;
    }

    public static int getStateId(BlockState state) {
        Block block = state.getBlock();
        return getId(block) + (block.getMetaFromState(state) << 12);
    }

    public static BlockState getStateById(int id) {
        Block block = byId(id & 4095);
        return block == null ? null : block.getStateFromMeta(id >> 12 & 15);
    }

    /** Registers the block and the states its sixteen metadata values give. */
    public static void register(int id, String name, Block block) {
        REGISTRY.register(id, name, block);
        blocks.add(block);
        for (int meta = 0; meta < 16; meta++) {
            BlockState state;
            try {
                state = block.getStateFromMeta(meta);
            } catch (IllegalArgumentException e) {
                continue; // no state has this metadata (the powered rail's curves)
            }
            if (STATE_REGISTRY.getId(state) < 0) {
                STATE_REGISTRY.register(id | meta << 12, null, state);
            }
        }
        // a state no metadata gives (a door half's facing or hinge, kept in the other half) goes under its metadata's id
        for (BlockState state : block.stateDefinition.validStates) {
            STATE_REGISTRY.ids.putIfAbsent(state, id | block.getMetaFromState(state) << 12);
        }
    }

    /** Registers every block (Blocks does it when first loaded). */
    public static void init() {
        Blocks.AIR.getMaterial();
    }

    /**
     * Values by numeric id and by name, each kept once. Lookups of an unknown id or name give null,
     * of an unregistered value -1.
     */
    /**
     * Objects by number and by name. Names are kept as resource keys ("minecraft:stone"), the type
     * callers cast them to; a name given as text is read as a key, so "stone" finds the same entry.
     */
    public static class IdRegistry {
        public Map<Integer, Object> byId = new HashMap<>();
        public Map<Object, Integer> ids = new HashMap<>();
        public Map<ResourceLocation, Object> byName = new java.util.LinkedHashMap<>();
        public Map<Object, ResourceLocation> names = new HashMap<>();

        public void register(int id, String name, Object value) {
            this.byId.put(id, value);
            this.ids.put(value, id);
            if (name != null) {
                ResourceKey key = new ResourceKey(name);
                this.byName.put(key, value);
                this.names.put(value, key);
            }
        }

        public Object get(int id) {
            return this.byId.get(id);
        }

        public Object get(ResourceLocation name) {
            return this.byName.get(name);
        }

        /** The name the block is registered under. */
        public Object get(Block block) {
            return this.names.get(block);
        }

        public Object getById(int id) {
            return get(id);
        }

        public Object byId(int id) {
            return get(id);
        }

        public int getId(Object value) {
            Integer id = this.ids.get(value);
            return id == null ? -1 : id;
        }

        public Object getObject(String name) {
            return this.byName.get(new ResourceKey(name));
        }

        /** The name, typed Object as callers cast it to their own key type. */
        public Object getNameFor(Object value) {
            return this.names.get(value);
        }

        public Object getNameForObject(Object value) {
            return getNameFor(value);
        }

        public Object getKey(Object value) {
            return getNameFor(value);
        }

        /** Every registered name, in the order registered. */
        public java.util.Set<ResourceLocation> getKeys() {
            return this.byName.keySet();
        }

        public java.util.Set<ResourceLocation> getNames() {
            return getKeys();
        }

        /** The value's name; a block's comes from the block registry whichever is asked (states have none). */
        public Object lookup(Object value) {
            Object name = getNameFor(value);
            return name == null && this != REGISTRY ? REGISTRY.getNameFor(value) : name;
        }
    }
}
