package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class TokenRewriter implements NodeSearchStrategy {
	public EffectInstance result;
	public ShapeTemplate template;
	public SlotLayout layout;
	public PatternMatcher matcher;
	public GridFilter filter;
	public TagSchema schema;

	@Override
	public EffectInstance[] findAllNodes(CachedArray virtualBlockGrid) {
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
		// Cleared first so a rejected grid leaves no result from an earlier call.
		this.result = null;
		int i = 0;
		int j = 0;
		int k = 0;
		int l = 0;
		int i1 = 0;
		int j1 = 0;

		// Null slots are skipped, and any kind outside the listed ones rejects the whole grid.
		// LADDER and VINE share one count, as do GRASS, FLOWER, MUSHROOM and ROCK.
		for(int k1 = 0; k1 < grid.getSize(); ++k1) {
			EffectInstance virtualBlock = grid.getSlot(k1);
			if (virtualBlock != null) {
				if (virtualBlock.getKind() == ColorCodes.WALL) {
					++j;
				} else if (virtualBlock.getKind() == ColorCodes.DOOR) {
					++l;
				} else if (virtualBlock.getKind() == ColorCodes.FLOOR) {
					++k;
				} else if (virtualBlock.getKind() == ColorCodes.CHEST) {
					++i;
				} else if (virtualBlock.getKind() == ColorCodes.LADDER) {
					++i1;
				} else if (virtualBlock.getKind() == ColorCodes.VINE) {
					++i1;
				} else if (virtualBlock.getKind() == ColorCodes.GRASS) {
					++j1;
				} else if (virtualBlock.getKind() == ColorCodes.FLOWER) {
					++j1;
				} else if (virtualBlock.getKind() == ColorCodes.MUSHROOM) {
					++j1;
				} else {
					if (virtualBlock.getKind() != ColorCodes.ROCK) {
						return false;
					}

					++j1;
				}
			}
		}

		// Everything except WALL, DOOR and CHEST.
		int k2 = i1 + k + j1;
		if (j <= 3 && i <= 1) {
			// One to three WALL and exactly one CHEST, with nothing else but DOOR. Yields EMPTY,
			// tagged with the active doors' compounds and the wall count.
			if (j >= 1 && i == 1 && k2 == 0) {
				this.result = new EffectInstance(ColorCodes.EMPTY);
				if (l > 0) {
					CompoundTag compoundNBT = new CompoundTag();
					CompoundTag compoundNBT1 = new CompoundTag();
					ListTag listNBT = new ListTag();

					for(int l1 = 0; l1 < grid.getSize(); ++l1) {
						EffectInstance virtualBlock1 = grid.getSlot(l1);
						if (virtualBlock1 != null && virtualBlock1.getKind() == ColorCodes.DOOR && virtualBlock1.isActive() && virtualBlock1.getTags().hasTag(FactorStrings.KEYS[209], 10)) {
							listNBT.add(virtualBlock1.getTags().getTag(FactorStrings.KEYS[209]));
						}
					}

					compoundNBT1.put(FactorStrings.KEYS[210], listNBT);
					// Fits a byte, since j is at most 3 here.
					compoundNBT1.putByte(FactorStrings.KEYS[211], (byte)j);
					compoundNBT.put(FactorStrings.KEYS[212], compoundNBT1);
					this.result.setTag(compoundNBT);
				}

				return true;
			} else if (j == 1 && i == 0 && l == 0 && k > 0 && j1 <= 1) {
				this.result = new EffectInstance(ColorCodes.DOOR);
				CompoundTag compoundNBT = new CompoundTag();
				CompoundTag compoundNBT2 = new CompoundTag();
				int i3 = 0;
				List<Integer> list = Lists.newArrayList();

				for(int l2 = 0; l2 < grid.getSize(); ++l2) {
					EffectInstance virtualBlock2 = grid.getSlot(l2);
					if (virtualBlock2 != null) {
						if (virtualBlock2.getKind() == ColorCodes.FLOOR) {
							// The mask keeps the table index within 0 to 15.
							list.add(ParticleEmitter3.lookupTable[virtualBlock2.getIndex() & 15]);
						} else if (virtualBlock2.getKind() == ColorCodes.LADDER) {
							compoundNBT2.putBoolean(FactorStrings.KEYS[213], true);
						} else if (virtualBlock2.getKind() == ColorCodes.VINE) {
							compoundNBT2.putBoolean(FactorStrings.KEYS[214], true);
						} else if (virtualBlock2.getKind() == ColorCodes.GRASS) {
							// At most one such block passes the check above, so i3 holds its code,
							// or 0 if none.
							i3 = 1;
						} else if (virtualBlock2.getKind() == ColorCodes.FLOWER) {
							i3 = 4;
						} else if (virtualBlock2.getKind() == ColorCodes.MUSHROOM) {
							i3 = 2;
						} else if (virtualBlock2.getKind() == ColorCodes.ROCK) {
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
						if (virtualBlock3.getKind() == ColorCodes.FLOOR) {
							list1.add(ParticleEmitter3.lookupTable[virtualBlock3.getIndex() & 15]);
						} else if (virtualBlock3.getKind() == ColorCodes.DOOR) {
							this.result = virtualBlock3.getChild();
							this.result.depth = 1;
						}
					}
				}

				int[] aint1 = new int[list1.size()];

				for(int k4 = 0; k4 < aint1.length; ++k4) {
					aint1[k4] = list1.get(k4);
				}

				// Fails when the door is inactive or its tags lack the KEYS[209] compound.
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
