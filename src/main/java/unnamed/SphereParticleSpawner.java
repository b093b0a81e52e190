/*
 * Emits particles of one type from around an entity's middle for three ticks, then removes itself.
 * Each tick draws 16 random offsets in a cube and keeps only those inside the unit sphere. It
 * scales them to a quarter of the entity's width and height and reuses them as velocity with a
 * slight upward lift. The spawner draws nothing itself.
 */
package unnamed;

public class SphereParticleSpawner extends Particle4 {
	public Entity2 owner;
	public int maxTicks;
	public int ticksElapsed;
	public ParticleType particleType;
	public ErrorReport particleSet;
	
	@Override
	public void tick() {
		for(int i = 0; i < 16; i++) {
			double dx = random.nextFloat() * 2.0f - 1.0f;
			double dy = random.nextFloat() * 2.0f - 1.0f;
			double dz = random.nextFloat() * 2.0f - 1.0f;

			// only offsets inside the unit sphere spawn a particle
			if(dx * dx + dy * dy + dz * dz <= 1.0) {
				double x = owner.posX + dx * owner.width / 4.0;
				// The centre sits half the entity's height above the bottom of its bounding box.
				double y = owner.getBoundingBox().minY + owner.height / 2.0f + dy * owner.height / 4.0;
				double z = owner.posZ + dz * owner.width / 4.0;
				
				// Reusing the offset as velocity sends the particles outward from the centre.
				ChatMessage.spawn(particleType, false, x, y, z, dx, dy + 0.2, dz, new int[0]);
			}
		}
		
		ticksElapsed += 1;
		
		if(ticksElapsed >= maxTicks) {
			remove();
		}
	}
	
	@Override
	public void renderParticle(BufferBuilder buffer, Entity2 entity, float partialTicks, float rx, float rz, float rxy, float ryz, float rxz) {		
	}
	
	@Override
	public int getRenderType() {
		return 3;
	}
	
	public SphereParticleSpawner(World4 world, Entity2 owner, ParticleType particleType) {
		super(world, owner.posX, owner.getBoundingBox().minY + owner.height / 2.0f, owner.posZ, owner.motionX, owner.motionY, owner.motionZ);
		
		this.owner = owner;
		maxTicks = 3;
		this.particleType = particleType;
		
		// The first burst runs here, after owner and maxTicks are set, so the count is already 1
		// and two more ticks follow before removal.
		tick();
	}
}
