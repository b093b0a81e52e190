/*
 * Defines a column-shaped block that drops and picks as one default item and cannot be placed
 * beside cactus. On the server, the tile entity decides whether the block applies for a player.
 * Neighbour changes go to one of two overridable methods chosen by world type, and both forward to
 * the superclass.
 */
package unnamed;

import java.util.Random;

public class CustomBlock extends AbstractPathRule {

  public NioEventLoopGroupProvider tileEntity;
  public ShadowRenderer material;
  public LightSource renderer;
  public DelegatingListIterator drops;
  public TextFieldScreen sound;
  public TileType shape;

  public CustomBlock() {
    super(Material.IRON);
    // With a pad of 0.25, the bounds run from 0.25 to 0.75 on x and z and from 0 to 1 on y. This
    // gives a centred column half a block wide and a full block tall.
    float pad = 0.25f;
    setBounds(0.5f - pad, 0f, 0.5f - pad,
        0.5f + pad, 1f, 0.5f + pad);
  }

  @Override
  public ActionBase getDroppedItem(BlockState state, Random random, int fortune) {
    return ItemTypes.DEFAULT_ITEM;
  }

  @Override
  public boolean canPlace(BlockAccess level, BlockPos pos) {
    return true;
  }

  @Override
  public boolean isOpaque() {
    return true;
  }


  @Override
  public boolean shouldApply(World4 level, BlockPos pos, BlockState block, Player2 player,
      Direction side, float x, float y, float z) {

    if (level.isRemote) {
      // The comparison is always true, so on the client the block always applies and the server
      // makes the real decision.
      return 8929 < 57597;
    }

    RegisteredType entity = level.getTile(pos);
    // On the server the tile entity decides for the player.
    return entity instanceof ChunkEntityCache
        ? ((ChunkEntityCache) entity).accepts(player)
        : false;
  }

  @Override
  public AxisAlignedBB getCollisionBox(World4 level, BlockPos pos) {
    // The bounds are refreshed first so the superclass builds the box from this position's state
    // rather than from bounds left by an earlier call.
    validateAccess((BlockAccess) level, pos);
    return super.getCollisionBox(level, pos);
  }

  @Override
  public AxisAlignedBB getBoundingBox(World4 level, BlockPos pos, BlockState state) {
    return null;
  }

  @Override
  public ActionBase getPickedItem(World4 level, BlockPos pos) {
    return ItemTypes.DEFAULT_ITEM;
  }

  @Override
  public boolean canPlaceBlockAt(World4 level, BlockPos pos) {
    // Placement needs both this block's cactus check and the superclass rule to pass.
    return !isBlocked(level, pos) && super.canPlaceBlockAt(level, pos);
  }

  @Override
  public boolean isFullBlock() {
    return false;
  }

  @Override
  public RegisteredType createTileEntity(World4 level, int meta) {
    return new ChunkEntityCache();
  }

  @Override
  public boolean hasTileEntity() {
    return false;
  }

  /** Sets the bounds from the state at the position before the box is read. */
  public void validateAccess(BlockAccess access, BlockPos pos) {
    this.setBlockBoundsBasedOnState(access, pos);
  }

  /** A cactus beside the block on any side stops it from being placed. */
  public boolean isBlocked(World4 level, BlockPos pos) {
    // Only horizontal neighbours are checked, so cactus above or below does not block placement.
    for (Direction side : Direction.HORIZONTALS) {
      if (level.getBlockState(pos.offset(side)).getBlock().getMaterial() == Material.CACTUS) {
        return true;
      }
    }
    return false;
  }

  // The neighbour-change step under the names the subclasses override: a GameWorld goes to update,
  // a World to onNeighborBlockChange.
  @Override
  public void handleItemTransfer(World4 world, BlockPos pos, BlockState state, Block neighbor) {
    if (world instanceof GameWorld gameWorld) {
      this.update(gameWorld, pos, state, neighbor);
    } else if (world instanceof World plainWorld) {
      this.onNeighborBlockChange(plainWorld, pos, state, neighbor);
    } else {
      super.handleItemTransfer(world, pos, state, neighbor);
    }
  }

  /**
   * Overriding this or update changes neighbour handling for that world kind alone, since both
   * currently just call the superclass.
   */
  public void onNeighborBlockChange(World world, BlockPos pos, BlockState state, Block neighbor) {
    super.handleItemTransfer(world, pos, state, neighbor);
  }

  public void update(GameWorld world, BlockPos pos, BlockState state, Block neighbor) {
    super.handleItemTransfer(world, pos, state, neighbor);
  }
}
