package unnamed;

import java.util.EnumSet;
import java.util.Random;
import java.util.Set;

/**
 * Flowing water or lava (ids 8 and 10): the liquid that spreads. Its level (the liquid
 * base AbstractFireBlock's age) is 0 for a source, 1-7 as it thins out sideways and 8 and above
 * where it falls. Each scheduled tick it takes the level its neighbours give it, runs down first
 * and else spreads toward the nearest way down; a level that no longer changes turns it still.
 */
public class LiquidFlowBlock extends AbstractFireBlock {
    /** How far sideways the spread looks for a way down. */
    static final int SEARCH = 4;

    public LiquidFlowBlock(Material material) {
        super(material);
    }

    /** The still block of the same liquid. */
    public Block still() {
        return stateFlagOf(this.material);
    }

    /** The level of this liquid at the position: -1 for another block. */
    public int levelAt(World4 world, BlockPos pos) {
        BlockState state = world.getBlockState(pos);
        return state.getBlock().getMaterial() == this.material ? (Integer) state.get(ageProperty) : -1;
    }

    /** Placed (a bucket emptied): mixes with touching water, else flows at its next tick. */
    @Override
    public void onBlockAdded(World4 world, BlockPos pos, BlockState state) {
        if (!this.tryIgnite(world, new Vector3(pos), state)) {
            world.scheduleUpdate(pos, this, this.tickRate(world));
        }
    }

    @Override
    public void updateTick(World4 world, BlockPos pos, BlockState state, Random random) {
        int level = (Integer) state.get(ageProperty);
        // lava thins out twice as fast outside the nether
        int step = this.material == Material.LAVA && !(world.emoteList != null && world.emoteList.isEnabled()) ? 2 : 1;
        int delay = this.tickRate(world);
        if (level > 0) {
            int sources = 0;
            int lowest = -1;
            for (Direction side : Direction.HORIZONTALS) {
                int beside = this.levelAt(world, pos.offset(side));
                if (beside < 0) {
                    continue;
                }
                sources += beside == 0 ? 1 : 0;
                beside = beside >= 8 ? 0 : beside;
                lowest = lowest < 0 || beside < lowest ? beside : lowest;
            }
            int next = lowest < 0 || lowest + step >= 8 ? -1 : lowest + step;
            int above = this.levelAt(world, pos.up());
            if (above >= 0) {
                next = above >= 8 ? above : above + 8;
            }
            // water between two sources on something solid (or on a source) becomes a source
            if (sources >= 2 && this.material == Material.WATER) {
                BlockState below = world.getBlockState(pos.down());
                if (below.getBlock().getMaterial().isSolid() || this.levelAt(world, pos.down()) == 0) {
                    next = 0;
                }
            }
            if (this.material == Material.LAVA && level < 8 && next < 8 && next > level && random.nextInt(4) != 0) {
                delay *= 4;
            }
            if (next == level) {
                this.settle(world, pos, state);
            } else if (next < 0) {
                world.setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
                return;
            } else {
                level = next;
                state = state.with(ageProperty, level);
                world.setBlockState(pos, state, 2);
                world.scheduleUpdate(pos, this, delay);
                world.notifyNeighborsOfChange(pos, this);
            }
        } else {
            this.settle(world, pos, state);
        }
        BlockPos down = pos.down();
        if (this.canFlowInto(world, down)) {
            if (this.material == Material.LAVA && world.getBlockState(down).getBlock().getMaterial() == Material.WATER) {
                world.setBlockState(down, Blocks.STONE.getDefaultState(), 3);
                this.spawnAmbientParticles(world, new Vector3(down));
                return;
            }
            this.flowInto(world, down, level >= 8 ? level : level + 8);
        } else if (level == 0 || level > 0 && this.isBlocked(world, down)) {
            int next = level >= 8 ? 1 : level + step;
            if (next >= 8) {
                return;
            }
            for (Direction side : this.flowDirections(world, pos)) {
                this.flowInto(world, pos.offset(side), next);
            }
        }
    }

    /** Turns the liquid still where it no longer changes (a source on its own, a settled flow). */
    public void settle(World4 world, BlockPos pos, BlockState state) {
        world.setBlockState(pos, this.still().getDefaultState().with(ageProperty, state.get(ageProperty)), 2);
    }

    /** Whether the block stops liquids: anything solid (ice and glass too), and a portal. */
    public boolean isBlocked(World4 world, BlockPos pos) {
        Material material = world.getBlockState(pos).getBlock().getMaterial();
        return material.isSolid() || material == Material.PORTAL;
    }

    /** Whether the liquid may run into the position: not into itself, lava, or a block that stops it. */
    public boolean canFlowInto(World4 world, BlockPos pos) {
        Material material = world.getBlockState(pos).getBlock().getMaterial();
        return material != this.material && material != Material.LAVA && !this.isBlocked(world, pos);
    }

    /** Runs into the position at the level: lava hisses into what it replaces, water washes it off as its drop. */
    public void flowInto(World4 world, BlockPos pos, int level) {
        if (!this.canFlowInto(world, pos)) {
            return;
        }
        BlockState there = world.getBlockState(pos);
        if (there.getBlock() != Blocks.AIR) {
            if (this.material == Material.LAVA) {
                this.spawnAmbientParticles(world, new Vector3(pos));
            } else {
                there.getBlock().dropBlockAsItem(world, pos, there, 0);
            }
        }
        world.setBlockState(pos, this.getDefaultState().with(ageProperty, level), 3);
    }

    /** The sides toward the nearest way down within SEARCH blocks (all open sides where none is near). */
    public Set<Direction> flowDirections(World4 world, BlockPos pos) {
        Set<Direction> best = EnumSet.noneOf(Direction.class);
        int cheapest = Integer.MAX_VALUE;
        for (Direction side : Direction.HORIZONTALS) {
            BlockPos next = pos.offset(side);
            if (this.isBlocked(world, next) || this.levelAt(world, next) == 0) {
                continue;
            }
            int cost = this.isBlocked(world, next.down()) ? this.distanceDown(world, next, 1, side.getOpposite()) : 0;
            if (cost < cheapest) {
                best.clear();
                cheapest = cost;
            }
            if (cost == cheapest) {
                best.add(side);
            }
        }
        return best;
    }

    /** How many steps sideways from the position to a place the liquid can fall (SEARCH when none). */
    public int distanceDown(World4 world, BlockPos pos, int steps, Direction from) {
        int cheapest = SEARCH;
        for (Direction side : Direction.HORIZONTALS) {
            BlockPos next = pos.offset(side);
            if (side == from || this.isBlocked(world, next) || this.levelAt(world, next) == 0) {
                continue;
            }
            if (!this.isBlocked(world, next.down())) {
                return steps;
            }
            if (steps < SEARCH) {
                cheapest = Math.min(cheapest, this.distanceDown(world, next, steps + 1, side.getOpposite()));
            }
        }
        return cheapest;
    }
}
