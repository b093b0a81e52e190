/*
 * Defines a block type, built on Material.PORTAL, whose single state property holds SOURCE or
 * FLOWING; that value sets its thin collision box, the faces it lets through, its metadata mapping
 * and its level. RunScanner does the structural checks: tickFlow and tryConvertToSource build one
 * scanner per kind, and tickFlow swaps the block for the SecondaryBlocks default state when a scan
 * fails or comes up short. getNewLiquidState, which lookup forwards to, turns a valid scan into a
 * CachedLookup facing whichever FacingSign finds the fewest non-air cells, with all candidates
 * sharing one block cache. Random ticks may spawn an entity below, and display ticks add sound and
 * bubble particles.
 */
package unnamed;

import com.google.common.cache.LoadingCache;

import java.util.Random;

public class FlowingLiquidBlock extends TrackedEntity2
{
	/**
	 * Shared two-value property, assigned in the static initializer; class initialization runs
	 * before any constructor, so setDefaultState always sees it set.
	 */
	public static NamedEnumMap<FluidKind> fluidProperty;
	public EntryListWidget fluidDefinition;
	public ProfileNbt level;

	@Override
	public AxisAlignedBB createBlockEntity(final World4 worldIn, final BlockPos pos, final BlockState state) {
		return null;
	}

	@Override
	public void tickFlow(final World4 worldIn, final BlockPos pos, final BlockState state, final Block neighborBlock) {
		// Both branches differ only in the kind handed to RunScanner; any other kind leaves the
		// block alone.
		final FluidKind fkind = (FluidKind) state.getValue(fluidProperty);
		if (fkind == FluidKind.SOURCE) {
			final RunScanner info = new RunScanner(worldIn, pos, FluidKind.SOURCE);
			if (info.isValid()) {
				// The block is replaced when the counter falls below length times index, for
				// example counter 3 with length 2 and index 2 gives 3 < 4.
				if (RunScanner.counterOf(info) < RunScanner.lengthOf(info) * RunScanner.indexOf(info)) {
					worldIn.setBlock(pos, BlockSideType.SecondaryBlocks.defaultState());
				}
			}
			else {
				worldIn.setBlock(pos, BlockSideType.SecondaryBlocks.defaultState());
			}
		}
		else if (fkind == FluidKind.FLOWING) {
			final RunScanner info = new RunScanner(worldIn, pos, FluidKind.FLOWING);
			if (info.isValid()) {
				if (RunScanner.counterOf(info) < RunScanner.lengthOf(info) * RunScanner.indexOf(info)) {
					worldIn.setBlock(pos, BlockSideType.SecondaryBlocks.defaultState());
				}
			}
			else {
				worldIn.setBlock(pos, BlockSideType.SecondaryBlocks.defaultState());
			}
		}
	}

	public static int getFlowDistance(final FluidKind kind) {
		// SOURCE maps to 1, FLOWING to 2 and anything else, including null, to 0.
		return (kind == FluidKind.SOURCE) ? 1 : ((kind == FluidKind.FLOWING) ? 2 : 0);
	}

	@Override
	public void randomTick(World4 worldIn, final BlockPos pos, BlockState state, final Random random) {
		super.randomTick(worldIn, pos, state, random);
		// With a random tick speed of 3, the roll passes 3 times in 2000.
		if (worldIn.dimension.isOverworld() && worldIn.getGameRules().getBoolean(LangStrings.strings[42]) && random.nextInt(2000) < worldIn.getRandomTickSpeed()) {
			final int modifier = pos.getY();
			BlockPos blockpos = pos;
			// Walks down until World4.getCounter holds or y reaches 0, so the loop always ends.
			while (!World4.getCounter(worldIn, blockpos) && blockpos.getY() > 0) {
				blockpos = blockpos.offsetDown();
			}
			// Gives up if the block started at or below y 0, or if the block above the stopping
			// point is a normal cube.
			if (modifier <= 0 || worldIn.getBlockState(blockpos.offsetUp()).getBlock().isNormalCube()) {
				return;
			}
			// Spawns centred on the found column, 1.1 above its y, and sets the entity's velocity
			// from its own computeVelocity.
			final Entity2 entity = ModifierEffect.spawnEntity(worldIn, 57, blockpos.getX() + 0.5, blockpos.getY() + 1.1, blockpos.getZ() + 0.5);
			if (entity != null) {
				entity.velocity = entity.computeVelocity();
			}
		}
	}

	/** The portal found around the position, under the name the portal placer calls. */
	public CachedLookup lookup(final World4 world, final Vector3 pos) {
		return this.getNewLiquidState(world, pos);
	}

