/*
 * Defines a block whose state holds one of four Location variants plus two boolean flags, and
 * gives each variant its own behaviour. getFlags and getStateFromMeta pack that state into an int
 * and unpack it again. getMeta and the item stacks carry only the variant id. When a state belongs
 * to this block, its power and priority depend on the variant. Shearing drops the variant as an
 * item, and a random tick on a FRONT block can drop an apple.
 */
package unnamed;

import java.util.List;

public class BlockVariantProvider extends Biome2 {

	public static NamedEnumMap typeProperty = NamedEnumMap.create(
		ClientStrings.STRINGS[466], Location.class, new TargetFilter2());
	/** The variant and decay-check properties under the names the tree generators use. */
	public static NamedEnumMap VARIANT = typeProperty;
	public static BooleanProperty CHECK_DECAY = Biome2.flagKey;
	public ModelFactory renderer;
	public WanderGoal4 variantMap;


	/**
	 * A new block starts as FRONT with both flags true, so getFlags gives FRONT's id with bit 8
	 * set and bit 4 clear.
	 */
	public BlockVariantProvider() {
		this.setDefaultState(stateDefinition.getBaseState()
				.with(typeProperty, Location.FRONT)
				.with(flagKey, Boolean.valueOf(true))
				.with(enabledKey, Boolean.valueOf(true)));
	}

	// Packs the variant id together with the open and powered bits.
	@Override
	public int getFlags(BlockState state) {
		// The variant id fills the low two bits, bit 4 marks enabledKey false and bit 8 marks
		// flagKey true; for example, id 2, disabled, with the flag set gives 2 | 4 | 8 = 14.
		int flags = 0 | ((Location) state.get(typeProperty)).getId();
		if (!((Boolean) state.get(enabledKey)).booleanValue()) {
			flags |= 4;
		}

		if (((Boolean) state.get(flagKey)).booleanValue()) {
			flags |= 8;
		}

		return flags;
	}

	@Override
	public int getSignal(BlockState state) {
		return state.get(typeProperty) == Location.RIGHT ? 40 : super.getSignal(state);
	}

	@Override
	public int getWeakPower(BlockState state) {
		// The variant is read only from states of this block: BACK gives full power, LEFT gives
		// none, and every other case falls back to the parent.
		if (state.getBlock() != this) {
			return super.getWeakPower(state);
		} else {
			Location type = (Location) state.get(typeProperty);
			return type == Location.BACK ? PowerLevels.getMaxPower()
					: (type == Location.LEFT ? PowerLevels.getMinPower()
							: super.getWeakPower(state));
		}
	}

	@Override
	public EffectInstance createEffect(BlockState state) {
		return new EffectInstance(ActionBase.fromKey(this), 1,
				((Location) state.get(typeProperty)).getId());
	}

	@Override
	public StateDefinition createStateDefinition() {
		return new StateDefinition(this, new StateProperty[] {typeProperty,
				flagKey, enabledKey });
	}

	@Override
	public void spawnEffect(World4 worldIn, Player2 playerIn, Vector3 pos, BlockState state, RegisteredType data) {
		// Only on the server, and only when the player holds shears. Every other
		// case uses the default handling.
		if (!worldIn.clientSide && playerIn.getFrom() != null && playerIn.getFrom()
				.getType() == Items.SHEARS) {
			playerIn.addStat(EntryRegistry.entriesA[Block.getId(this)]);
			this.dropItem(worldIn, pos,
					new EffectInstance(ActionBase.fromKey(this), 1,
							((Location) state.get(typeProperty)).getId()));
		} else {
			super.spawnEffect(worldIn, playerIn, pos, state, data);
		}
	}

	@Override
	public int getPriority(BlockAccess worldIn, BlockPos pos, int side) {
		BlockState state = worldIn.getBlockState(pos);
		// Uses the same mapping as getWeakPower, but reads the state from the world at pos.
		if (state.getBlock() == this) {
			Location type = (Location) state.get(typeProperty);
			if (type == Location.BACK) {
				return PowerLevels.getMaxPower();
			}

			if (type == Location.LEFT) {
				return PowerLevels.getMinPower();
			}
		}

		return super.getPriority(worldIn, pos, side);
	}

	@Override
	public Location getLocation(int meta) {
		// Masking keeps only the low two bits, so bits 4 and 8 never leak into the variant; 14
		// maps to id 2.
		return Location.fromId((meta & 3) % 4);
	}

	@Override
	public void addVariants(ActionBase itemIn, DropTypes tab, List list) {
		list.add(new EffectInstance(itemIn, 1, Location.FRONT.getId()));
		list.add(new EffectInstance(itemIn, 1, Location.BACK.getId()));
		list.add(new EffectInstance(itemIn, 1, Location.LEFT.getId()));
		list.add(new EffectInstance(itemIn, 1, Location.RIGHT.getId()));
	}

	@Override
	public int getMeta(BlockState state) {
		return ((Location) state.get(typeProperty)).getId();
	}

	@Override
	public BlockState getStateFromMeta(int meta) {
		// Reverses getFlags: for 14, bit 4 is set so enabledKey is false, and bit 8 is set so
		// flagKey is true.
		return this.getDefaultState()
				.with(typeProperty, this.getLocation(meta))
				.with(enabledKey, Boolean.valueOf((meta & 4) == 0))
				.with(flagKey, Boolean.valueOf((meta & 8) > 0));
	}

	@Override
	public void updateTick(World4 worldIn, BlockPos pos, BlockState state, int rand) {
		// A FRONT block drops an apple with a chance of one in rand on each tick.
		if (state.get(typeProperty) == Location.FRONT && worldIn.random.nextInt(rand) == 0) {
			this.dropItem(worldIn, pos,
					new EffectInstance(Items.APPLE, 1, 0));
		}
	}


}
