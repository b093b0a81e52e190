/*
 * Defines a grass-material block with a boolean property that reflects the block above it. Its
 * random tick either turns the block itself back into dirt or turns nearby dirt into this block,
 * and its update tick now and then emits smoke. Both tick paths read the light level above the
 * position and the shape of the block there. The block drops whatever plain dirt drops and reports
 * a fixed light value.
 */
package unnamed;

import java.util.Random;

public class ParticleSpawnBlock extends Block
{
    public ParticleType type;
    
    public BlockReference blockRef;
    
    public ParticleSource source;
    
    public ValueStore valueStore;
    
    /** Boolean state property, set from the block above in {@link #getActualState}. */
    public static BooleanProperty poweredProperty = BooleanProperty.create(MessageStrings.NAMES[~0x7fc4 & 0xfbd]);
    
    public ParticleSpawnBlock()
    {
        super(Material.GRASS, Tile.tile08);
        // The default value of the property and the tickable flag are both computed from bit masks
        // at construction.
        this.setDefaultState(this.stateDefinition.getBaseState().withProperty(poweredProperty, Boolean.valueOf((0x2440 & ~0x377e) != 0)));
        this.setTickable((0x5ea9 & 0x2011) != 0);
        this.setDropType(RegistryGroup.DEFAULT);
    }
    
    @Override
    public StateDefinition createBlockState()
    {
        return new StateDefinition(this, new Describable[] { poweredProperty });
    }
    
    @Override
    public void randomTick(World4 world, Vector3 location, BlockState state, Random rand)
    {
        if (!world.tickEnabled)
        {
            // Turning back into dirt needs low light above and a block above whose depth is over a
            // threshold; both limits are masked constants.
            if (world.getLightLevel(location.above()) < (0x4224 & ~0x7773) && world.getBlockState(location.above()).getShape().getDepth() > (0x11a & 0x402))
            {
                world.setBlockState(location, BlockList.SOIL.getDefaultState().withProperty(SoilBlock.VARIANT, DirtType.DIRT));
            }
            else if (world.getLightLevel(location.above()) >= (0x209 & ~0x7f76))
            {
                for (int i = 0x520 & 0x10c1; i < (0x5054 & 0xa06); ++i)
                {
                    // Each try draws three bounded random ints and subtracts a constant from each,
                    // which shifts the probe window relative to this block.
                    Vector3 location2 = location.add(rand.nextInt(~0x67e0 & 0x6003) - (~0x56ea & 0xa3), rand.nextInt(0x2145 & 0x1027) - (0x2403 & 0x1003), rand.nextInt(0x40af & ~0x69fc) - (0x429 & ~0x7fe));
                    BlockState state2 = world.getBlockState(location2);
                    Block block = world.getBlockState(location2.above()).getShape();
                    
                    // A probe converts only DIRT-variant soil that has enough light and a shallow
                    // enough block above it; other variants and other blocks are left alone.
                    if (state2.getShape() == BlockList.SOIL && state2.getProperty(SoilBlock.VARIANT) == DirtType.DIRT && world.getLightLevel(location2.above()) >= (~0x7cf8 & 0x30c4) && block.getDepth() <= (~0x6cb1 & 0x4092))
                    {
                        world.setBlockState(location2, this.getDefaultState());
                    }
                }
            }
        }
    }
    
    @Override
    public ActionBase getItemDropped(BlockState state, Random rand, int fortune)
    {
        // Drops come from the soil block's default DIRT state, so this block yields whatever dirt
        // yields for the same fortune.
        return BlockList.SOIL.getItemDropped(BlockList.SOIL.getDefaultState().withProperty(SoilBlock.VARIANT, DirtType.DIRT), rand, fortune);
    }
    
    @Override
    public BlockState getActualState(BlockState state, BlockAccess worldIn, Vector3 pos)
    {
        Block block = worldIn.getBlockState(pos.above()).getShape();
        // The property takes one masked constant when the block above is LEFT or RIGHT, and a
        // different one otherwise. The result is returned, not written to the world.
        return state.withProperty(poweredProperty, Boolean.valueOf(block != BlockList.LEFT && block != BlockList.RIGHT ? (0x11f & ~0x5b3f) != 0 : (0x4c25 & 0x1009) != 0));
    }
    
    @Override
    public int getLightValue(BlockState state)
    {
        return 0x8c0 & 0x1400;
    }
    
    @Override
    /** Spawn particles in the world on random. */
    public void updateTick(World4 world, Vector3 location, BlockState state, Random rand)
    {
        super.updateTick(world, location, state, rand);
        
        // Smoke appears on about one call in N, where N is the masked bound given to nextInt. It
        // spawns about 1.1 blocks (1.203125 × 0.9142857) above the block's base, at a random X and
        // Z inside the cell.
        if (rand.nextInt(0x480a & ~0x7df4) == 0)
        {
            world.spawnParticle(ParticleType.SMOKE, location.getX() + rand.nextFloat(), location.getY() + 1.203125F * 0.9142857F, location.getZ() + rand.nextFloat(), 0.0D, 0.0D, 0.0D, new int[~0x4fff & 0x82]);
        }
    }
}
