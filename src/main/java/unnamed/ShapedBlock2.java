/*
 * Block held by the block behind its facing, with three properties: a facing, a powered flag and a
 * slab type. State and a four-bit number convert both ways: facing in the low two bits, 4 for
 * powered, 8 for DOUBLE. The shape lives in this block's own bounds, which updateShape rewrites
 * from the state at one position. Collision, bounding-box and ray-trace queries refresh those
 * bounds first.
 */
package unnamed;

public class ShapedBlock2 extends Block
{
    public static NamedEnumMap typeProperty;
    public MobEntity mob;
    public static NamedEnumFilterGroup facingProperty = NamedEnumFilterGroup.create(ClientStrings.STRINGS[~0x2cf0 & 0x26de], Directions.ALL);
    public StateHolder stateDefinition;
    public static BooleanProperty poweredProperty = BooleanProperty.create(SharedStrings.STRINGS[0x224f & 0x3cf]);

    static
    {
        ShapedBlock2.typeProperty = NamedEnumMap.create(ClientStrings.STRINGS[0xfd3 & 0x1df], SlabType.class);
    }

    // Packs facing, powered flag and type into a single bit field.
    @Override
    public int getRenderFlags(BlockState state)
    {
        // The masked start value is 0, so i begins as the facing code 0 to 3; powered adds 4 and
        // DOUBLE adds 8. For example, EAST, powered, DOUBLE gives 1 | 4 | 8 = 13, and
        // stateFromData turns 13 back into that state.
        int i = ~0x5bfc & 0x5390 | ShapedBlock2.encodeFacing((Direction)state.get(ShapedBlock2.facingProperty));

        if (((Boolean)state.get(ShapedBlock2.poweredProperty)).booleanValue())
        {
            i |= 0x104 & 0x4807;
        }

        if (state.get(ShapedBlock2.typeProperty) == SlabType.DOUBLE)
        {
            i |= ~0x57f5 & 0x608;
        }

        return i;
    }

    public ShapedBlock2(Material il)
    {
        super(il);
        // The default state is NORTH, unpowered (the masked test is 0) and BOTTOM; the full-cube
        // bounds set next stay until updateShape first runs.
        this.setDefaultState(this.getBaseState().with(ShapedBlock2.facingProperty, Direction.NORTH).with(ShapedBlock2.poweredProperty, Boolean.valueOf((0x5a22 & ~0x5e66) != 0)).with(ShapedBlock2.typeProperty, SlabType.BOTTOM));
        float f = 0.46385542F * 1.0779221F;
        float f1 = 1.0F;
        this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        this.setDropType(DropTypes.DIRT_PLACEHOLDER);
    }

    public static boolean canConnectTo(Block block)
    {
        // && binds tighter than ||, so a block qualifies if its material is solid and it is an
        // opaque cube, or if it is StringTable3.NONE, an AbstractConnectingBlock or a
        // WrappedPathNode; the two masked results are true and false.
        return block.material.isSolid() && block.isOpaqueCube() || block == StringTable3.NONE || block instanceof AbstractConnectingBlock || block instanceof WrappedPathNode ? (0x9c1 & 0x1001) != 0 : (0x1207 & 0x2060) != 0;
    }

    @Override
    public StateDefinition createStateDefinition()
    {
        // The size works out to 3 and the indices to 0, 1 and 2, so facing, powered and type fill
        // the array in that order.
        Describable[] aiproperty = new Describable[0x4097 & 0x40b];
        aiproperty[~0x7fbd & 0x4234] = ShapedBlock2.facingProperty;
        aiproperty[0xc49 & 0x4095] = ShapedBlock2.poweredProperty;
        aiproperty[~0x3734 & 0x3602] = ShapedBlock2.typeProperty;
        return new StateDefinition(this, aiproperty);
    }

    @Override
    public AxisAlignedBB getCollisionBox(World4 world, Vector3 blockpos, BlockState iblockstate)
    {
        // updateShape overwrites this block's bounds, so they are refreshed from this position's
        // state before the inherited method runs, rather than left from whichever position was
        // handled last.
        this.onBlockAdded((BlockAccess)world, blockpos);
        return super.getCollisionBox(world, blockpos, iblockstate);
    }

