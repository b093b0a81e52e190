/*
 * A gate-like block whose state holds a horizontal facing and three boolean flags: north switches
 * collision off and is flipped by player interaction, south follows the world's isPlaced result on
 * neighbour updates, and east is only set when the extended state is computed. Default and placed
 * states start with all flags false. Metadata packs the facing index with north as bit 4 and south
 * as bit 8. Bounds and collision form a centre strip across the facing axis.
 */
package unnamed;

public class PaneBlock extends Block {
	/** The gate's horizontal facing: the same horizontal facing property the stairs use. */
	public static NamedEnumMap FACING = WrappedPathNode.FACING;
	/**
	 * When true, getCollisionBox returns null and isSideSolid reports true; stored as metadata bit
	 * 4.
	 */
	public static BooleanProperty north;
	/**
	 * Copied from world.isPlaced during neighbour updates; stored as metadata bit 8.
	 */
	public static BooleanProperty south;
	/**
	 * Never encoded in metadata; only getExtendedState sets it.
	 */
	public static BooleanProperty east;
	public ImageUtils imageUtils;
	public BlockGetter blockGetter;

	@Override
	public StateDefinition createStateDefinition() {
		return new StateDefinition(this, new Describable[] { FACING, north, south, east });
	}

	@Override
	public BlockState getExtendedState(BlockState state,
			BlockAccess world, BlockPos pos) {
		Axis axis = ((BiomeFilter) state.get(FACING))
				.getAxis();
		// Fires when the facing axis is Z and the west or east neighbour reports WALL, or the axis
		// is X and the south or north neighbour does; 0x1221 & 0x103 is 0x1, so east becomes true,
		// otherwise the state passes through unchanged.
		if (axis == Axis.Z
				&& (world.get(pos.west()).getBlockState() == BlockSideType.WALL
						|| world.get(pos.east()).getBlockState() == BlockSideType.WALL)
				|| axis == Axis.X
						&& (world.get(pos.south()).getBlockState() == BlockSideType.WALL
								|| world.get(pos.north())
										.getBlockState() == BlockSideType.WALL)) {
			state = state.set(east,
					Boolean.valueOf((0x1221 & 0x103) != 0));
		}

		return state;
	}

	@Override
	public boolean isOpaque() {
		// 0x280 & 0x924 is 0, so this is false.
		return (0x280 & 0x924) != 0;
	}

	public PaneBlock(Location location) {
		super(Block.BLOCK_ITEM_REGISTRY, location.getTile());

		// Every mask here evaluates to 0 (e.g. 0x640a & 0xa11), so north, south and east all start
		// false.
		this.setDefaultState(this.stateDefinition.getBaseState()
				.set(north, Boolean.valueOf((0x640a & 0xa11) != 0))
				.set(south, Boolean.valueOf((0x788 & ~0x7cf) != 0))
				.set(east,
						Boolean.valueOf((0x4c10 & 0x2363) != 0)));
		this.setRenderType(FeatureType.CUTOUT_MIPPED);
	}

	@Override
	public void setBlockBoundsBasedOnState(BlockAccess world, BlockPos pos) {
		// Full-height strip 0.375 to 0.625 thick across the facing axis: 0.6647727 * 0.5641026 =
		// 0.375 and 0.47727272 * 1.3095238 = 0.625; the X branch uses the same range on x.
		if (((BiomeFilter) world.get(pos)
				.get(FACING)).getAxis() == Axis.Z)
			this.setBlockBounds(0.0F, 0.0F, 0.6647727F * 0.5641026F, 1.0F, 1.0F, 0.47727272F * 1.3095238F);
		else {
			this.setBlockBounds(4.21875F * 0.08888889F, 0.0F, 0.0F, 0.39909637F * 1.5660378F, 1.0F, 1.0F);
		}
	}

	@Override
	public boolean isSideSolid(BlockAccess world, BlockPos pos) {
		return ((Boolean) world.get(pos).get(north)).booleanValue();
	}

	@Override
	public boolean isFullCube() {
		// 0x1348 & 0xb3 is 0, so this is false.
		return (0x1348 & 0xb3) != 0;
	}

	@Override
	public BlockState getStateForPlacement(World4 world,
			BlockPos pos, BiomeFilter side, float f, float f1, float f2, int meta,
			AnimatedEntity placer) {
		// Facing comes from the placer; all three masks evaluate to 0, matching the default state.
		return getDefaultState()
				.set(FACING, placer.getFacing())
				.set(north,
						Boolean.valueOf((0x61c0 & ~0x6ff3) != 0))
				.set(south,
						Boolean.valueOf((~0x57dd & 0x4080) != 0))
				.set(east, Boolean.valueOf((0xc48 & ~0x7e7f) != 0));
	}

	@Override
	public boolean shouldSideBeRendered(World4 world, BlockPos pos) {
		// If the block below isn't solid, 0x4020 & 0x587 is 0 and the side is not rendered.
		return world.get(pos.down()).getBlockState().getMaterial()
				.isSolid()
						? super.shouldSideBeRendered(world, pos)
						: (0x4020 & 0x587) != 0;
	}

