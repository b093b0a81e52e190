/*
 * Builds a corridor piece three blocks wide and three high, whose length is a whole number of
 * 5-block segments, and grows further pieces off its ends and sides. findBoundingBox, reached
 * through createPiece, picks a free box of 1 to 4 segments. The constructor rolls the flags and
 * derives depth from that box. postProcess queues neighbouring pieces through StructureRegistry,
 * and generate places the blocks, clipped to the box it is passed. The three boolean flags and
 * depth go through saveNbt and loadNbt under the same four keys, so a reloaded piece keeps them.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class VillageHousePiece extends StructurePiece2 {
	/**
	 * The constructor sets this only when hasRoof is false, so the two are never both true. In
	 * generate it adds cobweb to the lower two layers and allows one spawner.
	 */
	public boolean hasBasement;
	public boolean hasRoof;
	/**
	 * Set once the spawner is placed. generate checks it, so a piece places at most one spawner,
	 * and it is saved so that still holds after reload.
	 */
	public boolean hasInnerRoom;
	public TimeCurve orientation;
	public TypedNode width;
	public WhitelistAddCommand3 entranceSide;
	/**
	 * Number of 5-block segments along the corridor. generate uses depth*5-1 as the last local z.
	 */
	public int depth;

	@Override
	public void postProcess(final StructurePiece2 n, final List list, final Random random) {
		// Queues follow-on pieces: one at the far end, and, below level 8, side branches at
		// 5-block spacing.
		final int i6 = this.getLevel();
		// i7 is 0 to 3. A 0 or 1, half the time, continues straight on with the same facing; 2 and
		// 3 turn to either side. Each start height is minY-1 plus 0 to 2, so one block lower to
		// one block higher.
		int i7 = random.nextInt(4);
		// When rotation is null, no end piece is queued.
		if(rotation != null) {
			switch(rotation) {
	    	// Facing north the corridor ends at minZ, so straight on starts at minZ-1, and turns
	    	// start just outside minX or maxX at that end.
	    	case NORTH:
	    		if(i7 <= 1) {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.minX, boundingBox.minY - 1 + random.nextInt(3), boundingBox.minZ - 1, this.rotation, i6);
	    		} else if(i7 == 2) {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.minX - 1, boundingBox.minY - 1 + random.nextInt(3), boundingBox.minZ, BiomeFilter.WEST, i6);
	    		} else {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.maxX + 1, boundingBox.minY - 1 + random.nextInt(3), boundingBox.minZ, BiomeFilter.EAST, i6);
	    		}
	    		break;
	    	// Facing south the end is maxZ, and turns start at maxZ-3, inside the last segment.
	    	case SOUTH:
	    		if(i7 <= 1) {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.minX, boundingBox.minY - 1 + random.nextInt(3), boundingBox.maxZ + 1, this.rotation, i6);
	    		} else if(i7 == 2) {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.minX - 1, boundingBox.minY - 1 + random.nextInt(3), boundingBox.maxZ - 3, BiomeFilter.WEST, i6);
	    		} else {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.maxX + 1, boundingBox.minY - 1 + random.nextInt(3), boundingBox.maxZ - 3, BiomeFilter.EAST, i6);
	    		}
	    		break;
	    	case WEST:
	    		if(i7 <= 1) {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.minX - 1, boundingBox.minY - 1 + random.nextInt(3), boundingBox.minZ, this.rotation, i6);
	    		} else if(i7 == 2) {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.minX, boundingBox.minY - 1 + random.nextInt(3), boundingBox.minZ - 1, BiomeFilter.NORTH, i6);
	    		} else {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.minX, boundingBox.minY - 1 + random.nextInt(3), boundingBox.maxZ + 1, BiomeFilter.SOUTH, i6);
	    		}
	    		break;
	    	case EAST:
	    		if(i7 <= 1) {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.maxX + 1, boundingBox.minY - 1 + random.nextInt(3), boundingBox.minZ, this.rotation, i6);
	    		} else if(i7 == 2) {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.maxX - 3, boundingBox.minY - 1 + random.nextInt(3), boundingBox.minZ - 1, BiomeFilter.NORTH, i6);
	    		} else {
	    			StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.maxX - 3, boundingBox.minY - 1 + random.nextInt(3), boundingBox.maxZ + 1, BiomeFilter.SOUTH, i6);
	    		}
	    		break;
	    	default:
	    		break;
			}
		}

		// Side branches stop at level 8, which caps how deep branching recurses. End pieces queued
		// above keep the same level i6.
		if(i6 < 8) {
			if(rotation != Direction.NORTH && rotation != Direction.SOUTH) {
				// Pieces not facing north or south run along X, so branches leave from their north
				// and south sides. Spots start at minX+3 and step by 5 while i8+3 stays within
				// maxX. For example, minX 0 and maxX 14 give 3 and 8, and 13 stops because 16
				// exceeds 14.
				for(int i8 = boundingBox.minX + 3; i8 + 3 <= boundingBox.maxX; i8 += 5) {
					// Each spot has a 1 in 5 chance of a branch on either side and 3 in 5 of none.
					// Branches start at minY, one level deeper.
					final int i9 = random.nextInt(5);
					if(i9 == 0) {
						StructureRegistry.generateAndAddPiece(n, list, random, i8, boundingBox.minY, boundingBox.minZ - 1, BiomeFilter.NORTH, i6 + 1);
					} else if(i9 == 1) {
						StructureRegistry.generateAndAddPiece(n, list, random, i8, boundingBox.minY, boundingBox.maxZ + 1, BiomeFilter.SOUTH, i6 + 1);
					}
				}
			} else {
				// North- or south-facing pieces run along Z, so branches go west or east.
				for(int i8 = boundingBox.minZ + 3; i8 + 3 <= boundingBox.maxZ; i8 += 5) {
					final int i9 = random.nextInt(5);
					if(i9 == 0) {
						StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.minX - 1, boundingBox.minY, i8, BiomeFilter.WEST, i6 + 1);
					} else if(i9 == 1) {
						StructureRegistry.generateAndAddPiece(n, list, random, boundingBox.maxX + 1, boundingBox.minY, i8, BiomeFilter.EAST, i6 + 1);
					}
				}
			}
		}
	}

	/** The corridor's box, under the name the piece picker calls it by (the facing as Direction). */
	public static BoundingBox createPiece(final List list, final Random random, final int x, final int y, final int z, final Direction facing) {
		// Because it defers to findBoundingBox, this also returns null when no length fits.
		return findBoundingBox(list, random, x, y, z, BiomeFilter.of(facing));
	}

	/**
	 * Starts from a random 2 to 4 segments and shrinks one segment at a time down to 1, returning
	 * the first box that overlaps nothing in list.
	 */
	public static BoundingBox findBoundingBox(final List list, final Random random, final int i, final int i9, final int i10, final BiomeFilter direction) {
		// Starts as a 1x3x1 column at the start point. Height stays i9..i9+2, and each direction
		// case only stretches the other two axes. Any other direction tests the column unchanged.
		final BoundingBox structureboundingbox = new BoundingBox(i, i9, i10, i, i9 + 2, i10);
		int i11 = random.nextInt(3) + 2;

		for(; i11 > 0; i11--) {
			// For example, i11 = 3 facing north gives length 15: x from i to i+2, and z from
			// i10-14 to i10.
			final int i12 = i11 * 5;
			switch(direction) {
	    	case NORTH:
	    		structureboundingbox.maxX = i + 2;
	    		structureboundingbox.minZ = i10 - (i12 - 1);
	    		break;
	    	case SOUTH:
	    		structureboundingbox.maxX = i + 2;
	    		structureboundingbox.maxZ = i10 + (i12 - 1);
	    		break;
	    	case WEST:
	    		structureboundingbox.minX = i - (i12 - 1);
	    		structureboundingbox.maxZ = i10 + 2;
	    		break;
	    	case EAST:
	    		structureboundingbox.maxX = i + (i12 - 1);
	    		structureboundingbox.maxZ = i10 + 2;
	    		break;
	    	default:
	    		break;
			}

			// The same box object is rewritten on each pass, but every pass resets the same fields
			// for its direction, so nothing carries over from a longer try.
			if(StructurePiece2.findInList(list, structureboundingbox) == null) {
				break;
			}
		}

		// i11 reaches 0 only when even a 5-block box overlaps. null then tells the caller that no
		// piece fits here.
		if(i11 > 0) {
			return structureboundingbox;
		} else {
			return null;
		}
	}

	@Override
	public void saveNbt(final CompoundTag nbttagcompound) {
		// Each key pairs with the same field in loadNbt. Changing one side alone would swap or
		// lose values on reload.
		nbttagcompound.putBoolean(FieldStrings.STRINGS[632], this.hasRoof);
		nbttagcompound.putBoolean(FieldStrings.STRINGS[633], this.hasBasement);
		nbttagcompound.putBoolean(FieldStrings.STRINGS[634], this.hasInnerRoom);
		nbttagcompound.putInt(FieldStrings.STRINGS[635], this.depth);
	}

	public VillageHousePiece() {
	}

	public VillageHousePiece(final int i, final Random random, final BoundingBox structureboundingbox, final Direction enumfacing) {
		super(i);
		this.rotation = enumfacing;
		this.boundingBox = structureboundingbox;
		this.hasRoof = random.nextInt(3) == 0;
		// hasRoof has a 1 in 3 chance. Only when it fails is the 1 in 23 roll for hasBasement
		// made, because of short-circuit evaluation, so the number of random draws varies.
		this.hasBasement = !this.hasRoof && random.nextInt(23) == 0;
		if(rotation != Direction.NORTH && rotation != Direction.SOUTH) {
			// For example, a box 15 long on X gives depth 3.
			this.depth = boundingBox.getXSize() / 5;
		} else {
			this.depth = boundingBox.getSizeY() / 5;
		}
	}

	@Override
	public boolean generateChest(final World4 world, final BoundingBox structureboundingbox, final Random random, int i, final int j, final int k, final List list, final int i6) {
		// Converts local coordinates to world ones through this piece's rotation. Nothing is
		// placed unless that point lies inside the clip box and is air, and the return value
		// reports whether it was.
		final BlockPos blockpos = new BlockPos(this.getWorldX(i, k), this.getWorldY(j), this.getWorldZ(i, k));
		if(structureboundingbox.contains(blockpos) && world.getBlockState(blockpos).getBlock().getMaterial() == Material.AIR) {
			// The rail takes one of two random metas, which getOrientedMeta turns to match this
			// piece's rotation.
			final int l = random.nextBoolean() ? 1 : 0;
			world.setBlockState(blockpos, StringTable3.rail.getStateFromMeta(this.getOrientedMeta(StringTable3.rail, l)), 2);
			// The +0.5 offsets centre the entity in the block. It is filled with i6 draws from
			// list before it is spawned.
			final BoatEntity entitymovingsand = new BoatEntity(world, blockpos.getX() + 0.5F, blockpos.getY() + 0.5F, blockpos.getZ() + 0.5F);
			WeightedEntry.fillRandomly(random, list, entitymovingsand, i6);
			world.spawnEntity(entitymovingsand);
			return true;
		} else {
			return false;
		}
	}

	@Override
    public boolean generate(final World4 world, final Random random, final BoundingBox structureboundingbox) {
		// Any liquid aborts generation with false before a single block is placed.
		if(this.hasLiquid(world, structureboundingbox)) {
			return false;
		} else {
			final int i = 0;
			final int j = 2;
			final int k = 0;
			final int l = 2;
			// For example, depth 3 gives 14, so local z runs from 0 to 14. Local x runs 0 to 2
			// across the corridor, and y runs 0 to 2 upward.
			final int i2 = this.depth * 5 - 1;
			this.fillBox(world, structureboundingbox, 0, 0, 0, 2, 1, i2, StringTable3.SecondaryBlocks.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
			// The lower two layers are filled whole; the top layer gets an 80% random fill.
			this.fillBoxRandomly(world, structureboundingbox, random, 0.8F, 0, 2, 0, 2, 2, i2, StringTable3.SecondaryBlocks.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
			if(this.hasBasement) {
				this.fillBoxRandomly(world, structureboundingbox, random, 0.6F, 0, 0, 0, 2, 1, i2, StringTable3.cobweb.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
			}
			for(int l2 = 0; l2 < this.depth; l2++) {
				// Supports stand at z = 2, 7, 12 and so on, the middle of each 5-block segment.
				final int i3 = 2 + l2 * 5;
				this.fillBox(world, structureboundingbox, 0, 0, i3, 0, 1, i3, StringTable3.fence.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
				this.fillBox(world, structureboundingbox, 2, 0, i3, 2, 1, i3, StringTable3.fence.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
				// One support in four gets planks only on its two post tops, leaving x = 1 open.
				// The rest get a full 3-wide beam.
				if(random.nextInt(4) == 0) {
					this.fillBox(world, structureboundingbox, 0, 2, i3, 0, 2, i3, StringTable3.planks.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
					this.fillBox(world, structureboundingbox, 2, 2, i3, 2, 2, i3, StringTable3.planks.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
				} else {
					this.fillBox(world, structureboundingbox, 0, 2, i3, 2, 2, i3, StringTable3.planks.getDefaultState(), StringTable3.SecondaryBlocks.getDefaultState(), false);
				}
				// Cobweb has a 10% chance one block either side of the beam and 5% two blocks
				// away. A torch has a 5% chance in the middle column.
				this.placeBlockRandomly(world, structureboundingbox, random, 0.1F, 0, 2, i3 - 1, StringTable3.cobweb.getDefaultState());
				this.placeBlockRandomly(world, structureboundingbox, random, 0.1F, 2, 2, i3 - 1, StringTable3.cobweb.getDefaultState());
				this.placeBlockRandomly(world, structureboundingbox, random, 0.1F, 0, 2, i3 + 1, StringTable3.cobweb.getDefaultState());
				this.placeBlockRandomly(world, structureboundingbox, random, 0.1F, 2, 2, i3 + 1, StringTable3.cobweb.getDefaultState());
				this.placeBlockRandomly(world, structureboundingbox, random, 0.05F, 0, 2, i3 - 2, StringTable3.cobweb.getDefaultState());
				this.placeBlockRandomly(world, structureboundingbox, random, 0.05F, 2, 2, i3 - 2, StringTable3.cobweb.getDefaultState());
				this.placeBlockRandomly(world, structureboundingbox, random, 0.05F, 0, 2, i3 + 2, StringTable3.cobweb.getDefaultState());
				this.placeBlockRandomly(world, structureboundingbox, random, 0.05F, 2, 2, i3 + 2, StringTable3.cobweb.getDefaultState());
				this.placeBlockRandomly(world, structureboundingbox, random, 0.05F, 1, 2, i3 - 1, StringTable3.torch.getStateFromMeta(BiomeFilter.UP.getIndex()));
				this.placeBlockRandomly(world, structureboundingbox, random, 0.05F, 1, 2, i3 + 1, StringTable3.torch.getStateFromMeta(BiomeFilter.UP.getIndex()));
				// Two independent 1 in 100 rolls per segment, one on each wall beside the support.
				// Each adds the chest loot plus one enchanted book entry, with 3 to 6 draws.
				if(random.nextInt(100) == 0) {
					final List list = StructureRegistry.getChestLoot();
					final WeightedEntry[] aitemstack = new WeightedEntry[1];
					aitemstack[0] = Items.ENCHANTED_BOOK.generate(random);
					this.generateChest(world, structureboundingbox, random, 2, 0, i3 - 1, WeightedEntry.concat(list, aitemstack), 3 + random.nextInt(4));
				}
				if(random.nextInt(100) == 0) {
					final List list1 = StructureRegistry.getChestLoot();
					final WeightedEntry[] aitemstack1 = new WeightedEntry[1];
					aitemstack1[0] = Items.ENCHANTED_BOOK.generate(random);
					this.generateChest(world, structureboundingbox, random, 0, 0, i3 + 1, WeightedEntry.concat(list1, aitemstack1), 3 + random.nextInt(4));
				}
				if(this.hasBasement && !this.hasInnerRoom) {
					final int j2 = this.getWorldY(0);
					// The spawner sits at local x = 1 on the floor, within one block of the
					// support. It is placed only if inside the clip box, so a segment outside the
					// box leaves hasInnerRoom false and the next segment tries again.
					final int i4 = i3 - 1 + random.nextInt(3);
					final int j3 = this.getWorldX(1, i4);
					final int k3 = this.getWorldZ(1, i4);
					final BlockPos blockpos1 = new BlockPos(j3, j2, k3);
					if(structureboundingbox.contains(blockpos1)) {
						this.hasInnerRoom = true;
						world.setBlockState(blockpos1, Blocks.MOB_SPAWNER.getDefaultState(), 2);
						final RegisteredType tileentity = world.getTileEntity(blockpos1);
						if(tileentity instanceof DelegatingScreen) {
							((DelegatingScreen)tileentity).getSpawnerLogic().setEntityName(CommandStrings.STRINGS[527]);
						}
					}
				}
			}
			// Any air at y = -1 under the whole 3-wide length becomes planks, so the floor has no
			// holes.
			for(int x = 0; x <= 2; x++) {
				for(int z = 0; z <= i2; z++) {
					if(this.getBlockStateAt(world, x, -1, z, structureboundingbox).getBlock().getMaterial() == Material.AIR) {
						this.placeBlock(world, StringTable3.planks.getDefaultState(), x, -1, z, structureboundingbox);
					}
				}
			}
			if(this.hasRoof) {
				// Places a rail down the middle with a 70% chance per block, but only where the
				// block below is a non-air full cube.
				for(int k1 = 0; k1 <= i2; k1++) {
					final BlockState IBlockState = this.getBlockStateAt(world, 1, -1, k1, structureboundingbox);
					if(IBlockState.getBlock().getMaterial() != Material.AIR && IBlockState.getBlock().isFullCube()) {
						this.placeBlockRandomly(world, structureboundingbox, random, 0.7F, 1, 0, k1, StringTable3.rail.getStateFromMeta(this.getOrientedMeta(StringTable3.rail, 0)));
					}
				}
			}
			return true;
		}
	}

	@Override
    public void loadNbt(final CompoundTag nbttagcompound) {
		// Reads back the same four keys that saveNbt writes, into the same fields.
		this.hasRoof = nbttagcompound.getBoolean(FieldStrings.STRINGS[632]);
		this.hasBasement = nbttagcompound.getBoolean(FieldStrings.STRINGS[633]);
		this.hasInnerRoom = nbttagcompound.getBoolean(FieldStrings.STRINGS[634]);
		this.depth = nbttagcompound.getInt(FieldStrings.STRINGS[635]);
	}


}
