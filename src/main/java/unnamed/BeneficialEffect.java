/*
 * A block whose beneficial flag is fixed at construction and decides how it reacts to
 * world.hasEffect(pos). On placement, neighbour updates and ticks it may replace its position with
 * the default state of Blocks.inactiveEffect or Blocks.activeEffect, and it does so only when
 * world.isRemote is false. Item, drop and stack lookups resolve to Blocks.inactiveEffect whatever
 * the flag is.
 */
package unnamed;

import java.util.Random;

public class BeneficialEffect extends Block
{
    public BeneficialEffect(boolean active)
    {
        super(Material.glow);
        beneficial = active;

        // Only beneficial instances get power 1.0; other instances keep the value the Block
        // constructor left.
        if (beneficial)
        {
            setPower(1.0F);
        }
    }

    @Override
    public ActionBase getItem(World world, BlockPos pos)
    {
        return ActionBase.fromKey(Blocks.inactiveEffect);
    }

    @Override
    public void applyEffect(World world, BlockPos pos, BlockState state, Block neighbor)
    {
        if (!world.isRemote)
        {
            // Here the beneficial case does not swap at once but schedules this block with a delay
            // of 4; tick checks hasEffect again before swapping, so the state stays if the effect
            // is back by then.
            if (beneficial && !world.hasEffect(pos))
            {
                // switch off after a short delay
                world.scheduleEffect(pos, this, 4);
            }
            else if (!beneficial && world.hasEffect(pos))
            {
                world.addEffect(pos, Blocks.activeEffect.getDefaultState(), 2);
            }
        }
    }

    @Override
    public EffectInstance createStack(BlockState state)
    {
        return new EffectInstance(Blocks.inactiveEffect);
    }

    @Override
    public void onPlaced(World world, BlockPos pos, BlockState state)
    {
        if (!world.isRemote)
        {
            // Unlike applyEffect, placement swaps at once in both cases.
            if (beneficial && !world.hasEffect(pos))
            {
                world.addEffect(pos, Blocks.inactiveEffect.getDefaultState(), 2);
            }
            else if (!beneficial && world.hasEffect(pos))
            {
                world.addEffect(pos, Blocks.activeEffect.getDefaultState(), 2);
            }
        }
    }

    @Override
    public ActionBase getDroppedItem(BlockState state, Random random, int fortune)
    {
        return ActionBase.fromKey(Blocks.inactiveEffect);
    }

    @Override
    public void tick(World world, BlockPos pos, BlockState state, Random random)
    {
        if (!world.isRemote)
        {
            if (beneficial && !world.hasEffect(pos))
            {
                world.addEffect(pos, Blocks.inactiveEffect.getDefaultState(), 2);
            }
        }
    }

    public boolean beneficial;
    public EffectSettings effectSettings;
}
