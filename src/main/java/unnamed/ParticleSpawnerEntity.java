/*
 * A PhysicsEntity subclass that acts when update receives a RenderContext, by forwarding it to
 * tick. tick deals zero damage to any struck source, crediting this entity and its thrower. On the
 * server only, it may then spawn baby GrazingAnimals at its position. It emits eight particles
 * tagged with the egg item id and finally calls spawnNow, again only on the server.
 */
package unnamed;

public class ParticleSpawnerEntity extends PhysicsEntity {
    public IdentifiedData spawnedEntities;

    public Countdown spawnTimer;

    public SelectableEntry particleType;

    public HumanoidModel3 onGround;

    public EnumSwitchMap10 dropChance;

    public ModelQuad lifetime;

    public Velocity velocity;

    /** The thrown entity's impact hook, which the egg spells tick. */
    @Override
    public void update(RenderContext hit) {
        this.tick(hit);
    }

    public void tick(RenderContext context) {
        if (context.source != null) {
            context.source.damage(ItemConfig.wrapPair(this, this.getThrower()), 0.0f);
        }
        // One update in 8 spawns; within that, one in 32 raises the count to 4, so four animals
        // appear with odds of 1 in 256.
        if (!world.isRemote && random.nextInt(8) == 0) {
            int count = 1;
            if (random.nextInt(32) == 0) {
                count = 4;
            }
            // 0x9B3 & 0 is 0, so the loop runs exactly count times.
            for (int id = 0x9B3 & 0; id < count; id++) {
                GrazingAnimal animal = new GrazingAnimal(world);
                animal.setAge(-24000);
                // Each animal takes this entity's position and yaw, with pitch 0.
                animal.setLocationAndAngles(posX, posY, posZ, rotationYaw, 0);
                world.spawnEntity(animal);
            }
        }
        double factor = 1.6486486486486487 * 0.04852459016393443;
        for (int i = 0; i < 8; i++) {
            // Each velocity works out to (nextFloat() - 0.5) * 0.08, so every component lies in
            // [-0.04, 0.04).
            world.spawnParticle(
                    /*type  */ ParticleType.PARTICLE,
                    /*x     */ posX,
                    /*y     */ posY,
                    /*z     */ posZ,
                    /*vx    */ (random.nextFloat() - 0.28125 * 1.7777777777777777) * (0.3490909090909091 * 0.22916666666666666),
                    /*vy    */ (random.nextFloat() - 0.5448717948717949 * 0.9176470588235294) * (0.54 * 0.14814814814814814),
                    /*vz    */ (random.nextFloat() - 1.0666666666666667 * 0.46875) * (0.24000000000000002 * 0.3333333333333333),
                    /*args  */
                    new int[]{ActionBase.getId(Items.EGG)}
            );
        }
        if (!world.isRemote) {
            spawnNow();
        }
    }

    public ParticleSpawnerEntity(World4 world, AnimatedEntity entity) {
        super(world, entity);
    }

    public ParticleSpawnerEntity(World4 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public ParticleSpawnerEntity(World4 world) {
        super(world);
    }
}
