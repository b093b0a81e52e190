package unnamed;

import java.util.List;
import java.util.Random;

/**
 * Counts as allowed when at least one horizontal neighbour block is made of liquid material.
 */
public abstract class AbstractPathRule extends Block implements ItemFactory {
  public World5 world;
  public TextLine navigator;
  public TexturedWidget controller;
  
  /**
   * True when the block one step from pos toward the given side has liquid material.
   */
  public boolean matchesState(World4 world, BlockPos pos, BiomeFilter filter) {
    return world.getBlockState(pos.step(filter)).getBlock().getMaterial().isLiquid();
  }
  
  // Allowed as soon as any of the four horizontal neighbours matches.
  public boolean isAllowed(World4 world, BlockPos pos) {
    return this.matchesState(world, pos, BiomeFilter.NORTH) || this.matchesState(world, pos, BiomeFilter.SOUTH) || this.matchesState(world, pos, BiomeFilter.EAST) || this.matchesState(world, pos, BiomeFilter.WEST);
  }
  
  @Override
  public boolean applyAt(World4 world, BlockPos pos, BlockState state, int id, int param) {
    // The superclass result is ignored; the answer comes only from the registered type at pos.
    super.applyAt(world, pos, state, id, param);
    RegisteredType registeredType = world.getRegisteredTypeAt(pos);
    // Returns false when no type is registered at pos.
    return registeredType == null ? false : registeredType.isCompatible(id, param);
  }
  
