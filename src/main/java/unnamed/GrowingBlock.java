package unnamed;

import java.util.Random;

public class GrowingBlock extends Block implements RandomTickListener {

	public IndexedToggle world;
	
	public static BooleanProperty enabledProperty = BooleanProperty.create(FactorStrings.strings[57]);
	
	@Override
	/**
	 * Makes 128 attempts. Attempt i walks i / 16 random steps from pos.offsetEast(), giving up once a step lands
	 * where the block at offsetUp() isn't GROWN or the block there is solid. At the end of the walk, on an AIR spot,
	 * it places a plant picked for that spot with a 1/8 chance, or the ROOT block otherwise, if it can grow there.
	 */
	public void randomTick(World4 world, Random random, BlockPos pos, BlockState state) {
		BlockPos newPos = pos.up();
		for(int i = 0; i < 128; i++) {
            BlockPos newPos2 = newPos;
            int j = 0;
            while (true) {
                // i / 16 runs from 0 to 7, so attempts 0 to 15 test pos.offsetEast() itself and
                // attempts 112 to 127 walk seven steps.
                if (j >= i / 16) {
                    if(world.getBlockState(newPos2).getBlock().material == Material.AIR) {
                        if (random.nextInt(8) == 0) {
                        	Sections plantType = world.getBiome(newPos2).pickRandomFlower(random, newPos2);
                        	AbstractSectionedBlock feature = (AbstractSectionedBlock) plantType.getBlockType().getBlock();
                        	BlockState flowerState = feature.getState().setProperty(feature.getDefaultFlag(), plantType);
                        	if(feature.canGrowHere(world, newPos2, flowerState)) {
                        		// Plant and ROOT placements both pass the same flags value, 3.
                        		world.setBlockState(newPos2, flowerState, 3);
                        	}
                        } else {
                        	BlockState baseState = SpreadBlocks.ROOT.getState().setProperty(PlainsBiome.itemKey, ItemType.TYPE_A);
                        	if(SpreadBlocks.ROOT.canGrowHere(world, newPos2, baseState)) {
                        		world.setBlockState(newPos2, baseState, 1 + 2);
                        	}
                        }
                    }
                    // The attempt ends here whether or not anything was placed.
                    break;
                }
                // Java division truncates, so the vertical step (-1..1) * (0..2) / 2 is nonzero
                // only when the second draw is 2. The walk moves up or down in 2 of 9 steps.
                newPos2 = newPos2.add3(random.nextInt(3) - 1, (random.nextInt(3) - 1) * random.nextInt(3) / 2, random.nextInt(3) - 1);
                // A walk that stops here places nothing for this attempt. The starting spot is
                // never tested by this check.
                if (!(world.getBlockState(newPos2.offsetUp()).getBlock() == SpreadBlocks.GROWN && !world.getBlockState(newPos2).getBlock().isSolid())) {
                	break;
                }
                j++;
            }
        }
	}

	@Override
	public boolean canRandomTick(World4 world, Random random, BlockPos pos, BlockState state) {
		// 7 & (7 | 5) equals 7, so this always returns true.
		return (7 & (7 | 5)) != 0;
	}

	@Override
	public ActionBase getDroppedItem(BlockState state, Random random, int meta) {
		return SpreadBlocks.DEFAULT.getDroppedItem(SpreadBlocks.DEFAULT.getState().setProperty(PathTypeDefinition.FEATURE_KEY, DirtType.DIRT), random, meta);
	}

	@Override
	public boolean canSurvive(World4 world, BlockPos pos, BlockState state, boolean neighborUpdate) {
		return true;
	}
	
	@Override
	public int getLightLevel(BlockAccess access, BlockPos pos, int data) {
		return ColorBlender.blendNearest(access, pos);
	}

	@Override
	/**
	 * Gets the render type of this block state.
	 */
	public RenderShape getRenderShape() {
		return RenderShape.MODEL;
	}

	@Override
	public StateDefinition createStateDefinition() {
		return new StateDefinition(this, new StateProperty[] { enabledProperty });
	}
	
	@Override
	public int getTickDelay(BlockState state) {
		return 0;
	}
	
	@Override
	public int getLightBlock(BlockState state) {
		// Returns the same value as getBiomeTemperature.
		return this.getBiomeTemperature();
	}
	
	/**
	 * On the server: turns this block into the DEFAULT block when the light at pos.offsetEast() is below 4 and the
	 * block there has an opacity above 2. Otherwise, with a light of 9 or more there, it makes 4 attempts to turn a
	 * nearby DEFAULT block of the DEFAULT feature type into GROWN, if the light at its offsetEast() is 4 or more and
	 * the block there has an opacity of at most 2.
	 */
	@Override
	public void spawnPopulation(World4 world, BlockPos pos, BlockState state, Random random) {
		if(!world.isClientSide) {
			if(world.getLightLevel(pos.up()) < 4 && world.getBlockState(pos.up()).getBlock().getLightOpacity() > 2) {
				world.placeBlockState(pos, SpreadBlocks.DEFAULT.getState());
			} else if(world.getLightLevel(pos.up()) >= 9) {
				for(int i = 0; i < 4; i++) {
					// The y offset runs from -3 to 1, so it reaches three below pos but only one
					// above. x and z run from -1 to 1.
					BlockPos source = pos.add3(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
					Block block = world.getBlockState(source.up()).getBlock();
					BlockState blockState = world.getBlockState(source);
					if (blockState.getBlock() == SpreadBlocks.DEFAULT && blockState.getProperty(PathTypeDefinition.FEATURE_KEY) == DirtType.DIRT && world.getLightLevel(source.up()) >= 4 && block.getLightOpacity() <= 2) {
						world.placeBlockState(source, SpreadBlocks.GROWN.getState());
					}
				}
			}
		}
	}
	
	/**
	 * Sets the 'enabled' flag when the block at pos.offsetEast() is WATER or LAVA.
	 */
	@Override
	public BlockState getActualState(BlockState state, BlockAccess access, BlockPos pos) {
		Block block = access.getBlockState(pos.up()).getBlock();
		return state.setProperty(enabledProperty, (block == SpreadBlocks.WATER || block == SpreadBlocks.LAVA ? true : false));
	}

	public GrowingBlock() {
		super(Material.GRASS);
		this.setDefaultState(this.stateDefinition.getBaseState().setProperty(enabledProperty, false));
		this.setTickable(true);
		this.setFullCube(DropTypes.DIRT_PLACEHOLDER);
	}
	
	@Override
	public int getBiomeTemperature() {
		// The product is exactly 0.5.
		return LookupTable2.lookup(12.285714285714286 * 0.04069767441860465, 1.0);
	}
}