	public CachedLookup getNewLiquidState(final World4 world, final BlockPos pos) {
		RunScanner flowInfo;
		FluidKind searchKind = FluidKind.FLOWING;
		// Tries SOURCE first and falls back to FLOWING; searchKind is always the opposite of the
		// kind that was scanned.
		flowInfo = new RunScanner(world, pos, FluidKind.SOURCE);
		final LoadingCache<BlockPos, LazyPredicateHolder> blockCache = CacheFactory.cacheFor(world, true);
		if (!flowInfo.isValid()) {
			searchKind = FluidKind.SOURCE;
			flowInfo = new RunScanner(world, pos, FluidKind.FLOWING);
		}
		if (!flowInfo.isValid()) {
			// Neither scan is valid, so a 1x1x1 lookup facing UP at pos is returned.
			return new CachedLookup(pos, BiomeFilter.UP, BiomeFilter.LIQUID_FILTER, blockCache, 1, 1, 1);
		}
		final int[] counters = new int[FacingSign.values().length];
		final BiomeFilter base = RunScanner.directionOf(flowInfo).rotate();
		// The anchor is the scanned cell raised by width - 1.
		final BlockPos mutablePos = RunScanner.cellOf(flowInfo).offsetUpBy(flowInfo.getWidth() - 1);
		for (final FacingSign info2 : FacingSign.values()) {
			// Each FacingSign gets a length-by-width candidate. It is anchored at that raised cell
			// when it matches the rotated direction's status, and otherwise at the far end, length
			// - 1 along the scan direction.
			final CachedLookup filter = new CachedLookup((base.getStatus() == info2) ? mutablePos : mutablePos.offset(RunScanner.directionOf(flowInfo), flowInfo.getLength() - 1), BiomeFilter.forStatus(info2, searchKind), BiomeFilter.LIQUID_FILTER, blockCache, flowInfo.getLength(), flowInfo.getWidth(), 1);
			for (int x = 0; x < flowInfo.getLength(); ++x) {
				for (int z = 0; z < flowInfo.getWidth(); ++z) {
					final LazyPredicateHolder entry = filter.getOrLoad(x, z, 1);
					// Counts cells whose resolved state exists and is not air.
					if (entry.resolveValue() != null && entry.resolveValue().getBlock().getMaterial() != Material.AIR) {
						++counters[info2.ordinal()];
					}
				}
			}
		}
		// Starts from LIQUID and moves only on a strictly smaller count, so LIQUID wins when
		// nothing beats it, and among the others the earliest in enum order wins a tie.
		FacingSign min = FacingSign.LIQUID;
		for (final FacingSign info3 : FacingSign.values()) {
			if (counters[info3.ordinal()] < counters[min.ordinal()]) {
				min = info3;
			}
		}
		return new CachedLookup((base.getStatus() == min) ? mutablePos : mutablePos.offset(RunScanner.directionOf(flowInfo), flowInfo.getLength() - 1), BiomeFilter.forStatus(min, searchKind), BiomeFilter.LIQUID_FILTER, blockCache, flowInfo.getLength(), flowInfo.getWidth(), 1);
	}

	public FlowingLiquidBlock() {
		super(Material.PORTAL, false);
		// New blocks default to SOURCE.
		this.setDefaultState(BlockBuilder.create().setValue(FlowingLiquidBlock.fluidProperty, FluidKind.SOURCE));
		this.setTicksRandomly(true);
	}

	@Override
	public ActionBase createFluidState(final World4 worldIn, final BlockPos pos) {
		return null;
	}

	@Override
	public void animateTick(final BlockAccess access, final BlockPos pos) {
		final FluidKind fkind = (FluidKind) access.createLayout(pos).getValue(FlowingLiquidBlock.fluidProperty);
		float f = 0.125f;
		float f2 = 0.125f;
		if (fkind == FluidKind.SOURCE) {
			f = 0.5f;
		}
		if (fkind == FluidKind.FLOWING) {
			f2 = 0.5f;
		}
		// SOURCE gives x 0..1 and z 0.375..0.625, FLOWING gives x 0.375..0.625 and z 0..1, and the
		// height is always full.
		this.setBlockBounds(0.5f - f, 0.0f, 0.5f - f2, 0.5f + f, 1.0f, 0.5f + f2);
	}

	@Override
	public boolean isRandomlyTicking() {
		return false;
	}

	@Override
	public boolean canPassThrough(final BlockAccess worldIn, final BlockPos pos, final BiomeFilter side) {
		FluidKind fkind = null;
		final BlockState state = worldIn.createLayout(pos);
		// For this block, FLOWING is limited to NORTH or SOUTH and SOURCE to EAST or UP before
		// neighbours are checked.
		if (worldIn.createLayout(pos).getBlock() == this) {
			fkind = (FluidKind) state.getValue(FlowingLiquidBlock.fluidProperty);
			if (fkind == null) {
				return false;
			}
			if (fkind == FluidKind.FLOWING && side != BiomeFilter.NORTH && side != BiomeFilter.SOUTH) {
				return false;
			}
			if (fkind == FluidKind.SOURCE && side != BiomeFilter.EAST && side != BiomeFilter.UP) {
				return false;
			}
		}
		// Each flag holds when the adjacent block is this block and the one beyond it is not,
		// meaning a run exactly one block deep on that side.
		final boolean faceasDrop0 = worldIn.createLayout(pos.offsetSouth()).getBlock() == this && worldIn.createLayout(pos.offsetSouth(2)).getBlock() != this;
		final boolean faceasDrop2 = worldIn.createLayout(pos.offsetNorth()).getBlock() == this && worldIn.createLayout(pos.offsetNorth(2)).getBlock() != this;
		final boolean faceasDrop3 = worldIn.createLayout(pos.offsetWest()).getBlock() == this && worldIn.createLayout(pos.offsetWest(2)).getBlock() != this;
		final boolean faceasDrop4 = worldIn.createLayout(pos.offsetEast()).getBlock() == this && worldIn.createLayout(pos.offsetEast(2)).getBlock() != this;
		// A SOURCE never blocks north/south here, but the earlier check already refused those
		// faces, so a SOURCE passes EAST or UP only beside such a west or east run.
		final boolean blocksNorthSouth = !faceasDrop0 && !faceasDrop2 && fkind != FluidKind.SOURCE;
		final boolean blocksEastUp = !faceasDrop3 && !faceasDrop4 && fkind != FluidKind.FLOWING;
		// NORTH and SOUTH pass only when blocksNorthSouth is false. UP and EAST pass only when
		// blocksEastUp is false.
		return (!blocksNorthSouth && side == BiomeFilter.SOUTH) || (!blocksNorthSouth && side == BiomeFilter.NORTH) || (!blocksEastUp && side == BiomeFilter.UP) || (!blocksEastUp && side == BiomeFilter.EAST);
	}

