/*
 * A block with a horizontal facing and a level from 0 to 2, both packed into metadata and rebuilt
 * from it. Its box is full height and trimmed to run from 0.125 to 0.875 on one horizontal axis,
 * chosen by the facing. It reports solid sides but is neither opaque nor a full cube. Using the
 * block sends the player a packet on the server side, and colliding entities are set to flee.
 */
package unnamed;

import java.util.List;

public class ShapedBlock extends HazardBlock {

    public FadingParticle2 fadeState;
    public WanderTask2 renderState;

    public static NamedEnumFilterGroup STATE_PROPERTY = NamedEnumFilterGroup.create((ClientStrings.STRINGS[~0x25d1 & 0x20e]), Directions.ALL);
    /**
     * The level property runs from 0 to 2 inclusive.
     */
    public static IntProperty LEVEL_PROPERTY = IntProperty.of(StringTable5.strings[0x2e08 & ~0x7fb7], 0x56da & 0x2800, ~0x6cdd & 0x6c0a);
    public BlockGetter stateHolder;

    public ShapedBlock ( ) {
        super(Material.ANVIL);
        // The default state faces north at level 0, and light opacity is set to 0.
        setDefaultState(this.getBaseState().set(STATE_PROPERTY, Direction.NORTH).set(LEVEL_PROPERTY, Integer.valueOf(0x100c & 0x200)));
        setLightOpacity(~0x7dfb & 0x10a);
        setDropType(DropTypes.GRASS_PLACEHOLDER);
    }

    @Override
    public void updateBounds (BlockAccess world, Vector3 pos) {
        if (((Direction) world.getBlockState(pos).get(STATE_PROPERTY)).getAxis() == Axis.X) {
            // Facing along X trims z to 0.125 through 0.875, since 0.4347826 * 0.28750002 and
            // 0.04494382 * 19.46875 come to those values; any other facing trims x the same way.
            setBounds(0.0F, 0.0F, 0.4347826F * 0.28750002F, 1.0F, 1.0F, 0.04494382F * 19.46875F);
        } else {
            setBounds(0.296875F * 0.42105263F, 0.0F, 0.0F, 0.875F * 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public boolean isSideSolid (BlockAccess world, Vector3 pos, Direction side) {
        // Every side reports solid, even though isOpaqueCube and isFullCube both return false.
        return (~0x3d7e & 0x1841) != 0;
    }

    @Override
    public boolean isOpaqueCube ( ) {
        return (~0x3bda & 0x10) != 0;
    }

    @Override
    public boolean isFullCube ( ) {
        return (0x4801 & 0x632) != 0;
    }

    @Override
    public void onBlockAdded (World4 world, Vector3 pos) {
        world.notifyNeighbors(0x53fe & 0x3ff, pos, 0x906 & 0x1000);
    }

    @Override
    public void onEntityCollision (HerdAnimal entity) {
        // Any colliding entity gets setFleeing(true).
        entity.setFleeing((0x1c2b & 5) != 0);
    }

    @Override
    public StateDefinition createStateDefinition ( ) {
        // A two-slot array, with facing in slot 0 and level in slot 1.
        Describable[] properties = new Describable[0x6006 & ~0x7955];
        properties[~0x7fff & 0x7e40] = STATE_PROPERTY;
        properties[0x9c1 & 0x403] = LEVEL_PROPERTY;
        return new StateDefinition(this, properties);
    }

    @Override
    public BlockState getStateForPlacement (World4 world, Vector3 pos, Direction facing, float hitX, float hitY, float hitZ, int meta, AnimatedEntity entity) {
        Direction direction = entity.getHorizontalFacing().rotate();
        // Level is meta shifted right by 2, matching the packing in getMetaFromState, so meta 6
        // gives level 1. Facing is the placer's horizontal facing after rotate().
        return super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, entity).set(STATE_PROPERTY, direction).set(LEVEL_PROPERTY, Integer.valueOf(meta >> (0x2402 & ~0x6fad)));
    }

    // The low two bits hold the direction, the bits above them the level.
    @Override
    public int getMetaFromState (BlockState state) {
        // For example, facing index 3 with level 2 gives 3 | 2 << 2 = 11.
        return 0x1020 & 0x880 | ((Direction) state.get(STATE_PROPERTY)).getHorizontalIndex() | ((Integer) state.get(LEVEL_PROPERTY)).intValue() << (0x802 & 0x4402);
    }

    @Override
    public void addDrops (ActionBase parent, DropTypes dropType, List list) {
        // The three entries differ only in their last argument, 0, 1 and 2, which is the same span
        // as LEVEL_PROPERTY; the middle argument is 1 in each.
        list.add(new EffectInstance(parent, ~0x3ae8 & 0x10a9, 0x6040 & 0x600));
        list.add(new EffectInstance(parent, ~0x7f7e & 0x3f, 0x661 & ~0x6f70));
        list.add(new EffectInstance(parent, 0x7211 & ~0x73fe, 0x22aa & 0x42));
    }

    @Override
    public BlockState getActualState (BlockState state) {
        // The result is built from the default state, so it faces south at level 0 whatever state
        // is passed in.
        return this.getDefaultState().set(STATE_PROPERTY, Direction.SOUTH);
    }

    @Override
    public BlockState getStateFromMeta (int meta) {
        // Facing is meta & 3 and level is (meta & 15) >> 2, which reverses getMetaFromState; meta
        // 11 gives facing index 3 and level 2.
        return this.getDefaultState().set(STATE_PROPERTY, Direction.fromHorizontalIndex(meta & (~0x73d4 & 0xc3))).set(LEVEL_PROPERTY, Integer.valueOf((meta & (0x29df & 0x402f)) >> (0x293b & 0x1006)));
    }

    @Override
    public int getLevelFromState (BlockState state) {
        return ((Integer) state.get(LEVEL_PROPERTY)).intValue();
    }

    @Override
    public boolean onBlockActivated (World4 world, Vector3 pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        // The packet goes out only when the world is not remote, but both sides return true.
        if (!world.isRemote) {
            player.sendPacket(new SessionFactory(world, pos));
        }

        return (~0x7fee & 0x2489) != 0;
    }

}
