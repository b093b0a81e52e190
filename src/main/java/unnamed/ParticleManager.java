package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.lwjgl.opengl.GL11;

/**
 * The particle manager: the factory of each particle id (the ids the game's particle packets and
 * effects name), the particles alive in the client's world, moved every tick and drawn every
 * frame as quads facing the camera. The firework sparks (EffectCloud) and the emotes' particle
 * bursts add their particles to the same list.
 */
public class ParticleManager extends SpawnQueue {
    public List<Particle4> effects = new ArrayList<>();
    /** The same list, under the name the emotes' particle bursts add to. */
    public List<Particle4> entries = this.effects;
    /** The factory of each particle id. */
    public Map<Integer, ShapeFactory> factories = new HashMap<>();
    /** The render method each particle class draws by (its own override of one of renderParticle's forms). */
    public Map<Class<?>, Method> drawMethods = new HashMap<>();
    /** The vertex builder the particles are written into each frame, and what draws it. */
    public VertexBuffer buffer = new VertexBuffer(262144);
    public VertexArrayRenderer uploader = new VertexArrayRenderer();
    public static ResourceLocation PARTICLE_TEXTURES = new ResourceLocation("textures/particle/particles.png");

    public static Random random = new Random();

    public ParticleManager() {
        this.registerParticle(0, new JitteredParticleFactory());
        this.registerParticle(1, new DoubleNoiseFactory());
        this.registerParticle(2, new SegmentFactory());
        this.registerParticle(5, new ParticleFactory3());
        this.registerParticle(6, new FeatureFactory());
        this.registerParticle(7, new FeatureFactory2());
        this.registerParticle(8, new ParticleFactory2());
        this.registerParticle(9, new DefaultShapeFactory());
        this.registerParticle(10, new ParticleFactory4());
        this.registerParticle(11, new ParticleFactory());
        this.registerParticle(13, new ShapeFactory6());
        this.registerParticle(14, new ShapeFactory5());
        this.registerParticle(15, new ShapeFactoryImpl());
        this.registerParticle(16, new ShapeFactory2());
        this.registerParticle(17, new ParticleFactory7());
        this.registerParticle(18, new ParticleShapeFactory());
        this.registerParticle(19, new EntityFactory2());
        this.registerParticle(20, new PanelFactory());
        this.registerParticle(22, new ParticleFactory2());
        this.registerParticle(23, new ArrowProjectileFactory());
        this.registerParticle(24, new FadingSpriteFactory());
        this.registerParticle(25, new FeatureFactoryAlt());
        this.registerParticle(26, new EntityFactory4());
        this.registerParticle(27, new ArcFactory());
        this.registerParticle(29, new ElementFactory());
        this.registerParticle(30, new PieceFactory());
        this.registerParticle(31, new EffectFactory3());
        this.registerParticle(35, new EffectFactory());
        this.registerParticle(36, new ShapeFactory7());
        this.registerParticle(37, new ShapeGenerator());
        this.registerParticle(38, new PressurePlateFactory());
        this.registerParticle(39, new BiomeGeneratorFactory());
        this.registerParticle(41, new BasicParticleFactory());
        this.registerParticle(32, new ParticleFactory6());
        // the kinds whose particle has no factory class of its own
        this.registerParticle(3, (id, world, x, y, z, vx, vy, vz, args) -> new EffectCloud(world, x, y, z, vx, vy, vz, this));
        this.registerParticle(12, (id, world, x, y, z, vx, vy, vz, args) -> new MovingEntity(world, x, y, z, vx, vy, vz));
        this.registerParticle(28, (id, world, x, y, z, vx, vy, vz, args) -> new ParticleEffect3(ParticleApi.getInstance().getCache(), world, x, y, z));
        // the bubble (things in water): rises slowly on the bubble sprite and bursts out of the water
        this.registerParticle(4, (id, world, x, y, z, vx, vy, vz, args) -> new Particle4(world, x, y, z) {
            {
                this.setSpriteIndex(32);
                this.particleScale *= this.rand.nextFloat() * 0.6F + 0.2F;
                this.motionX = vx * 0.2D + (this.rand.nextFloat() * 2.0F - 1.0F) * 0.02F;
                this.motionY = vy * 0.2D + (this.rand.nextFloat() * 2.0F - 1.0F) * 0.02F;
                this.motionZ = vz * 0.2D + (this.rand.nextFloat() * 2.0F - 1.0F) * 0.02F;
                this.particleMaxAge = (int) (8.0F / (this.rand.nextFloat() * 0.8F + 0.2F));
            }

            @Override
            public void onUpdate() {
                this.motionY += 0.002D;
                super.onUpdate();
                if (this.world.getBlockState(new BlockPos(MathUtil.floor(this.posX), MathUtil.floor(this.posY), MathUtil.floor(this.posZ))).getBlock().getMaterial() != Material.WATER) {
                    this.setDead();
                }
            }
        });
        // the heart (breeding, taming): the angry villager's particle with its own sprite
        this.registerParticle(34, (id, world, x, y, z, vx, vy, vz, args) -> new Projectile(world, x, y, z, vx, vy, vz));
        // the happy villager: the town aura's particle on its green sprite, uncoloured
        this.registerParticle(21, (id, world, x, y, z, vx, vy, vz, args) -> {
            Particle particle = new Particle(world, x, y, z, vx, vy, vz);
            particle.setSpriteIndex(82);
            particle.setParticleColor(1.0F, 1.0F, 1.0F);
            return particle;
        });
        // the slime's squish: bits of the slime ball, as the item crack's factory makes them
        this.registerParticle(33, (id, world, x, y, z, vx, vy, vz, args) -> this.factories.get(36).createShape(36, world, x, y, z, vx, vy, vz, ActionBase.getId(Items.SLIME_BALL)));
    }

