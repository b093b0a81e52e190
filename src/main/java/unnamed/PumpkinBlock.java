package unnamed;

import com.google.common.base.Predicate;

/**
 * The pumpkin and the jack o'lantern: a block facing one of the four sides (its metadata), as the
 * biome decorator's pumpkin patch (RandomPatchFeature) sets it through PlantProperties.ROTATION, the
 * facing of the blocks that face one of the four sides (AbstractLayer), as the structures turn them.
 */
public class PumpkinBlock extends AbstractLayer {
    public PumpkinBlock() {
        super(Material.GOURD);
        this.setHover(this.getBaseState().put(PlantProperties.ROTATION, Direction.NORTH));
    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, new Describable[]{PlantProperties.ROTATION});
    }

    @Override
    public int getRank(BlockState state) {
        return ((Direction) state.get(PlantProperties.ROTATION)).getHorizontalIndex();
    }

    /** Placed, it faces the player who placed it. */
    @Override
    public BlockState pickBlockState(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getDefaultState().put(PlantProperties.ROTATION, placer.getHorizontalFacing().getOpposite());
    }

    /** Placed on top of a golem's body, it builds the golem: the blocks go and the golem stands where they stood. */
    @Override
    public void onBlockAdded(World4 world, BlockPos pos, BlockState state) {
        super.onBlockAdded(world, pos, state);
        // The shapes, head on top: a snow golem on two snow blocks, an iron golem on a T of iron blocks with air beside its legs.
        Predicate head = LazyPredicateHolder.matching(new BlockFilter());
        Predicate snow = LazyPredicateHolder.matching(BlockMatcher.forBlock(Blocks.SNOW));
        Predicate iron = LazyPredicateHolder.matching(BlockMatcher.forBlock(Blocks.IRON_BLOCK));
        Predicate air = LazyPredicateHolder.matching(BlockMatcher.forBlock(Blocks.AIR));
        ParticleModel snowGolem = new ParticleModel(new Predicate[][][]{{{head}, {snow}, {snow}}});
        ParticleModel ironGolem = new ParticleModel(new Predicate[][][]{{{air, head, air}, {iron, iron, iron}, {air, iron, air}}});
        CachedLookup match = snowGolem.update(world, pos);
        if (match != null) {
            this.build(world, match, snowGolem, new PassiveCreature(world), 0);
            return;
        }
        match = ironGolem.update(world, pos);
        if (match != null) {
            WanderingCreature golem = new WanderingCreature(world);
            golem.setFlag(true);
            this.build(world, match, ironGolem, golem, 1);
        }
    }

    /** Clears the matched blocks and puts the golem at the bottom of the column it was built in. */
    public void build(World4 world, CachedLookup match, ParticleModel model, Entity2 golem, int column) {
        for (int x = 0; x < model.getWidth(); ++x) {
            for (int y = 0; y < model.getDepth(); ++y) {
                world.setBlockState(match.update(x, y, 0).getKey(), Blocks.AIR.getDefaultState(), 2);
            }
        }
        BlockPos feet = match.update(column, model.getDepth() - 1, 0).getKey();
        golem.setLocationAndAngles(feet.getX() + 0.5, feet.getY() + 0.05, feet.getZ() + 0.5, 0.0F, 0.0F);
        world.spawnEntity(golem);
    }

    @Override
    public BlockState getNodeAt(int meta) {
        return this.getDefaultState().put(PlantProperties.ROTATION, Direction.fromHorizontalIndex(meta));
    }
}