  @Override
  public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
    super.onBlockBroken(world, pos, state);
    world.removeBlockEntity(pos);
  }
  
  @Override
  public int getPriority() {
    return -1;
  }
  
  // The block's steps under the names the block-entity blocks override; each goes back to the
  // block's own.

  @Override
  public boolean isFullCube() {
    return this.isAsync();
  }

  public boolean isAsync() {
    return this.isSaveable();
  }

  public boolean isSaveable() {
    return this.canDespawn();
  }

  public boolean canDespawn() {
    return this.isEnabled();
  }

  public boolean isEnabled() {
    return super.isFullCube();
  }

  /** The opaque-cube question, under the name the end portal answers it by. */
  @Override
  public boolean isRandomlyTicking() {
    return this.isPeaceful();
  }

  public boolean isPeaceful() {
    return this.isSpawnable();
  }

  public boolean isSpawnable() {
    return super.isRandomlyTicking();
  }

  /** A display tick on the client (particles). */
  @Override
  public void onBlockPlaced(World4 world, BlockPos pos, BlockState state, Random random) {
    this.generate(world, pos, state, random);
  }

  public void generate(World4 world, BlockPos pos, BlockState state, Random random) {
    super.onBlockPlaced(world, pos, state, random);
  }

  /** How many items the block drops. */
  @Override
  public int getRandomTickSpeed(Random random) {
    return this.getXpReward(random);
  }

  public int getXpReward(Random random) {
    return super.getRandomTickSpeed(random);
  }

  /** The block's collision boxes that meet the mask. */
  @Override
  public void addCollisionBoxes(World4 world, BlockPos pos, BlockState state, AxisAlignedBB mask, List list, Entity2 entity) {
    this.spawnMobs(world, new Vector3(pos), state, mask, list, entity);
  }

  public void spawnMobs(World4 world, Vector3 pos, BlockState state, AxisAlignedBB mask, List list, Entity2 entity) {
    super.addCollisionBoxes(world, pos, state, mask, list, entity);
  }

  /** An entity is inside the block's space. */
  @Override
  public void adjust(World4 world, Vector3 pos, BlockState state, Entity2 entity) {
    this.clearAttackTarget(world, pos, state, entity);
  }

  public void clearAttackTarget(World4 world, Vector3 pos, BlockState state, Entity2 entity) {
    super.adjust(world, pos, state, entity);
  }

  /** Whether the face toward the side is drawn. */
  @Override
  public boolean canUse(BlockAccess access, Vector3 pos, Direction side) {
    return this.canSpawnIn(access, pos, side);
  }

  public boolean canSpawnIn(BlockAccess access, Vector3 pos, Direction side) {
    return super.canUse(access, pos, side);
  }

  /** Sets the bounds from the state at the position. */
  @Override
  public void updateBounds(BlockAccess access, Vector3 pos) {
    this.initDefaults(access, pos);
  }

  public void initDefaults(BlockAccess access, Vector3 pos) {
    super.updateBounds(access, pos);
  }

  /** Whether a comparator reads a level from the block, and that level; none by default. */
  @Override
  public boolean hasComparatorInputOverride() {
    return this.isInvulnerable();
  }

  public boolean isInvulnerable() {
    return super.hasComparatorInputOverride();
  }

  public int getSignal(World4 world, BlockPos pos) {
    return this.getBlockEntityValue(world, pos);
  }

  public int getBlockEntityValue(World4 world, BlockPos pos) {
    return 0;
  }

  /** The bounds the block is drawn with as an item. */
  @Override
  public void setBlockBoundsForItemRender() {
    this.setupBox();
  }

  public void setupBox() {
    super.setBlockBoundsForItemRender();
  }

  /** The block is being removed (a container drops what it holds first). */
  @Override
  public void updateState(World4 world, BlockPos pos, BlockState state) {
    this.update(world, pos, state);
  }

  public void update(World4 world, BlockPos pos, BlockState state) {
    super.updateState(world, pos, state);
  }

  /** A player used the block, under the names the block-entity blocks write it by. */
  @Override
  public boolean canPlace(World4 world, BlockPos pos, BlockState state, Player2 player, BiomeFilter side, float hitX, float hitY, float hitZ) {
    return this.onActivated(world, pos, state, player, side, hitX, hitY, hitZ);
  }

  public boolean onActivated(World4 world, BlockPos pos, BlockState state, Player2 player, BiomeFilter side, float hitX, float hitY, float hitZ) {
    return this.renderIfVisible(world, pos, state, player, side, hitX, hitY, hitZ);
  }

  public boolean renderIfVisible(World4 world, BlockPos pos, BlockState state, Player2 player, BiomeFilter side, float hitX, float hitY, float hitZ) {
    return super.canPlace(world, pos, state, player, side, hitX, hitY, hitZ);
  }

  /** An entity placed the block with the stack. */
  @Override
  public void postProcess(World4 world, BlockPos pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
    this.onEntityCollision(world, new Vector3(pos), state, placer, stack);
  }

  public void onEntityCollision(World4 world, Vector3 pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
    this.onPlaced(world, pos, state, placer, stack);
  }

  public void onPlaced(World4 world, BlockPos pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
    this.entityInside(world, pos, state, placer, stack);
  }

  public void entityInside(World4 world, BlockPos pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
    super.postProcess(world, pos, state, placer, stack);
  }

  /** The ticks between the block's scheduled updates. */
  @Override
  public int tickRate(World4 world) {
    return this.getPriority(world);
  }

  public int getPriority(World4 world) {
    return super.tickRate(world);
  }

  /** The state a player places, under the names the block-entity blocks override. */
  @Override
  public BlockState pickBlockState(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
    return this.getStateForPlacement(world, pos, side.toDirection(), hitX, hitY, hitZ, meta, placer);
  }

  public BlockState getStateForPlacement(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
    return this.update(world, pos, side, hitX, hitY, hitZ, meta, placer);
  }

  public BlockState update(World4 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
    return super.pickBlockState(world, pos, BiomeFilter.of(side), hitX, hitY, hitZ, meta, placer);
  }

  /** The state's metadata. */
  @Override
  public int getMetaFromState(BlockState state) {
    return this.getSignalStrength(state);
  }

  public int getSignalStrength(BlockState state) {
    return super.getMetaFromState(state);
  }

  /** The bounds the state at the position gives. */
  @Override
  public void setBoundsForPlacement(BlockAccess access, BlockPos pos) {
    this.update(access, pos);
  }

  public void update(BlockAccess access, BlockPos pos) {
    this.renderOverlay(access, pos);
  }

  public void renderOverlay(BlockAccess access, BlockPos pos) {
    super.setBoundsForPlacement(access, pos);
  }

  /** The weak power toward a side, under the name the daylight sensor overrides. */
  @Override
  public int getPowerLevel(BlockAccess access, BlockPos pos, BlockState state, Direction side) {
    return this.getMetaFromState(access, pos, state, BiomeFilter.of(side));
  }

  public int getMetaFromState(BlockAccess access, BlockPos pos, BlockState state, BiomeFilter side) {
    return super.getPowerLevel(access, pos, state, side.toDirection());
  }

  /** How the block is drawn, under the name the daylight sensor overrides (-1: by its block entity). */
  @Override
  public int getRenderType() {
    return this.getRenderPass();
  }

  public int getRenderPass() {
    return super.getRenderType();
  }

  /** The drops when the block breaks, each with the chance. */
  @Override
  public void applyDamageRule(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {
    this.update(world, pos, state, chance, fortune);
  }

  public void update(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {
    this.placeFeature(world, pos, state, chance, fortune);
  }

  public void placeFeature(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {
    super.applyDamageRule(world, pos, state, chance, fortune);
  }

  /** A player is about to break the block; a plain block-entity block does nothing first. */
  public void update(World4 world, BlockPos pos, BlockState state, Player2 player) {
  }

  /** Sets how long the block takes to break, under the name the block-entity blocks set it by. */
  public Block setHardness(float hardness) {
    return this.setRegistryName(hardness);
  }

  /** Whether the block keeps a block entity; set for every block of this kind. */
  public boolean cullState;

  @Override
  public boolean hasTileEntity() {
    return this.cullState;
  }

  /** The block entity comes from createEntity, the spelling the kinds of this block override. */
  @Override
  public RegisteredType update(World4 world, int meta) {
    return this.createEntity(world, meta);
  }

  public RegisteredType createEntity(World4 world, int meta) {
    return this.createType(world, meta);
  }

  public RegisteredType createType(World4 world, int meta) {
    return null;
  }

  /** A neighbour changed: told under onRemoved, the spelling the kinds of this block override. */
  @Override
  public void applyEffect(World4 world, Vector3 pos, BlockState state, Block neighbor) {
    this.onRemoved(world, pos, state, neighbor);
  }

  public void onRemoved(World4 world, Vector3 pos, BlockState state, Block neighbor) {
    super.applyEffect(world, pos, state, neighbor);
  }

  public AbstractPathRule(Material blockRegistry) {
    this(blockRegistry, blockRegistry.getDefaultTile());
  }
  
  public AbstractPathRule(Material blockRegistry, Tile tile) {
    super(blockRegistry, tile);
    // Set after the superclass constructor so that constructor's value for cullState is
    // overridden.
    this.cullState = true;
  }
}
