/*
 * Defines a block with one type property, stored as the type's id for meta values, plus its drops,
 * listings, colours and spreading on random ticks. The constructor sets TYPE_B as the default
 * state and a box 0.4 either side of centre and 0.8 high. createDecorator registers itemKey, which
 * getStateFromMeta, getColorValue and the type checks all read. Harvesting with shears on the
 * server drops the block itself with its type id; any other harvest goes to the parent, where
 * getDropAmount and pickEntry apply.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class PlainsBiome extends GrassBlock implements RandomTickListener{
  
  public static NamedEnumMap itemKey = NamedEnumMap.of(Messages.STRINGS[971], ItemType.class);
  public AmbientSound ambientSound;
  public FogColor fogColor;
  public SkyColor skyColor;
  public ArrayNode mobSpawner;
  public BlendState tempCategory;
  public UuidKeyedRegistry2 topBlock;
  public OptionPanel spawnRule;
  public WeatherRule weatherRule;

  @Override
  public void collectInto(ActionBase item, DropTypes tab, List list) {
    // Lists metas 1 and 2 only, so meta 0 gets no entry.
    for (int meta = 1; meta < 3; ++meta) {
        list.add(new EffectInstance(item, 1, meta));
    }
    
  }

  @Override
  public int getDropAmount(int fortune, Random random) {
    // The bound grows with fortune: fortune 0 always gives 1, and fortune 2 gives 1 to 5.
    return 1 + random.nextInt(1 + 2 * fortune);
  }

  @Override
  public boolean isValidSpot(World4 world, Vector3 pos) {
    return true;
  }

  @Override
  public ActionBase pickEntry(BlockState state, Random random, int fortune) {
    // One chance in eight of seeds; null means no item.
    return random.nextInt(8) == 0 ? Items.WHEAT_SEEDS : null;
  }

  @Override
  public int getWeight(BlockAccess access, Vector3 pos, int pass) {
    return access.resolveResult(pos).getIndex(pos);
  }

  @Override
  public int getColorValue(BlockState state) {
    return ((ItemType) state.getValue(itemKey)).getId();
  }

  @Override
  public boolean canGrowHere(World4 world, Vector3 pos, BlockState state) {
    Vector3 neighbor = pos.offsetUp();
    state = world.getBlockState(neighbor);
    // True only when the block directly above is this same block.
    return isSameBlock(state.getBlock());
  }

  @Override
  public int getBaseColor() {
    return LookupTable2.lookup(0.5, 1.0);
  }

  @Override
  public int getLightLevel(World4 world, Vector3 pos) {
    BlockState state = world.getBlockState(pos);
    return state.getBlock().getColorValue(state);
  }

  @Override
  public int getLightBlock(BlockState state) {
    // States of other blocks use the parent's rule; for this block, TYPE_B gets a fixed value and
    // every other type gets the same table lookup that getBaseColor returns.
    if (state.getBlock() != this) {
      return super.getLightBlock(state);
    } else {
      ItemType type = (ItemType) state.getValue(itemKey);
      return type == ItemType.TYPE_B ? 16777215 : LookupTable2.lookup(0.5, 1.0);
    }
  }

  @Override
  public BlockState getStateFromMeta(int meta) {
    return this.getDefaultState().withProperty(itemKey, ItemType.fromId(meta));
  }

  @Override
  public boolean canRandomTick(World4 world, Random random, Vector3 pos, BlockState state) {
    return true;
  }

  public PlainsBiome() {
    super(BaseRegion.PLAINS);
    this.setState(this.getBaseState().withProperty(itemKey, ItemType.TYPE_B));
    float size = 0.4F;
    this.setBox(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, 0.8F, 0.5F + size);
  }

  @Override
  public void randomTick(World4 world, Random random, Vector3 pos, BlockState state) {
    Kind kind = Kind.FIRST;
    // Only TYPE_A changes the kind passed to spread; every other type uses Kind.FIRST.
    if (state.getValue(itemKey) == ItemType.TYPE_A) {
      kind = Kind.SECOND;
    }

    if (StringTable3.spreadRule.isSpreadAllowed(world, pos)) {
      StringTable3.spreadRule.spread(world, pos, kind, 2);
    }

  }

  @Override
  public boolean canSurvive(World4 world, Vector3 pos, BlockState state, boolean isClient) {
    // False only for TYPE_B.
    return state.getValue(itemKey) != ItemType.TYPE_B;
  }

  @Override
  public void onBlockHarvested(World4 world, Player2 player, Vector3 pos, BlockState state, RegisteredType tileEntity) {
    // The remote check keeps the entry and the drop on the server side, and getHeldItem is
    // null-checked before getItem is called on it.
    if (!world.isRemote && player.getHeldItem() != null && player.getHeldItem().getItem() == Items.SHEARS) {
      player.setEntry(EntryRegistry.entriesA[Block.getIdFromBlock(this)]);
      spawnItem(world, pos, new EffectInstance(Blocks.TALLGRASS, 1, ((ItemType) state.getValue(itemKey)).getId()));
    } else {
      super.onBlockHarvested(world, player, pos, state, tileEntity);
    }

  }

  @Override
  public StateDefinition createDecorator() {
    Describable[] properties = new Describable[1];
    properties[0] = itemKey;
    return new StateDefinition(this, properties);
  }
}
