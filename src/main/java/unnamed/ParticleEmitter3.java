/*
 * Implements an item whose damage value picks a Descriptors color. WHITE uses applyIfPossible to
 * drive a RandomTickListener block. BROWN places cocoa on the side of a jungle log. Any color can
 * recolor an unsheared sheep. addVariants lists sixteen damage values, and buildKey appends the
 * color's name to the superclass key. The static emitGaussian spawns HAPPY_VILLAGER particles over
 * a block, and a sixteen-int table is built once at class load.
 */
package unnamed;

import java.util.List;

public class ParticleEmitter3 extends ActionBase {
	public SmoothingFilter spawnRule;
	public VelocityRule velocityRule;
	public LightRule lightRule;
	public RenderPass colorRule;

	/**
	 * Returns true on either side whenever the block is a RandomTickListener and canSurvive
	 * passes. Only the non-remote side shrinks the stack by one, and it does so even when
	 * canRandomTick refuses. Any other block returns false and leaves the stack unchanged.
	 */
	public static boolean applyIfPossible(EffectInstance paramStack,
			World4 paramWorld, Vector3 paramblockPos) {
		BlockState state = paramWorld.getBlockState(paramblockPos);
		if ((state.getBlock() instanceof RandomTickListener)) {
			RandomTickListener growable = (RandomTickListener) state
					.getBlock();
			if (growable.canSurvive(paramWorld, paramblockPos,
					state, paramWorld.isRemote)) {
				if (!paramWorld.isRemote) {
					if (growable.canRandomTick(paramWorld, paramWorld.rand, paramblockPos,
							state)) {
						growable.randomTick(paramWorld,
								paramWorld.rand, paramblockPos, state);
					}
					paramStack.count -= (~0x7efe & 0x6201);
				}
				return (0x4c41 & ~0x7efe) != 0;
			}
		}
		return (0x6913 & ~0x7fdf) != 0;
	}

	/** The same bone-meal step at a block position, as the dye's dispense behaviour calls it. */
	public static boolean isAllowed(EffectInstance stack, World4 world, BlockPos pos) {
		return applyIfPossible(stack, world, new Vector3(pos));
	}

	@Override
	public boolean shouldApply(EffectInstance paramStack,
			Player2 paramModifier, World4 paramWorld,
			Vector3 paramblockPos, Facing paramEnumFacing,
			float paramFloat1, float paramFloat2, float paramFloat3) {
		// A failed canEdit check on the neighbouring position returns false before the color is
		// read.
		if (!paramModifier.canEdit(
				paramblockPos.offset(paramEnumFacing),
				paramEnumFacing, paramStack)) {
			return (0x203 & 0x1400) != 0;
		}
		Descriptors color = Descriptors
				.byDamage(paramStack.getDamage());
		// WHITE returns true only if applyIfPossible succeeds; otherwise it falls through to the
		// final false.
		if (color == Descriptors.WHITE) {
			if (applyIfPossible(paramStack, paramWorld, paramblockPos)) {
				if (!paramWorld.isRemote) {
					paramWorld
							.playEvent((0x27d5 & ~0x3008), paramblockPos, 0x4028 & 0x2280);
				}
				return (0x48c1 & 0x433) != 0;
			}
		} else if (color == Descriptors.BROWN) {
			BlockState state = paramWorld.getBlockState(paramblockPos);
			if ((state.getBlock() == BlockList.log)
					&& ((state.get(PlankBlock.variantKey) == Location.JUNGLE))) {
				// Cocoa goes only on the four side faces, so DOWN and UP return false.
				if (paramEnumFacing == Facing.DOWN) {
					return (0x404 & ~0x1fad) != 0;
				}
				if (paramEnumFacing == Facing.UP) {
					return (~0x7a7e & 0x5a40) != 0;
				}
				// Cocoa is placed only into an empty neighbour, using one from the stack unless
				// the player is in creative mode. A side face of a jungle log returns true whether
				// or not anything was placed.
				Vector3 targetPos = paramblockPos
						.offset(paramEnumFacing);
				if (paramWorld.isEmpty(targetPos)) {
					paramWorld
							.setBlockState(
									targetPos,
									BlockList.cocoa
											.placementState(
													paramWorld,
													targetPos,
													paramEnumFacing,
													paramFloat1,
													paramFloat2,
													paramFloat3,
													~0x75fb & 0x2000,
													paramModifier),
									0x3992 & ~0x3db1);
					if (!paramModifier.abilities.creativeMode) {
						paramStack.count -= (~0x7bbe & 0x901);
					}
				}
				return (0x823 & 0x4181) != 0;
			}
		}
		return (0x290 & ~0x7bfc) != 0;
	}

	@Override
	public void addVariants(ActionBase paramItem, DropTypes paramItemGroup,
			List paramList) {
		// Adds sixteen entries with damage 0 to 15, each with second argument 1.
		for (int i = (~0x525f & 0x524d); i < (~0x3fcd & 0x20d0); i++) {
			paramList.add(new EffectInstance(paramItem, (0x10a9 & 0xc45), i));
		}
	}