    /** The burst of the kind from the entity's body for a few ticks (the hit particles of a critical or magic hit). */
    public void emitParticleAtEntity(Entity2 entity, ParticleType type) {
        this.addEffect(new SphereParticleSpawner(entity.world, entity, type));
    }

    /**
     * A firework rocket's burst at the place, from its stack's firework tag: for each explosion a
     * ball of sparks (EffectCloud) flying out in its colours, easing to its fade colours, twinkling
     * where it flickers and leaving sparks where it trails, then the flash (CloudRenderer) in the
     * first explosion's first colour. A rocket with no explosions makes no burst.
     */
    public void fireworkBurst(World4 world, double x, double y, double z, CompoundTag fireworks) {
        ListTag explosions = fireworks != null ? fireworks.getTagList("Explosions", 10) : null;
        if (explosions == null || explosions.size() == 0) {
            return;
        }
        java.util.Random random = new java.util.Random();
        int flashColour = -1;
        for (int i = 0; i < explosions.size(); ++i) {
            CompoundTag explosion = (CompoundTag) explosions.get(i);
            int[] colours = explosion.getIntArray("Colors");
            int[] fades = explosion.getIntArray("FadeColors");
            if (colours.length == 0) {
                colours = new int[] {0xFFFFFF};
            }
            if (flashColour == -1) {
                flashColour = colours[0];
            }
            for (int n = 0; n < 70; ++n) {
                // a random direction, at about half a block a tick
                double dx = random.nextGaussian();
                double dy = random.nextGaussian();
                double dz = random.nextGaussian();
                double speed = 0.5D * (0.9D + random.nextDouble() * 0.2D) / Math.max(1.0E-4D, Math.sqrt(dx * dx + dy * dy + dz * dz));
                EffectCloud spark = new EffectCloud(world, x, y, z, dx * speed, dy * speed, dz * speed, this);
                spark.setColor(colours[random.nextInt(colours.length)]);
                if (fades.length > 0) {
                    spark.setFadeColor(fades[random.nextInt(fades.length)]);
                }
                spark.setTwinkling(explosion.getBoolean("Flicker"));
                spark.setSpawnsChildren(explosion.getBoolean("Trail"));
                this.addEffect(spark);
            }
        }
        CloudRenderer flash = new CloudRenderer(world, x, y, z);
        flash.setParticleColor((flashColour >> 16 & 255) / 255.0F, (flashColour >> 8 & 255) / 255.0F, (flashColour & 255) / 255.0F);
        this.addEffect(flash);
    }

    /** The picked-up entity flying to the one that collects it. */
    public void addPickupEffect(Entity2 item, Entity2 collector) {
        this.addEffect(new FloatingItem(collector.world, item, collector, 0.5F));
    }

    public void registerParticle(int id, ShapeFactory factory) {
        this.factories.put(id, factory);
    }

    /** Makes a particle of the id at the place through its factory and adds it; null when the id has no factory. */
    public Particle4 spawnEffectParticle(int id, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        ShapeFactory factory = this.factories.get(id);
        World4 world = ParticleApi.getInstance().world;
        if (factory == null || world == null) {
            return null;
        }
        Particle4 particle = factory.createShape(id, world, x, y, z, xSpeed, ySpeed, zSpeed, parameters);
        if (particle != null) {
            this.addEffect(particle);
        }
        return particle;
    }

    /** A particle of the world's kind (null: none, or the particles option is off). */
    public Particle4 spawnParticle(ParticleType type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        return type == null || ParticleApi.getInstance().options.getOptionValue(GameHost.ClientStorage) == 0.0F ? null : this.spawnEffectParticle(type.getId(), x, y, z, xSpeed, ySpeed, zSpeed, parameters);
    }

    /** Adds the particle; past 4000 the oldest goes. */
    public void addEffect(Particle4 effect) {
        if (this.effects.size() >= 4000) {
            this.effects.remove(0);
        }
        this.effects.add(effect);
    }

    /** Drops every particle, as the client changes worlds. */
    public void clearEffects(World4 world) {
        this.effects.clear();
    }

