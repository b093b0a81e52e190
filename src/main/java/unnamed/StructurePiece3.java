/*
 * Defines a generated structure piece that builds a fixed room inside its oriented bounding box
 * and, once per piece, places a mob spawner. The static create method sizes and orients the box
 * and rejects it if it is invalid or overlaps an existing piece; otherwise it calls the
 * four-argument constructor. addComponentParts then draws the room from a long fixed sequence of
 * fills, carvings and single-block placements. The spawned flag is the only state this class keeps
 * across calls, and saveNbt and loadNbt carry it through a save and reload.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructurePiece3 extends StructurePieceBuilder {
	public SubListIterator pieceData;
	/**
	 * Becomes true once the spawner block is actually placed, so later generation calls on the
	 * same piece do not place it again.
	 */
	public boolean spawned;

	@Override
	public void saveNbt(CompoundTag nbt) {
		super.saveNbt(nbt);
		// loadNbt reads this flag back through its own string-table lookup, so both lookups must
		// resolve to the same key for the flag to survive a reload.
		nbt.putBoolean(StringTable2.strings[518&0x1b7c], spawned);
	}

	/**
	 * Sets neither rotation nor bounding box; only the four-argument constructor assigns them
	 * here.
	 */
	public StructurePiece3() {

	}

	/**
	 * The box is built from the origin, fixed extents and the orientation. The method returns null
	 * when isValidBox rejects the box or any piece in the list already intersects it, so callers
	 * must handle a null result.
	 */
	public static StructurePiece3 create(List pieces, Random random, int x, int y, int z, Direction orientation, int depth) {
		BoundingBox box = BoundingBox.orientBox(x,y,z, ~0&~3,~0&~0, 0x3080&0x4064, ~0x1934&0x80b, 1548&~0x77f7,12369&~0x3fcf,orientation);
		return isValidBox(box) && StructurePiece2.findInList(pieces,box)==null ? new StructurePiece3(depth,random,box,orientation) : null;
	}

	@Override
	public void postProcess(StructurePiece2 piece, List pieces, Random random) {
		// A null piece is ignored; any other piece must be a VillageComponent or the cast throws.
		// That piece's bounds field is then pointed at this piece.
		if (piece!=null) {
			((VillageComponent)piece).bounds = this;
		}

	}

	@Override
	public void loadNbt(CompoundTag nbt) {
		super.loadNbt(nbt);
		// Restoring the flag stops a reloaded piece from placing a second spawner.
		spawned = nbt.getBoolean(StringTable2.strings[~0x68d9&0x4a94]);
	}

	@Override
	public boolean addComponentParts(World4 world, Random random, BoundingBox box) {
		// Each step writes only where the region meets the given box, and later steps overwrite
		// earlier ones, so the order of the calls below decides the final blocks.
		fillRandomly(world,box,0x5090&~0x7fbf,0x2700&0x4060,0x5409&~0x7fdd,~0x73a5&0x220b,~0x7ee8&0x487,0x408f&0x24f,(0x218c&~0x7fee) != 0,random,VillagePieces.getPieceContext());
		int i,j;
        addChildPieces(world,random,box, Direction.DEFAULT, 0x1296&0xc65,0x8a1&0x1347,0x1281&0xc20);
		// j holds one shared coordinate for the next four fills. Each of those fills passes j as
		// both its start and end in that axis, so each one is a single flat layer.
		j = 0x3446&0x4386;
		fillRandomly(world,box,0x161&0x520b,j,0x291&~0x77b2,0x431&0x38c7,j,~0x3f50&0x144e,(~0x34c7&0x3040) != 0,random,VillagePieces.getPieceContext());
		fillRandomly(world,box,0x1d&0x1289,j,~0x3f68&0xa61,~0x73f2&0x4009,j,~0x5ef0&0x40de,(0x4680&0x2008) !=0,random,VillagePieces.getPieceContext());
		fillRandomly(world, box, 0x202&~0x57d9, j, 0x4489&~0x75ce, ~0x6eb3&0x6809, j, 0x2943&~0x2d6d, (0x3107&0x410) != 0, random, VillagePieces.getPieceContext());
		fillRandomly(world, box, 0x45e&0x202, j, 0x1e&0x80e, ~0x6df5&0x819, j, 0x478e&~0x6ff0, (~0x779d&0x6491) != 0,  random, VillagePieces.getPieceContext());
		fillRandomly(world, box, 0x2985&0x13, ~0x771a&0x201, 0x2141&0x13, 0x44a2&0x2a16, 0x4621&0x190d, 0x6026&0x504, (0x6882&0x30)!=0, random, VillagePieces.getPieceContext());
		fillRandomly(world, box, 0x400c&~0x75a5, 0x2911&0x5021, 0x40c1&~0x7fe8, 0x4019&0x889, 0x1a03&0x2015, 0x25&0x280c, (0x1b2&0x2044) != 0, random, VillagePieces.getPieceContext());
		// Passes the same stone state for both edge and interior, so the whole region ends up
		// solid stone.
		fillShell(world, box, 0x301&~0x2fc8, 0x1001&0x229, 0x3711&0x40e3, 0x801&~0x697a, 0x1181&0x61, 0x3013&0x2c3, StringTable3.stoneBlock.defaultState(), StringTable3.stoneBlock.defaultState(), (0x2028&0x394) != 0);
		fillShell(world, box, 0x215b&0x1689, 0x94f&~0x7ffe, ~0x4fe8&0x4461, 0xd&~0x7ff6, ~0x6bfe&0x4b81, 0x83&0x51b, StringTable3.stoneBlock.defaultState(), StringTable3.stoneBlock.defaultState(), (0x158&0x5007)!=0);
		fillRandomly(world, box, ~0x6c6c&0x2c0b, 0x4649&1, 0x438&~0x6cb0, 0x40d7&0x32f, 0x4a23&0x155, 0x8c&~0x5ff3,(0xe&~0x66df)!=0, random, VillagePieces.getPieceContext());
		fillShell(world, box, 0xe74&0x184, 0x11&0x2545, 0x184b&0x40d, 6&0x97, 0x1109&0x2025, 0x9bf&0x444b, StringTable3.stoneBlock.defaultState(), StringTable3.stoneBlock.defaultState(), (0x1051&~0x767b)!=0);
		// Stepping by two carves air only at every other z value, which leaves solid blocks
		// standing between the openings.
		for (j=0x1893&~0x1ef4; j<(0x402f&0x119e); j+=2) {
			fillShell(world,box,0x400&0x3008,0x183&0x3427,j,~0x3fbe&0x6b4,0x1005&0x28a4,j, StringTable3.airBlock.defaultState(),StringTable3.airBlock.defaultState(),(~0x67fe&0x2262)!= 0);
			fillShell(world, box, 0x208a&0x86a, 0x5023&0x21d3, j, 0x201a&0x522a, ~0x73da&0x324e, j, StringTable3.airBlock.defaultState(), StringTable3.airBlock.defaultState(), (0x400&0x2399)!=0);
		}
		// Same alternating pattern, here stepping along x instead of z.
		for (j = 0x3803&~0x7b2d; j < (0x5719&0xf); j += 2) {
			fillShell(world, box, j, 0x5a7&0x5043, 0x6e3f&0xcf, j, 0x104&0x42d, 0x700f&0x30f, StringTable3.airBlock.defaultState(), StringTable3.airBlock.defaultState(), (0x4464&~0x57ff)!=0);
		}
		// i is derived once from the rules table; the loop below reuses it so every block it
		// places gets the same state.
		i = adjustForRule(StringTable3.rules,0x2403&~0x6dbc);
		fillRandomly(world, box, 0x5426&0x1cc, ~0x64f4&0x4491, 0x2415&7, 0x2486&0x4827, 0x2c1&0x2d01, ~0x2ef8&0x4c7, (0x80&0x524) != 0, random, VillagePieces.getPieceContext());
		fillRandomly(world, box, 0x22a5&0x1144, ~0x57e9&0x11cb, 0x69c6&0x1016, 0x2006&0xa16, 0x2202&0x402, 0x8c7&~0x1fc8, (0x7631&2) != 0, random, VillagePieces.getPieceContext());
		fillRandomly(world, box, 0x4004&0x1225, 0x44c3&~0x7ff0, 0x7687&~0x76b8, ~0x1a71&0x36, 0x4083&0xe4b, ~0x57f8&0x5087, (0x402a&0x205) != 0, random, VillagePieces.getPieceContext());
		// Each x value in the inclusive range gets three placements at fixed y and z positions.
		for (j = 0x64&~0x5b7b; j <= (0x1a26&0x2006); ++j) {
			placeIfAccepted(world, StringTable3.rules.stateFor(i), j, 0x249&0x1137, 0x44&~0x4df3, box);
			placeIfAccepted(world, StringTable3.rules.stateFor(i), j, 0xb62&~0x7ffd, 5&~0x69d2, box);
			placeIfAccepted(world, StringTable3.rules.stateFor(i), j, 0x403&~0x57b0, 0x1047&0x326, box);
		}

		// The four step values start at defaults, which stay in force when rotation is null or is
		// NORTH because no case matches. SOUTH replaces only the first two values, while WEST and
		// EAST replace all four.
		i = Direction.NORTH.getStepX();
		int north = Direction.SOUTH.getStepX();
		int south = Direction.WEST.getStepX();
		int west = Direction.EAST.getStepX();
		if (rotation != null) {
			switch (rotation) {
			case SOUTH:
				i = Direction.SOUTH.getStepX();
				north = Direction.NORTH.getStepX();
				break;
			case WEST:
				i = Direction.EAST.getStepX();
				north = Direction.WEST.getStepX();
				south = Direction.SOUTH.getStepX();
				west = Direction.NORTH.getStepX();
				break;
			case EAST:
				i = Direction.WEST.getStepX();
				north = Direction.EAST.getStepX();
				south = Direction.SOUTH.getStepX();
				west = Direction.NORTH.getStepX();
			}
		}

		// Each of the four step values feeds three placements. Each placement draws a fresh random
		// float and compares it against its own threshold product to decide the GLOW_KEY flag.
		placeIfAccepted(world, StringTable3.blockStates.stateFor(i).with(GlowLayer.GLOW_KEY,random.nextFloat()>0.4816901F*1.8684211F? (~0x7ffc&0x2091)!=0 : (0x6810&0x681)!=0), 4&~0x7ea8, 0x88f&0x423, 0x4008&0x3b48,box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(i).with(GlowLayer.GLOW_KEY,random.nextFloat()>2.1555555F*0.41752577F? (0x44c3&~0x7fd6)!=0 : (~0x69ff&0x2033)!=0), 0xb05&0x40a5, ~0x43d4&0x253,~0x3f61&0x3229, box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(i).with(GlowLayer.GLOW_KEY,random.nextFloat()>7.6666665F*0.1173913F? (0x4201&0x549)!=0 : (0x218&0x520)!=0), 0x84e&~0x5e49, ~0x7b0c&0x210b, 0x2108&0x14eb, box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(north).with(GlowLayer.GLOW_KEY,random.nextFloat()>0.98999995F*0.90909094F? (0x42a1&0x1401)!=0 : (0x4008&0x844)!=0),0x5054&0x105,0x20a3&0x307, 0x104c&0x452c,box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(north).with(GlowLayer.GLOW_KEY,random.nextFloat()>7.9199996F*0.11363637F? (~0x5dfc&0x5035)!=0 : (~0x7bfe&0x309a)!=0), 0x2305&0x400d,0x803&0x23f,~0x75f3&0x309c,box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(north).with(GlowLayer.GLOW_KEY,random.nextFloat()>0.7162162F*1.2566037F? (0x4021&~0x5f76)!=0 : (0xa0f&~0x6f7f)!=0), 0x2927&0x1006,0xaf&0x1a03,~0x2bb3&0xb0e,box);
		placeIfAccepted(world,StringTable3.blockStates.stateFor(south).with(GlowLayer.GLOW_KEY,random.nextFloat()>1.425926F*0.6311688F? (~0x7d7a&0x1463)!=0 : (~0x37d7&0x2341)!=0),0x403&~0x7cb8,0x2803&0x43f,0xb&0x118d,box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(south).with(GlowLayer.GLOW_KEY,random.nextFloat()>0.46296296F*1.944F? (~0x5b9e&0x100f)!=0 : (0x4080&~0x7bed)!=0),0x867&0x568b, 0x4123&0x1083,0x6a&~0x7765,box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(south).with(GlowLayer.GLOW_KEY,random.nextFloat()>1.0369565F*0.8679245F? (0x4a05&~0x7b9e)!=0 : (0x824&0x1413)!=0),~0x5e68&0xe4b,~0x3d04&0x407,~0x7f0&0x58b,box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(west).with(GlowLayer.GLOW_KEY,random.nextFloat()>2.0714285F*0.43448275F? (0x400b&0x35c1)!=0 : (0x2600&0x909)!=0),7&~0x3b40,0x4ce7&0x100b,0x480d&~0x6fe6,box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(west).with(GlowLayer.GLOW_KEY,random.nextFloat()>0.94505495F*0.9523256F? (0x388b&0x11) !=0 : (~0x7bfd&8)!=0),0x2047&~0x7ac8,0x503&0x228b,0x430e&0x3c0a,box);
		placeIfAccepted(world, StringTable3.blockStates.stateFor(west).with(GlowLayer.GLOW_KEY,random.nextFloat()>0.6436782F*1.3982142F? (0x909&0x2c5)!=0 : (~0x5fff&0x1e)!=0),0x11a7&0x4847,~0x7fcc&0x1a0f,0x500f&0x41b,box);
		// If the spawner position falls outside the box given for this call, spawned stays false
		// and the placement is tried again on a later call with another box.
		if (!spawned) {
			int n = offsetFromOrigin(0x4083&~0x4fbc);
			// The spawner position comes from the piece's own coordinate helpers rather than raw
			// world coordinates.
			Vector3 pos = new Vector3(offsetCoordinate(0x605&0x10a7,~0x2df9&0x25a7),n,transformCoordinate(0x14d7&~0x5ff2,~0x77e0&0x4766));
			if (box.contains(pos)) {
				spawned = (~0x3bee&0x847)!=0;
                world.setBlockState(pos, Blocks.MOB_SPAWNER.defaultState(), 0x603&~0x7ff1);
				RegisteredType blockEntity = world.getBlockEntity(pos);
				// The line is set only when the block entity at the spawner position is a
				// DelegatingScreen; any other entity, or none, is left unchanged.
				if (blockEntity instanceof DelegatingScreen) {
                    ((DelegatingScreen)blockEntity).getDelegate().setLine(StringTable2.strings[~0x54a&0x612]);
				}
			}
		}

		// The result is a fixed expression, so it never depends on what was placed.
		return (0x4b81&0x1021)!=0;
	}

	/** The room's stairs and frames stand where they are placed; the base's placeIfAccepted fills the open blocks below too. */
	@Override
	public void placeIfAccepted(World4 world, BlockState state, int x, int y, int z, BoundingBox box) {
		placeBlock(world, state, x, y, z, box);
	}

	/**
	 * Takes the box as given; create has already checked it for validity and overlap before
	 * calling this constructor.
	 */
	public StructurePiece3(int genDepth, Random random, BoundingBox box, Direction orientation) {
		super(genDepth);
		this.rotation = orientation;
		boundingBox = box;
	}
}