    @Override
    public BlockState getStateForPlacement(World4 world, Vector3 blockpos, Direction direction, float f, float f1, float f2, int i, AnimatedEntity entitylivingbase)
    {
        BlockState iblockstate = this.getDefaultState();

        // Only a horizontal direction changes the default: facing becomes that direction, the flag
        // stays off, and f1 above 0.5 (the product) picks DOUBLE. So 0.7 gives DOUBLE and 0.3
        // gives BOTTOM; an up or down direction keeps NORTH, unpowered, BOTTOM.
        if (direction.getPlane().isHorizontal())
        {
            iblockstate = iblockstate.with(ShapedBlock2.facingProperty, direction).with(ShapedBlock2.poweredProperty, Boolean.valueOf((0x341d & 0x4060) != 0)).with(ShapedBlock2.typeProperty, f1 > 1.2333333F * 0.4054054F ? SlabType.DOUBLE : SlabType.BOTTOM);
        }

        return iblockstate;
    }

    public static int encodeFacing(Direction iblockaccess)
    {
        // NORTH gives 0, EAST 1, SOUTH 2 and WEST 3; any other direction also gives 3.
        switch (iblockaccess)
        {
            case NORTH:
                return 0x25 & 0x600;

            case EAST:
                return 0x1013 & ~0x37f2;

            case SOUTH:
                return 0x304b & ~0x3b7d;

            case WEST:
            default:
                return 0x20b & 0x13;
        }
    }

    public static Direction directionFromIndex(int i)
    {
        // The mask is 3, so only the low two bits choose the direction: 13 & 3 = 1 gives EAST.
        switch (i & (~0x57d8 & 0x54b))
        {
            case 0:
                return Direction.NORTH;

            case 1:
                return Direction.EAST;

            case 2:
                return Direction.SOUTH;

            case 3:
            default:
                return Direction.WEST;
        }
    }

    @Override
    public void neighborChanged(World4 world, Vector3 blockpos, BlockState iblockstate, Block block)
    {
        if (!world.isRemote)
        {
            // The support is the block one step opposite the facing; if it fails canConnectTo, the
            // block is removed first and then dropped as an item, with 0 as the last argument.
            if (!ShapedBlock2.canConnectTo(world.toLocalWorld(blockpos.step(((Direction)iblockstate.get(ShapedBlock2.facingProperty)).getOpposite())).getBlock()))
            {
                world.removeBlock(blockpos);
                this.dropBlockAsItem(world, blockpos, iblockstate, ~0x7ffb & 0x668);
            }
            else
            {
                boolean flag = world.isBlockPowered(blockpos);

                // The flag is rewritten only when it differs from the position's power and either
                // that power is on or the changed neighbour is a signal source, so losing power is
                // seen only through a signal-source neighbour. It writes with flags 2 and plays
                // event 1003 when powering or 1006 when unpowering, with no player and data 0.
                if ((flag || block.isSignalSource()) && ((Boolean)iblockstate.get(ShapedBlock2.poweredProperty)).booleanValue() != flag)
                {
                    world.setBlockState(blockpos, iblockstate.with(ShapedBlock2.poweredProperty, Boolean.valueOf(flag)), 0x6842 & 0x1482);
                    world.playEvent((Player2)null, flag ? 0x3eb & 0x17eb : 0x7ee & ~0x5c01, blockpos, 0x400a & ~0x5fbf);
                }
            }
        }
    }

    @Override
    public boolean canSurvive(World4 world, Vector3 blockpos, Direction enumfacing)
    {
        // True only when the given direction is not vertical and the block one step opposite it
        // passes canConnectTo.
        return !enumfacing.getPlane().isVertical() && ShapedBlock2.canConnectTo(world.toLocalWorld(blockpos.step(enumfacing.getOpposite())).getBlock()) ? (0x14d1 & 0x105) != 0 : (~0x6fbf & 0x588) != 0;
    }

    @Override
    public boolean onBlockActivated(World4 world, Vector3 blockpos, BlockState iblockstate, Player2 entityplayer, Direction enumfacing, float f, float f1, float f2)
    {
        // With iron material, the state is left unchanged and the method still returns true.
        if (this.material == Material.IRON)
        {
            return (0x4409 & 0x2b41) != 0;
        }
        else
        {
            // Otherwise the flag flips and is stored with flags 2. Event 1003 or 1006 then plays
            // for the player, chosen by the new value, and true is returned.
            iblockstate = iblockstate.cycle(ShapedBlock2.poweredProperty);
            world.setBlockState(blockpos, iblockstate, ~0x6e75 & 0x2a02);
            world.playEvent(entityplayer, ((Boolean)iblockstate.get(ShapedBlock2.poweredProperty)).booleanValue() ? 0x13ef & 0x4beb : 0x3ff & 0x7ee, blockpos, 0x401 & 0x10);
            return (0x1801 & 0x4c5) != 0;
        }
    }