	@Override
	public AxisAlignedBB getCollisionBox(World4 world,
			BlockPos pos, BlockState state) {
		if (((Boolean) state.get(north)).booleanValue())
			return null;
		// The box is 1.5 tall (2.7272727 * 0.55), spans 0.375 to 0.625 on the facing axis and 0 to
		// 1 on the other (0x25c1 & 0xa15 = 1).
		if (((BiomeFilter) state.get(FACING))
				.getAxis() == Axis.Z)
			return new AxisAlignedBB(pos.getX(), pos.getY(), pos.getZ() + 0.10416667F * 3.6F,
					pos.getX() + (0x25c1 & 0xa15),
					pos.getY() + 2.7272727F * 0.55F,
					pos.getZ() + 1.4642857F * 0.42682925F);
		return new AxisAlignedBB(pos.getX() + 1.132353F * 0.33116883F,
				pos.getY(), pos.getZ(),
				pos.getX() + 2.159091F * 0.28947368F,
				pos.getY() + 11.4F * 0.13157895F,
				pos.getZ() + (0x161 & ~0x39fc));
	}

	@Override
	public BlockState getStateFromMeta(int i) {
		// North is read from bit 4 (0xa4 & ~0x6bba) and south from bit 8 (0x422a & 0x1d8); each
		// ternary yields true when its bit is set. The facing gets the whole value i.
		return getDefaultState()
				.set(FACING,
						BiomeFilter.of(Direction.fromHorizontalIndex(i)))
				.set(north,
						Boolean.valueOf((i & (0xa4 & ~0x6bba)) != 0
								? ((0x6029 & ~0x667e) != 0) : ((0x88 & ~0x7bae) != 0)))
				.set(south,
						Boolean.valueOf((i & (0x422a & 0x1d8)) != 0
								? ((0x1a21 & 0x519) != 0) : ((0x3092 & 0x442d) != 0)));
	}

	@Override
	public int getMetaFromState(BlockState state) {
		// Starts from the horizontal index (the mask is 0), then ORs 8 for south and 4 for north;
		// e.g. index 1 with only north set gives 5.
		int i = (0x108 & 0x38a1) | ((BiomeFilter) state.get(FACING))
				.getHorizontalIndex();
		if (((Boolean) state.get(south)).booleanValue())
			i |= 0x318d & ~0x39b7;
		if (((Boolean) state.get(north)).booleanValue())
			i |= 0x2827 & 0x569c;
		return i;
	}

	@Override
	public boolean canConnect(BlockAccess world, BlockPos pos,
			BiomeFilter side) {
		// ~0x5b56 & 0x5b43 is 1, so this is always true.
		return (~0x5b56 & 0x5b43) != 0;
	}

	@Override
	public boolean addCollisionBoxes(World4 world, BlockPos pos,
			BlockState state, Player2 player, BiomeFilter side, float f,
			float f1, float f2) {
		BlockState toggled;

		if (((Boolean) state.get(north)).booleanValue())
			world.addBox(pos,
					toggled = state.set(north,
							Boolean.valueOf((0x2804 & 0x17e2) != 0)),
					(0x243 & 0x152a));
		else {
			BiomeFilter playerFacing = BiomeFilter.get(player.metaValue);

			if (state.get(FACING) == playerFacing.getFacing())
				state = state.set(FACING, playerFacing);

			// Flips north either way (the masks give false when it was set, true when not) and
			// passes 2 as the flag.
			world.addBox(pos,
					toggled = state.set(north,
							Boolean.valueOf((0x1041 & 0x402b) != 0)),
					(0x7302 & ~0x7ff1));
		}

		// Passes 1003 when north is now true and 1006 when false, then 0; the method returns true.
		world.addBox(player,
				((Boolean) toggled.get(north)).booleanValue()
						? (0xbeb & 0x57ff)
						: (0x3ff & ~0x1411),
				pos, (0x402 & ~0x66fe));
		return (~0x5ea8 & 0x4881) != 0;
	}

	@Override
	public void addCollisionBoxesToList(World4 world, BlockPos pos,
			BlockState state, Block neighborBlock) {
		// Nothing happens while world.isLoaded is true, nor when isPlaced is false and the
		// neighbour isn't tickable.
		if (!world.isLoaded) {
			boolean z = world.isPlaced(pos);

			if (z || neighborBlock.isTickable())
				if (z && !((Boolean) state.get(north)).booleanValue()
						&& !((Boolean) state.get(south))
								.booleanValue()) {
					// isPlaced with both flags clear sets both true (flag 2) and sends 1003 with a
					// null player.
					world.addBox(pos,
							state.set(north,
									Boolean.valueOf((0x1081 & 0x611d) != 0))
									.set(south,
											Boolean.valueOf((0x411 & ~0x6ffc) != 0)),
							(~0x7dfd & 0x1912));
					world.addBox((Player2) null, (~0x5814 & 0x1beb), pos,
							(0x422 & 0x2080));
				} else if (!z && ((Boolean) state.get(north)).booleanValue()
						&& ((Boolean) state.get(south))
								.booleanValue()) {
					// Not placed with both flags set clears both and sends 1006.
					world.addBox(pos,
							state.set(north,
									Boolean.valueOf((0x1a60 & 0x418) != 0))
									.set(south,
											Boolean.valueOf((~0x78ab & 0x8a9) != 0)),
							(0x4203 & 0x28c2));
					world.addBox((Player2) null, (0x1ffe & 0x3ee), pos,
							(0x600 & ~0x7ecd));
				} else if (z != ((Boolean) state.get(south))
						.booleanValue())
					world.addBox(pos,
							state.set(south, Boolean.valueOf(z)),
							(0x3802 & 0x247));
		}
	}

	static {
		// Created at class load, so they exist before any constructor builds the state definition.
		north = BooleanProperty.create(FenceGateStrings.strings[0x134f & 0xecf]);

		south = BooleanProperty.create(StringTable5.strings[0x2b35 & 0x435f]);

		east = BooleanProperty.create(TextTable3.strings[0x2a07 & ~0x394c]);
	}
}