	@Override
	public StateDefinition createStateDefinition() {
		return new StateDefinition(this, FlowingLiquidBlock.fluidProperty);
	}

	@Override
	public int tickRate(final Random random) {
		return 0;
	}

	@Override
	public void entityInside(final World4 worldIn, final BlockPos pos, final BlockState state, final Entity2 entityIn) {
		// Only entities with no fluid or block collision recorded are marked inside.
		if (entityIn.fluidCollision == null && entityIn.blockCollision == null) {
			entityIn.setInside(pos);
		}
	}

	@Override
	public BlockState getFluidState(final int meta) {
		// Only the low two bits count: meta 2 or 6 gives FLOWING, while 1 or 3 gives SOURCE.
		return this.defaultState().setValue(FlowingLiquidBlock.fluidProperty, ((meta & 3) == 2) ? FluidKind.FLOWING : FluidKind.SOURCE);
	}

	public boolean tryConvertToSource(final World4 world, final BlockPos pos) {
		final RunScanner info = new RunScanner(world, pos, FluidKind.SOURCE);
		// SOURCE is tried before FLOWING, and cells are marked only for a valid scan with a zero
		// counter.
		if (info.isValid() && RunScanner.counterOf(info) == 0) {
			info.markCells();
			return true;
		}
		final RunScanner info2 = new RunScanner(world, pos, FluidKind.FLOWING);
		if (info2.isValid() && RunScanner.counterOf(info2) == 0) {
			info2.markCells();
			return true;
		}
		return false;
	}

	@Override
	public RenderShape getRenderShape() {
		return RenderShape.INVISIBLE;
	}

	@Override
	public void randomDisplayTick(final World4 worldIn, final BlockPos pos, final BlockState state, final Random random) {
		if (random.nextInt(100) == 0) {
			// Plays about once per 100 calls at the block centre, with volume 0.5 and pitch in
			// [0.8, 1.2).
			worldIn.playSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, LogPrefixStrings.strings[489], 0.5f, random.nextFloat() * 0.4f + 0.8f, false);
		}
		for (int i = 0; i < 4; ++i) {
			double d0 = pos.getX() + random.nextFloat();
			final double d1 = pos.getY() + random.nextFloat();
			double d2 = pos.getZ() + random.nextFloat();
			double d3 = (random.nextFloat() - 0.5) * 0.5;
			final double d4 = (random.nextFloat() - 0.5) * 0.5;
			double d5 = (random.nextFloat() - 0.5) * 0.5;
			// j is -1 or +1 and picks which side the particle leaves from.
			final int j = random.nextInt(2) * 2 - 1;
			// With no north or south neighbour of this block, x is pinned a quarter off the centre
			// and given an x speed of up to 2. Otherwise z is pinned and given the z speed.
			if (worldIn.getBlockState(pos.offsetSouth()).getBlock() != this && worldIn.getBlockState(pos.offsetNorth()).getBlock() != this) {
				d0 = pos.getX() + 0.5 + 0.25 * j;
				d3 = random.nextFloat() * 2.0f * j;
			}
			else {
				d2 = pos.getZ() + 0.5 + 0.25 * j;
				d5 = random.nextFloat() * 2.0f * j;
			}
			worldIn.addParticle(ParticleType.BUBBLE, d0, d1, d2, d3, d4, d5, new int[0]);
		}
	}

	@Override
	public int getFluidLevel(final BlockState state) {
		final FluidKind fkind = (FluidKind) state.getValue(FlowingLiquidBlock.fluidProperty);
		// Levels round-trip through getFluidState: SOURCE gives 1 and meta 1 gives SOURCE, while
		// FLOWING gives 2 and meta 2 gives FLOWING.
		return getFlowDistance(fkind);
	}

	static {
		FlowingLiquidBlock.fluidProperty = NamedEnumMap.create(FactorStrings.strings[694], FluidKind.class, FluidKind.SOURCE, FluidKind.FLOWING);
	}
}
