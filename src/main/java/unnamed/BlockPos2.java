package unnamed;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;

import org.lwjgl.opengl.GL11;

/**
 * The per-entity emote render handlers, looked up by entity (forEntity) by the shown-through-walls
 * check (EntityRenderHandler.java:23) and the cape renderer (EntityModelRenderer2.java:22, which
 * reads one as this class with its target and context): the emote an entity plays (a registered
 * ShakeEffect, as SkinnedEmote plays it), drawn with the emote player model (the EntityModelRenderer
 * of the model batch GameDataLoader registers under the model's name), whose animator plays the
 * emote's animation of that name while the emote's effects run each tick. ExplosionContext and
 * SpawnedEntityConverter only declare fields of it.
 */
public class BlockPos2 implements RenderHandler {
    public static Map<Entity2, RenderHandler> handlers = new WeakHashMap<>();
    /** The model batch the emotes are drawn with: the player model with the default arms. */
    public static final String MODEL = "default";
    /** The cape's switch and the emote model it is drawn on, as the cape renderer reads them. */
    public BooleanConfigOption target;
    public EntityModelRenderer context = new EntityModelRenderer(MODEL, null);
    public ShakeEffect effect;
    public SelectionState state = new SelectionState(this.context);
    /** The entity drawn, held weakly, as the handlers map holds its entities weakly. */
    public java.lang.ref.WeakReference<AnimatedEntity> entity;
    /** The emote's ticks so far, and the entity's age at the last one. */
    public int tick;
    public int lastAge = -1;
    public Queue<ActionKind> actions = new ArrayDeque<>();

    public static RenderHandler forEntity(Entity2 entity) {
        return handlers.get(entity);
    }

    /** The handler of the entity, made the first time it plays an emote; its model is loaded. */
    public static BlockPos2 of(AnimatedEntity entity) {
        BlockPos2 handler = (BlockPos2) handlers.computeIfAbsent(entity, e -> new BlockPos2());
        handler.attachTarget(entity);
        handler.context.loadModel();
        return handler;
    }

    /** Starts the emote: its animation overrides the model's own states until it ends. */
    public void start(ShakeEffect effect) {
        this.effect = effect;
        this.tick = 0;
        this.lastAge = -1;
        if (this.context.batch != null) {
            for (ModelInstance instance : this.context.batch.entries) {
                instance.palette.recompute();
            }
            this.context.setAnimation(this.context.batch.addEntry(null, new ItemStackData(effect.label), false));
        }
        effect.apply(this.state);
    }

    /** Ends the emote: the model's own states play again. */
    public void stop() {
        if (this.effect != null) {
            this.effect.applyDefault(this.state);
        }
        this.effect = null;
        this.context.setAnimation(null);
    }

    @Override
    public ShakeEffect getBuffer() {
        return this.effect;
    }

    /**
     * Draws the entity with the emote model in the player model's space (feet 1.5 blocks below its
     * origin, Y down); once a game tick the animator and the emote's effects step.
     */
    @Override
    public void draw(ShakeEffect effect, AnimatedEntity creature) {
        if (this.context.batch == null || this.context.batch.entries.isEmpty()) {
            return;
        }
        float partialTicks = ParticleApi.getInstance().partialTicks;
        ModelInstance instance = this.context.batch.entries.get(0);
        if (creature.ticksExisted != this.lastAge) {
            this.lastAge = creature.ticksExisted;
            this.context.render(creature);
            if (effect != null) {
                effect.animate(creature, instance.palette, this.state, this.tick++, partialTicks);
            }
        }
        float yaw = creature.prevBodyYaw + (creature.bodyYaw - creature.prevBodyYaw) * partialTicks;
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 1.5078125F, 0.0F);
        GL11.glScalef(-this.context.config.modelScale, -this.context.config.modelScale, this.context.config.modelScale);
        this.context.renderModel(creature, instance, yaw, partialTicks);
        GL11.glPopMatrix();
    }

    @Override
    public ActionKind poll() {
        return this.actions.poll();
    }

    /** Whether the point is inside the entity's box. */
    @Override
    public boolean intersects(AnimatedEntity creature, double x, double y, double z, float delta) {
        return Math.abs(x - creature.x) <= creature.width / 2.0F && Math.abs(z - creature.z) <= creature.width / 2.0F
            && y >= creature.y && y <= creature.y + creature.height;
    }

    @Override
    public void submit(ActionKind action) {
        this.actions.add(action);
    }

    @Override
    public void attachTarget(AnimatedEntity creature) {
        this.entity = new java.lang.ref.WeakReference<>(creature);
    }
}