    public void updateShape(BlockState iblockstate)
    {
        if (iblockstate.getBlock() == this)
        {
            // i is 1 for DOUBLE and 0 for BOTTOM: DOUBLE spans y 0.8125 to 1 and BOTTOM y 0 to
            // 0.1875, both full width.
            int i = iblockstate.get(ShapedBlock2.typeProperty) == SlabType.DOUBLE ? 0xc3 & ~0x6bde : ~0x4ddf & 0x94a;
            Boolean obool = (Boolean)iblockstate.get(ShapedBlock2.poweredProperty);
            Direction enumfacing = (Direction)iblockstate.get(ShapedBlock2.facingProperty);
            float f = 0.042134833F * 4.45F;

            if (i != 0)
            {
                this.setBounds(0.0F, 0.16666667F * 4.875F, 0.0F, 1.0F, 1.0F, 1.0F);
            }
            else
            {
                this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.2712766F * 0.6911765F, 1.0F);
            }

            // Powered replaces the bounds above with a full-height slice 0.1875 thick: north z
            // 0.8125-1, east x 0-0.1875, south z 0-0.1875, west x 0.8125-1.
            if (obool.booleanValue())
            {
                if (enumfacing == Direction.NORTH)
                {
                    this.setBounds(0.0F, 0.0F, 1.9429349F * 0.4181818F, 1.0F, 1.0F, 1.0F);
                }

                if (enumfacing == Direction.EAST)
                {
                    this.setBounds(0.0F, 0.0F, 0.0F, 0.19921875F * 0.9411765F, 1.0F, 1.0F);
                }

                if (enumfacing == Direction.SOUTH)
                {
                    this.setBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.3668478F * 0.51111114F);
                }

                if (enumfacing == Direction.WEST)
                {
                    this.setBounds(1.0086206F * 0.8055556F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        }
    }

    @Override
    public void onBlockAdded(BlockAccess world, Vector3 blockpos)
    {
        this.updateShape(world.getBlockState(blockpos));
    }

    @Override
    public BlockState stateFromData(int i)
    {
        // Reverses getRenderFlags: 6 has low bits 2 (SOUTH), has 4 set (powered) and lacks 8
        // (BOTTOM).
        return this.getDefaultState().with(ShapedBlock2.facingProperty, ShapedBlock2.directionFromIndex(i)).with(ShapedBlock2.poweredProperty, Boolean.valueOf((i & (0x50c4 & 0x36)) != 0 ? (0x1049 & ~0x7dfe) != 0 : (0x1304 & 0x20) != 0)).with(ShapedBlock2.typeProperty, (i & (0xca9 & 0x48)) == 0 ? SlabType.BOTTOM : SlabType.DOUBLE);
    }

    @Override
    public boolean isOpaqueCube()
    {
        // The masked value is 0, so this is always false, as isNormalCube below is too.
        return (0x4c09 & 0) != 0;
    }

    @Override
    public RenderContext rayTrace(World4 world, Vector3 blockpos, Vector32 vec3d, Vector32 vec3d1)
    {
        this.onBlockAdded((BlockAccess)world, blockpos);
        return super.rayTrace(world, blockpos, vec3d, vec3d1);
    }

    @Override
    public boolean isPowered(BlockAccess iblockaccess, Vector3 blockpos)
    {
        // Gives true when the stored powered flag is false, and false when it is true.
        return !((Boolean)iblockaccess.getBlockState(blockpos).get(ShapedBlock2.poweredProperty)).booleanValue() ? (0x284d & ~0x6fde) != 0 : (0x30 & 0x688) != 0;
    }

    @Override
    public AxisAlignedBB getBoundingBox(World4 world, Vector3 blockpos)
    {
        this.onBlockAdded((BlockAccess)world, blockpos);
        return super.getBoundingBox(world, blockpos);
    }

    @Override
    public void setDefaultBounds()
    {
        float f = 0.010416667F * 18.0F;
        // y runs from 0.40625 to 0.59375: a full-width slice 0.1875 thick, centred at half height.
        this.setBounds(0.0F, 1.0571429F * 0.38429055F, 0.0F, 1.0F, 0.25396827F * 2.3378904F, 1.0F);
    }

    @Override
    public int getRenderType()
    {
        // 3: drawn from its model.
        return 3;
    }

    @Override
    public boolean isNormalCube()
    {
        return (0xa21 & ~0x5bef) != 0;
    }
}