	public ParticleEmitter3() {
		// Passes true to setEnabled and 0 to setMaxDamage.
		setEnabled((0x1289 & ~0x7bee) != 0);
		setMaxDamage(~0x7b2b & 0x308);
		setHandler(DropTypes.MATERIALS);
	}

	@Override
	public String buildKey(EffectInstance paramItemStack) {
		int i = paramItemStack.getDamage();
		return super.buildKey(paramItemStack) + ClientStrings.STRINGS[(0x234f & ~0x6fb0)]
				+ Descriptors.byDamage(i).getName();
	}

	/**
	 * Any Sheep gives true even when nothing changes. The sheep is recolored, using one from the
	 * stack, only when it is unsheared and has a different color; other entities give false.
	 */
	@Override
	public boolean isAllowed(EffectInstance paramItemStack,
			Player2 paramModifier, AnimatedEntity paramTaskBase) {
		if ((paramTaskBase instanceof Sheep)) {
			Sheep sheep = (Sheep) paramTaskBase;
			Descriptors color = Descriptors
					.byDamage(paramItemStack.getDamage());
			if ((!sheep.isSheared())
					&& (sheep.getColor() != color)) {
				sheep.setColor(color);
				paramItemStack.count -= (0x1257 & 0x44a9);
			}
			return (0x4441 & ~0x6ffc) != 0;
		}
		return (~0x7cdd & 0x440c) != 0;
	}

	/**
	 * Holds sixteen ints, filled by the static block below on class load and published by its last
	 * assignment.
	 */
	public static int[] lookupTable;
	static {
		int[] table = new int[0x3093 & 0x110];

		table[(0x6448 & ~0x6efe)] = (0x5e1b1b & 0x143edf9b);
		table[(0x4a1d & ~0x4bfc)] = (0x4b33b2c & 0x80b3312c);
		table[(0x2c97 & ~0x3f9d)] = (0x737f51ba & 0x43b531a);
		table[(0x4f8b & 0x1003)] = (0x16d9349a & 0x155311e);
		table[(0x904 & ~0x5deb)] = (0x222d719a & 0x42531b3);
		table[(0x415d & 0x2085)] = (0x147f2fbe & 0x97b7ffe);
		table[(0x1006 & 0x609e)] = (0xfc6c7697 & 0x287697);
		table[(0xf & ~0x7fb8)] = (0x4bbbbfb & 0x20abefab);
		table[(0x1128 & ~0x5176)] = (0x404367e3 & 0x33675353);
		table[(0xd & 0x49)] = (0x11dc81da & 0x40daa398);
		table[(0x680b & ~0x7b55)] = (0x1e1cd3c & 0x2847dd34);
		table[(0x108b & 0x245f)] = (0xc0decf2a & 0x35feef3e);
		table[(0x101f & 0x2fcc)] = (0x1566afd3 & 0x88fe89d3);
		table[(0x524d & 0x11f)] = (0x45db54ff & 0xc3ddcd);
		table[(0x3e & 0x5c4e)] = (0xefa956 & 0x3eb8c6c);
		table[(0x28f & ~0x3af0)] = (0xef1f5f2 & 0x11f8f8f5);

		ParticleEmitter3.lookupTable = table;
	}

	// Spawns particles at random points within the block; a count of 0 means 15.
	public static void emitGaussian(World4 paramWorld,
			Vector3 paramBlockPos, int paramInt) {
		if (paramInt == 0) {
			paramInt = (~0x3770 & 0x36f);
		}
		Block block = paramWorld
				.getBlockState(paramBlockPos)
				.getBlock();
		// Negative counts skip the loop, and air blocks spawn nothing.
		if (block
				.getMaterial() != Material.AIR) {
			block.updateBounds((BlockAccess) paramWorld,
					paramBlockPos);
			for (int i = (0x1c43 & 0x401c); i < paramInt; i++) {
				// Each velocity component is Gaussian with a standard deviation of 0.02, which is
				// what all three products evaluate to.
				double d1 = paramWorld.rand.nextGaussian() * (0.0408 * 0.49019607843137253);
				double d2 = paramWorld.rand.nextGaussian()
						* ((0.015000000000000001) * (1.3333333333333333));

				double d3 = paramWorld.rand.nextGaussian()
						* ((3.310344827586207) * (0.0060416666666666665));

				// Positions get random fractions added on x and z, and on y a fraction scaled by
				// block.maxY(), read after the updateBounds call above; the trailing int array is
				// empty.
				paramWorld.spawnParticle(ParticleType.HAPPY_VILLAGER,
						paramBlockPos.getX() + paramWorld.rand.nextFloat(),
						paramBlockPos.getY()
								+ paramWorld.rand.nextFloat() * block.maxY(),
						paramBlockPos.getZ() + paramWorld.rand.nextFloat(), d1, d2, d3,
						new int[(0xa4 & 0x1e00)]);
			}
		}
	}
}
