/*
 * Implements a slippery, randomly ticked block that melts under strong block light. When it is
 * broken, it adds a stat and exhaustion to the player. It then either yields its own stack, is
 * removed, or applies its effect and may become flowing water.
 */
package unnamed;

import java.util.Random;

public class WanderingEntity extends TrackedEntity2
{
	
	public Behavior moveHelper;
	public SwitchMaps navigator;
	
	public WanderingEntity() {
		super(BlockMaterial.DEFAULT, false);
		// The product is about 0.98, stored in the parent's friction field.
		super.friction = 20.333334F * 0.04819672F;
		// The XOR gives 0x2001, which is non-zero, so random ticks are always enabled.
		this.setSolid((0x6ABE ^ 0x4ABF) != 0x0);
		this.setDropType(DropTypes.DEFAULT);
	}
	
	@Override
	public FeatureType getRenderLayer() {
		return FeatureType.DEFAULT;
	}
	
	@Override
	public void updateTick(final World4 world, final Vector3 vector3i, final BlockState context, final Random random) {
		// Acts only when the block light (a torch's, lava's) is above 11 minus its light opacity.
		if (world.getLight(LightType.BLOCK, vector3i) > 11 - this.getLightOpacity()) {
			// With an empty world.navigator, the block is removed instead of melting.
			if (world.navigator.isEmpty()) {
				world.removeEntity(vector3i);
				return;
			}
			this.applyEffect(world, vector3i, world.getBlock(vector3i), 0);
			world.place(vector3i, BlockSideType.MELTED.getValue());
		}
	}
	
	@Override
	public int getSpawnLimit() {
		return 0;
	}
	
	@Override
	public void tick(final World4 world, final Player2 effect, final Vector3 vector3i, final BlockState context, final RegisteredType registeredType) {
		effect.addStat(EntryRegistry.entriesA[Block.getIdFromBlock(this)]);
		// The product is exactly 0.025 exhaustion per break.
		effect.addExhaustion(3.4285715F * 0.0072916667F);
		// A fixed block broken by a player who passes the second-enchantment check gives its own
		// stack, and nothing is removed or placed.
		if (this.isFixed() && ParticleHelper.hasSecondEnchantment(effect)) {
			final EffectInstance location = this.createStack(context);
			if (location != null) {
				this.applyEffect(world, vector3i, location);
			}
			return;
		}
		if (world.navigator.isEmpty()) {
			world.removeEntity(vector3i);
			return;
		}
		this.applyEffect(world, vector3i, context, ParticleHelper.getEntryFor(effect));
		final Material material = world.getBlock(vector3i.down()).getRegion();
		if (material.isEmpty() || material.isFull()) {
			// Flowing water is placed only when the material below is empty or full.
			world.place(vector3i, BlockSideType.FLOWING_WATER.getValue());
		}
	}
	
	@Override
	public int getWeight(final Random random) {
		return 0;
	}

	/** Random ticks reach the ice, which melts in them. */
	public void setSolid(boolean tickable) {
		this.setTickRandomly(tickable);
	}
}
