/*
 * An action that returns early when the world is paused. Otherwise it checks the neighbour of pos
 * in the given direction with request.canSpawn. If that passes, it spawns a particle and an effect
 * when the neighbour's material is air, then takes one from effect.count unless
 * request.config.enabled is set.
 */
package unnamed;

public class ParticleSpawner2 extends ActionBase {
	public EffectRenderer renderer;
	public Renderer4 drawer;
	public Emitter2 emitter;

	public ParticleSpawner2() {
		this.setHandler(DropTypes.stoneLikeBlock);
	}

	@Override
	public boolean shouldApply(EffectInstance effect, Player2 request, World4 world, BlockPos pos, BiomeFilter direction, float i, float j, float k) {
		// A paused world returns true with no side effects; a refused canSpawn returns false;
		// every other path returns true.
		if(world.paused) {
		   return (0x919 & ~0x19fa) != 0;
		} else {
		   BlockPos neighbor = pos.step(direction);
		   if(!request.canSpawn(neighbor, direction, effect)) {
		      return (0x411 & ~0x7fbf) != 0;
		   } else {
		      if(world.getBlockState(neighbor).getBlock().getMaterial() == Material.AIR) {
		         // Each of the three offsets multiplies out to 0.5, centring on the neighbour
		         // block; the last argument is 1.0 plus (nextFloat - nextFloat) times 0.2, so it
		         // lies between 0.8 and 1.2.
		         world.spawnParticle(neighbor.getX() + 5.111111111111111 * 0.09782608695652174, neighbor.getY() + 4.117647058823529 * 0.12142857142857144, neighbor.getZ() + 0.1893939393939394 * 2.64, Messages.strings[0xe5 & 0x75f4], 1.0F, (this.random.nextFloat() - this.random.nextFloat()) * (1.2419355F * 0.16103896F) + 1.0F);
		         world.spawnEffect(neighbor, BlockSideType.SPLASH.getValue());
		      }

		      if(!request.config.enabled) {
		         effect.count -= 0x10f1 & 0x6d05;
		      }

		      return (0x29ab & 0x4041) != 0;
		   }
		}
	}
}
