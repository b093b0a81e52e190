/*
 * Defines a block whose state has three properties: a CacheVariant under ageKey plus the inherited
 * flagKey and enabledKey booleans. buildState and computeFlags convert between that state and a
 * packed int, with the variant stored as its index minus 4. readAge, createEntryFor and the shears
 * drop use the same offset. Shears held on the non-remote side drop the block itself, and a
 * DARK_OAK variant can drop an apple in computeFlags2.
 */
package unnamed;

import java.util.List;

public class ParticleEffectTask extends Biome2 {
	public static NamedEnumMap ageKey = NamedEnumMap
			.create(
					ClientStrings.STRINGS[0x5d6 & 0x43db],
					CacheVariant.class, new ThresholdPredicate());
	public Patch effectNode;
	public SettingsScreen2 worldRef;
	public TaskRunner settings;
	public ToggleState2 toggleState;

	/**
	 * Decodes a packed int: (bits & 3) + 4 is the variant index, a clear 4 bit means enabled, and
	 * a set 8 bit means flag. For example, 13 gives index 5, enabled false and flag true.
	 */
	@Override
	public BlockState buildState(int paramInt) {
		return builder()
				.with(ageKey, getLocation(paramInt))
				.with(enabledKey,
						Boolean.valueOf((paramInt & (~0x7bd9 & 0x4ac4)) == 0 ? ((0x110d & ~0x37ae) != 0) : ((~0x7aff & 0x4a88) != 0)))
				.with(flagKey,
						Boolean.valueOf(((paramInt & (0xe09 & 0x98)) > 0) ? ((0x2131 & ~0x673a) != 0) : ((0x20 & ~0x3cbb) != 0)));
	}

	/**
	 * Only a non-remote world with SHEARS in hand takes this path; it records a stat for this
	 * block's id and drops an entry whose third argument is the variant index minus 4. Anything
	 * else defers to the superclass.
	 */
	@Override
	public void spawnEffect(World4 paramWorld, Player2 paramPlayer, Vector3 paramblockPos, BlockState paramState, RegisteredType paramPlayerAbilities) {
		if (!paramWorld.isRemote && paramPlayer.getHeldStack() != null
				&& paramPlayer.getHeldStack().getItem() == Items.SHEARS) {
			paramPlayer.incrementStat(EntryRegistry.entriesA[BlockType
					.idOf(this)]);
			dropItem(paramWorld, paramblockPos, new EffectInstance(ActionBase.fromKey(this),
					0x4201 & 0x121, ((CacheVariant) paramState.get(ageKey)).getIndex()
							- (~0x6ff1 & 0x2464)));
		} else {
			super.spawnEffect(paramWorld, paramPlayer, paramblockPos, paramState, paramPlayerAbilities);
		}
	}

	/**
	 * Lists two entries with third argument 0 and 1, which match variant indices 4 and 5 after the
	 * offset.
	 */
	@Override
	public void addVariants(ActionBase paramItem, DropTypes paramItemGroup, List paramList) {
		paramList.add(new EffectInstance(paramItem, 0x4c01 & 0x2143, 0x80d & ~0x7a6d));
		paramList.add(new EffectInstance(paramItem, (~0x4fdc & 0x801), (0x180d & ~0x5dae)));
	}

	/**
	 * The default state is ACACIA with flag and enabled both true.
	 */
	public ParticleEffectTask() {
		applyConfig(stateContainer.baseState()
				.with(ageKey,
						CacheVariant.ACACIA)
				.with(flagKey, Boolean.valueOf((0x2411 & 0x123) != 0))
				.with(enabledKey, Boolean.valueOf((0x11 & 0x2181) != 0)));
	}

	/**
	 * Drops an APPLE entry only for DARK_OAK, and only when rand.nextInt(paramInt) returns 0.
	 */
	@Override
	public void computeFlags2(World4 paramWorld, Vector3 paramBlockPos, BlockState paramState,
			int paramInt) {
		if (paramState.get(ageKey) == CacheVariant.DARK_OAK
				&& ((paramWorld.rand.nextInt(paramInt) == 0))) {
			dropItem(paramWorld, paramBlockPos, new EffectInstance(Items.APPLE, 0x499 & 0x221,
					0x4085 & 0x940));
		}

	}

	// Packs the variant into the low bits and the two boolean properties into the higher bits.
	@Override
	public int computeFlags(BlockState paramState) {
		// Starts from the variant index minus 4, then ORs in 4 when disabled and 8 when flagged.
		// Index 5, disabled and flagged gives 1|4|8 = 13, which buildState decodes back; the round
		// trip holds only for indices 4 to 7.
		int i = (~0x7fdf & 0x2c05)
				| ((CacheVariant) paramState.get(ageKey)).getIndex() - (0x44c & ~0x2dfb);
		if (!((Boolean) paramState.get(enabledKey)).booleanValue()) {
			i |= (0x614 & 0x885);
		}
		if (((Boolean) paramState.get(flagKey)).booleanValue()) {
			i |= (~0x2ed6 & 0x888);
		}
		return i;
	}

	@Override
	public EffectInstance createEntryFor(BlockState paramState) {
		return new EffectInstance(ActionBase.fromKey(this), (~0x7ffa & 0xe43),
				((CacheVariant) paramState.get(ageKey)).getIndex()
						- (0x38d & ~0x37eb));
	}

	/**
	 * The three-element array holds ageKey, flagKey and enabledKey at slots 0, 1 and 2.
	 */
	@Override
	public StateDefinition createBlockState() {
		StateProperty[] properties = new StateProperty[0x2213 & 0x4483];
		properties[(~(0x57f9) & 0x5328)] = ageKey;
		properties[(0x249 & 0x7981)] = flagKey;
		properties[(0x73 & 0x4382)] = enabledKey;
		return new StateDefinition(this, properties);
	}

	/**
	 * Returns the raw index, without the minus-4 offset the other methods apply.
	 */
	@Override
	public int getSizeOf(BlockState paramState) {
		return ((CacheVariant) paramState.get(ageKey)).getIndex();
	}

	@Override
	public CacheVariant getLocation(int paramInt) {
		return CacheVariant.byIndex((paramInt & (0x6827 & 3)) + (0x4534 & 0x3044));
	}

	/**
	 * Masks the packed value with 3, so only the offset variant index remains.
	 */
	@Override
	public int readAge(World4 paramWorld, Vector3 paramBlockPos) {
		BlockState state = paramWorld.getBlockState(paramBlockPos);

		return state.getBlock().computeFlags(state) & (~(0x7df4) & 0x6ce3);
	}
}