    /** Moves every particle on a tick (the client's tick calls it while a world is loaded); the dead go. */
    public void updateEffects() {
        for (Particle4 particle : new ArrayList<>(this.effects)) {
            try {
                particle.onUpdate();
            } catch (Throwable error) {
                CrashReport2 report = CrashReport2.create(error, "Ticking a particle");
                ExceptionReport section = report.makeCategory("The particle");
                section.addDetail("Particle", new TaskCallable(this, particle));
                section.addDetail("Particle type", new IndexedCallable(this, particle.getRenderType()));
                throw new WrappedRuntimeException(report);
            }
        }
        for (Iterator<Particle4> it = this.effects.iterator(); it.hasNext();) {
            if (it.next().isDead) {
                it.remove();
            }
        }
    }

    /** Draws the particles as seen from the view, relative to the camera (the render manager's place). */
    public void renderParticles(Entity2 view, float partialTicks) {
        RenderContext3 camera = ParticleApi.getInstance().getRenderManager();
        Particle4.staticCameraX = camera.renderPosX;
        Particle4.staticCameraY = camera.renderPosY;
        Particle4.staticCameraZ = camera.renderPosZ;
        if (this.effects.isEmpty()) {
            return;
        }
        float yaw = (float) Math.toRadians(view.rotationYaw);
        float pitch = (float) Math.toRadians(view.rotationPitch);
        float rotX = (float) Math.cos(yaw);
        float rotZ = (float) Math.sin(yaw);
        float rotYZ = -rotZ * (float) Math.sin(pitch);
        float rotXY = rotX * (float) Math.sin(pitch);
        float rotXZ = (float) Math.cos(pitch);
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.alphaFunc(GL11.GL_GREATER, 0.003921569F);
        // by layer: 0 on the particle sheet, 1 and 2 (block and item bits) on the block atlas, 3 binding their own
        for (int layer = 0; layer < 4; ++layer) {
            ParticleApi.getInstance().getTextureManager().bindTexture(layer == 0 ? PARTICLE_TEXTURES : EntryIndex.BLOCK_ATLAS);
            this.buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.PARTICLE);
            for (Particle4 particle : new ArrayList<>(this.effects)) {
                if (Math.min(3, Math.max(0, particle.getRenderType())) != layer) {
                    continue;
                }
                try {
                    this.draw(particle, this.buffer, view, partialTicks, rotX, rotXZ, rotZ, rotYZ, rotXY);
                } catch (Throwable error) {
                    CrashReport2 report = CrashReport2.create(error, "Drawing a particle");
                    ExceptionReport section = report.makeCategory("The particle");
                    section.addDetail("Particle", new ToStringCallable6(this, particle));
                    section.addDetail("Particle type", new IndexedCallable(this, particle.getRenderType()));
                    throw new WrappedRuntimeException(report);
                }
            }
            this.uploader.render(this.buffer);
        }
        // the particles drawn on their own set the colour past the state cache
        GlStateCache.resetColor();
        GlStateCache.alphaFunc(GL11.GL_GREATER, 0.1F);
        GlStateCache.disableBlend();
    }

    /** Draws the particle by the form of renderParticle its class overrides (the builder form when it overrides none). */
    public void draw(Particle4 particle, VertexBuffer buffer, Entity2 view, float partialTicks, float a, float b, float c, float d, float e) {
        Method method = this.drawMethods.computeIfAbsent(particle.getClass(), type -> {
            for (Class<?> form : new Class<?>[] {VertexBuffer.class, RenderBuffer.class, VertexSink.class, Tessellator.class}) {
                try {
                    Method m = type.getMethod("renderParticle", form, Entity2.class, float.class, float.class, float.class, float.class, float.class, float.class);
                    if (m.getDeclaringClass() != Particle4.class) {
                        return m;
                    }
                } catch (NoSuchMethodException ignored) {
                }
            }
            return null;
        });
        if (method == null) {
            // the builder form: the layer's builder, or for a particle that draws on its own (layer 3) the shared one it begins and draws
            particle.renderParticle(particle.getRenderType() == 3 ? ApplicationContext.getInstance().getBuffer() : (BufferBuilder) buffer, view, partialTicks, a, b, c, d, e);
            return;
        }
        try {
            // The vertex-buffer form writes into the frame's builder; the others draw on their own.
            method.invoke(particle, method.getParameterTypes()[0] == VertexBuffer.class ? buffer : null, view, partialTicks, a, b, c, d, e);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }

    /** One particle of the type at a random point of the entity's box, as the hit particles ask. */
    public void renderTo(Entity2 entity, ParticleType type) {
        AxisAlignedBB box = entity.getBoundingBox();
        entity.world.spawnParticle(type, box.minX + random.nextDouble() * (box.maxX - box.minX),
                box.minY + random.nextDouble() * (box.maxY - box.minY), box.minZ + random.nextDouble() * (box.maxZ - box.minZ),
                0.0D, 0.0D, 0.0D);
    }
}
