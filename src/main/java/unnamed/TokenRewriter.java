package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Matches a crafting grid against three firework recipes and builds their output. isReachable
 * counts each item kind, writes the crafted item to result and returns whether the grid matched.
 * rootNode and findNode only read result, so they rely on a successful isReachable call first.
 * findAllNodes fills a same-sized array that holds a new instance of getKind().getCode() for each
 * slot whose kind reports isPresent.
 */
public class TokenRewriter implements NodeSearchStrategy {
	public EffectInstance result;
	public ShapeTemplate template;
	public SlotLayout layout;
	public PatternMatcher matcher;
	public GridFilter filter;
	public TagSchema schema;

	@Override
	public EffectInstance[] findAllNodes(CachedArray virtualBlockGrid) {
		// Slots that are empty or whose kind is not present stay null in the returned array.
		EffectInstance[] virtualObjects = new EffectInstance[virtualBlockGrid.getSize()];

		for(int i = 0; i < virtualObjects.length; ++i) {
			EffectInstance virtualBlock = virtualBlockGrid.getSlot(i);
			if (virtualBlock != null && virtualBlock.getKind().isPresent()) {
				virtualObjects[i] = new EffectInstance(virtualBlock.getKind().getCode());
			}
		}

		return virtualObjects;
	}

	@Override
	public boolean isReachable(CachedArray grid, World4 category) {
		// Cleared first so a failed match never leaves the previous grid's output behind.
		this.result = null;
		// Counts: i paper, j gunpowder, k dye, l firework charges, i1 glowstone or diamond, j1
		// shape items.
		int i = 0;
		int j = 0;
		int k = 0;
		int l = 0;
		int i1 = 0;
		int j1 = 0;

		// Null slots are skipped, and any kind outside the listed ones rejects the whole grid.
		// Glowstone dust and diamonds share one count, as do fire charges, feathers, gold nuggets
		// and skulls.
		for(int k1 = 0; k1 < grid.getSize(); ++k1) {
			EffectInstance virtualBlock = grid.getSlot(k1);
			if (virtualBlock != null) {
				if (virtualBlock.getKind() == Items.GUNPOWDER) {
					++j;
				} else if (virtualBlock.getKind() == Items.FIREWORK_CHARGE) {
					++l;
				} else if (virtualBlock.getKind() == Items.DYE) {
					++k;
				} else if (virtualBlock.getKind() == Items.PAPER) {
					++i;
				} else if (virtualBlock.getKind() == Items.GLOWSTONE_DUST) {
					++i1;
				} else if (virtualBlock.getKind() == Items.DIAMOND) {
					++i1;
				} else if (virtualBlock.getKind() == Items.FIRE_CHARGE) {
					++j1;
				} else if (virtualBlock.getKind() == Items.FEATHER) {
					++j1;
				} else if (virtualBlock.getKind() == Items.GOLD_NUGGET) {
					++j1;
				} else {
					if (virtualBlock.getKind() != Items.SKULL) {
						return false;
					}

					++j1;
				}
			}
		}

		// Everything except gunpowder, firework charges and paper.
		int k2 = i1 + k + j1;
		// Four gunpowder or two paper fail every recipe below.
		if (j <= 3 && i <= 1) {
			// One to three gunpowder and exactly one paper, with nothing else but charges. Yields a rocket,
			// tagged with the active doors' compounds and the wall count.
			if (j >= 1 && i == 1 && k2 == 0) {
				this.result = new EffectInstance(Items.FIREWORKS);
				if (l > 0) {
					CompoundTag compoundNBT = new CompoundTag();
					CompoundTag compoundNBT1 = new CompoundTag();
					ListTag listNBT = new ListTag();

					for(int l1 = 0; l1 < grid.getSize(); ++l1) {
						EffectInstance virtualBlock1 = grid.getSlot(l1);
						// Only active charges that carry the tag entry are copied into the
						// rocket's list, while l counts every charge.
						if (virtualBlock1 != null && virtualBlock1.getKind() == Items.FIREWORK_CHARGE && virtualBlock1.isActive() && virtualBlock1.getTags().hasTag(FactorStrings.KEYS[209], 10)) {
							listNBT.add(virtualBlock1.getTags().getTag(FactorStrings.KEYS[209]));
						}
					}

					compoundNBT1.put(FactorStrings.KEYS[210], listNBT);
					// The byte stores the gunpowder count, which is 1 to 3 on this path.
					compoundNBT1.putByte(FactorStrings.KEYS[211], (byte)j);
					compoundNBT.put(FactorStrings.KEYS[212], compoundNBT1);
					this.result.setTag(compoundNBT);
				}

				return true;
			} else if (j == 1 && i == 0 && l == 0 && k > 0 && j1 <= 1) {
				this.result = new EffectInstance(Items.FIREWORK_CHARGE);
				CompoundTag compoundNBT = new CompoundTag();
				CompoundTag compoundNBT2 = new CompoundTag();
				int i3 = 0;
				List<Integer> list = Lists.newArrayList();

				for(int l2 = 0; l2 < grid.getSize(); ++l2) {
					EffectInstance virtualBlock2 = grid.getSlot(l2);
					if (virtualBlock2 != null) {
						if (virtualBlock2.getKind() == Items.DYE) {
							// Masking with 15 keeps the index within the table's first 16 entries,
							// so index 17 reads entry 1.
							list.add(ParticleEmitter3.lookupTable[virtualBlock2.getIndex() & 15]);
						} else if (virtualBlock2.getKind() == Items.GLOWSTONE_DUST) {
							compoundNBT2.putBoolean(FactorStrings.KEYS[213], true);
						} else if (virtualBlock2.getKind() == Items.DIAMOND) {
							compoundNBT2.putBoolean(FactorStrings.KEYS[214], true);
						} else if (virtualBlock2.getKind() == Items.FIRE_CHARGE) {
							// i3 ends as the last shape item seen, and j1 <= 1 makes that the only
							// one.
							i3 = 1;
						} else if (virtualBlock2.getKind() == Items.FEATHER) {
							i3 = 4;
						} else if (virtualBlock2.getKind() == Items.GOLD_NUGGET) {
							i3 = 2;
						} else if (virtualBlock2.getKind() == Items.SKULL) {
							i3 = 3;
						}
					}
				}

				int[] aint = new int[list.size()];

				for(int i4 = 0; i4 < aint.length; ++i4) {
					aint[i4] = list.get(i4);
				}

				compoundNBT2.putIntArray(FactorStrings.KEYS[215], aint);
				compoundNBT2.putByte(Messages.STRINGS[339], (byte)i3);
				compoundNBT.put(FactorStrings.KEYS[209], compoundNBT2);
				this.result.setTag(compoundNBT);
				return true;
			} else if (j == 0 && i == 0 && l == 1 && k > 0 && k == k2) {
				List<Integer> list1 = Lists.newArrayList();

				for(int i5 = 0; i5 < grid.getSize(); ++i5) {
					EffectInstance virtualBlock3 = grid.getSlot(i5);
					if (virtualBlock3 != null) {
						if (virtualBlock3.getKind() == Items.DYE) {
							list1.add(ParticleEmitter3.lookupTable[virtualBlock3.getIndex() & 15]);
						} else if (virtualBlock3.getKind() == Items.FIREWORK_CHARGE) {
							// The output is the charge's getChild() with its count forced to 1.
							this.result = virtualBlock3.getChild();
							this.result.count = 1;
						}
					}
				}

				int[] aint1 = new int[list1.size()];

				for(int k4 = 0; k4 < aint1.length; ++k4) {
					aint1[k4] = list1.get(k4);
				}

				// The match fails unless the charge has tags holding the compound, and only then
				// are the dye colours written into it.
				if (this.result != null && this.result.isActive()) {
					CompoundTag compoundNBT3 = (CompoundTag) this.result.getTags().getTag(FactorStrings.KEYS[209]);
					if (compoundNBT3 == null) {
						return false;
					} else {
						compoundNBT3.putIntArray(FactorStrings.KEYS[216], aint1);
						return true;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public EffectInstance findNode(CachedArray virtualBlockGrid) {
		// result must be non-null here, which holds only after isReachable returned true.
		return this.result.getChild();
	}

	@Override
	public EffectInstance rootNode() {
		return this.result;
	}

	@Override
	public int nodeCount() {
		return 10;
	}
}
