/*
 * Draws an entity model that is looked up by name in a registry, both in the world through
 * renderEntity and as a preview at a screen position through renderBatch. loadModel fetches the
 * batch and its definition only while no batch is held, fills the config from the definition and
 * the tag, and builds an animator. tick later drops the batch when the definition's timestamp is
 * newer, so the next loadModel fetches it again. Each frame renderModel ticks the joints, poses
 * the head, stores the joint matrices and draws the batch, a shared second renderer, equipment on
 * joints and the held item. Joint matrices reach GL through static 16-float buffers that all
 * instances share.
 */
package unnamed;

import java.nio.FloatBuffer;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector4f;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class EntityModelRenderer {
   public String modelName;
   public VboBatch batch;
   public CompoundTag tag;
   public RenderHooks animator;
   public RenderConfig config = new RenderConfig();
   /**
    * Counts calls to tick; it wraps after passing 10.
    */
   public int tickCounter;
   /**
    * Timestamp of the definition in use when the model was last loaded; tick compares it with the
    * current definition.
    */
   public long spawnTime;
   public ParticleApi particles;
   /**
    * Scratch objects reused by computeOffset, so each call overwrites what the previous call
    * returned.
    */
   public Vector4f scratchVector = new Vector4f();
   public Matrix4f rotation = new Matrix4f();
   public StateHolder2 state;
   public ButtonWidget2 button;
   public ModelOverlay overlay;
   public AnimationController animation;
   /**
    * Reads the static factory when the instance is built, so changing the static factory later
    * affects only renderers created after that.
    */
   public AnimatorFactory animatorFactory = EntityModelRenderer.factory;
   public static FloatBuffer floatBuffer = BufferUtils.createFloatBuffer(16);
   public static float[] matrixBuffer = new float[16];
   public static AnimatorFactory factory = (renderer) -> {
      return new StateMachine(renderer);
   };
   public static EntityModelRenderer2 sharedRenderer;

   // Every few ticks, reloads the model when its definition is newer than the loaded one.
   public void tick() {
      // The counter runs 1 to 11 before resetting, so the timestamp check runs on every eleventh
      // call.
      this.tickCounter += 1;
      if (this.tickCounter > 10) {
         this.tickCounter = 0;
         if (this.spawnTime < this.state.timestamp) {
            // Clearing the batch is required because loadModel does nothing while a batch is held.
            this.batch = null;
            this.loadModel();
         }
      }

   }

   /**
    * Draws the creature's held stack attached to the given joint, which renderModel passes as the
    * head joint.
    */
   public void renderAttachment(AnimatedEntity creature, TransformNode node) {
      EffectInstance stack = creature.getHeldItem();
      if (stack != null && !stack.isHidden() && node != null) {
         ActionBase effect = stack.getItem();
         // A block item whose block is drawn as a special model (render type 2) is left out, as the
         // held-item layers pose those apart.
         if (!(effect instanceof AbstractItemFormatter) || Block.forItem(effect).getRenderType() != 2) {
            GlStateCache.pushMatrix();
            // Applies the joint's transform first, so the fixed offset, turn and scale that follow
            // are relative to that joint.
            this.multMatrix(node);
            GlStateCache.translate(0.0F, 1.754717F * 0.14247312F, 0.0F);
            GlStateCache.rotate(0.71428573F * 252.0F, 0.0F, 1.0F, 0.0F);
            GlStateCache.scale(0.9589041F * 0.65178573F, 0.86885244F * 0.71933967F, 0.73417723F * 0.8512931F);
            this.particles.inventory().renderItem(creature, stack, ItemTransform.HELD);
            GlStateCache.popMatrix();
         }
      }
   }

   public EntityModelRenderer(String modelName, CompoundTag tag) {
      // init clears batch and animator, so the model is fetched on the first render call rather
      // than here.
      this.init(modelName, tag);
      this.particles = ParticleApi.createDefault();
   }

   public void init(String modelName, CompoundTag tag) {
      this.batch = null;
      this.animator = null;
      this.modelName = modelName;
      this.tag = tag;
   }

   public void multMatrix(TransformNode node) {
      this.multMatrix(node.transform);
   }

   public void applyJointPose(AnimatedEntity creature, JointPalette palette, float bodyYaw, float partialTicks) {
      // Head pose uses values interpolated between ticks: with a previous yaw of 10, a current yaw
      // of 20 and partialTicks 0.25, x is 10 + 10 * 0.25 = 12.5.
      TransformNode node = (TransformNode)palette.joints.get(this.config.headJoint);
      if (node != null) {
         float x = creature.prevHeadYaw + (creature.headYaw - creature.prevHeadYaw) * partialTicks;
         float y = creature.prevPitch + (creature.pitch - creature.prevPitch) * partialTicks;
         // The head turn is the interpolated head yaw taken relative to the body yaw, then scaled
         // by a fixed factor.
         float angle = (bodyYaw - x) / (0.7096774F * 253.63637F) * (1.7039148F * 1.84375F);
         node.rotationX = y / (2.0714285F * 86.89655F) * (7.0685835F * 0.44444445F);
         node.rotationY = angle;
      }

      if (this.animator != null) {
         this.animator.sendPacket(palette, partialTicks);
      }

   }

   public void prepareBatch(Player player, ModelInstance instance, int x, int y, float scale, float partialTicks) {
      this.batch.setEnabled(this.config.viewmodelEnabled);
   }

   public void renderModel(AnimatedEntity creature, ModelInstance instance, float bodyYaw, float partialTicks) {
      JointPalette palette = instance.palette;
      this.updateAndApply(creature, palette, bodyYaw, partialTicks);

      // Entries are ticked every frame before drawing.
      for(ModelInstance entry : this.batch.entries) {
         entry.tick();
      }

      GlStateCache.pushState();
      // Each shouldRender result is taken before its draw call, and beginLayer runs after that
      // draw only when the result was true.
      boolean firstPass = DefaultRenderer.shouldRender(creature, partialTicks);
      this.batch.setEnabled(this.config.viewmodelEnabled);
      this.batch.renderEntries(null);
      if (firstPass) {
         DefaultRenderer.beginLayer();
      }

      GlStateCache.popState();
      boolean secondPass = DefaultRenderer.shouldRender(creature, partialTicks);
      GlStateCache.pushMatrix();
      // The shared renderer built in the static block draws here with zero for every motion
      // argument.
      sharedRenderer.render(creature, 0.0F, 0.0F, partialTicks, 0.0F, 0.0F, 0.0F, 0.0F);
      GlStateCache.popMatrix();
      if (secondPass) {
         DefaultRenderer.beginLayer();
      }

      this.renderNodes(creature, palette);
      this.renderAttachment(creature, (TransformNode)palette.joints.get(this.config.headJoint));
   }

   public void loadModel() {
      // The lookup runs only while no batch is held; if the registry has no entry, batch stays
      // null and later render calls try again.
      if (this.batch == null) {
         VboBatch data = GsonRegistry.instance.getAdapterEntry(this.modelName);
         if (data != null) {
            this.batch = data;
            this.state = GsonRegistry.instance.getDefinition(this.batch.namePrefix);
            // Definition data is applied before the tag, so tag values can override it.
            this.config.getRenderer(this.state.data);
            this.config.createDefault(this.tag);
            // The animator is built only after the batch, state and config are set, and it
            // receives any animation stored earlier through setAnimation.
            this.animator = this.animatorFactory.createAnimator(this);
            this.animator.setAnimation(this.animation);
            // Recording the timestamp keeps tick from reloading until the definition changes
            // again.
            this.spawnTime = this.state.timestamp;
         }
      }

   }

   // Copies the matrix into the buffer in column-major order.
   public void multMatrix(Matrix4f mat) {
      matrixBuffer[0] = mat.m00;
      matrixBuffer[1] = mat.m10;
      matrixBuffer[2] = mat.m20;
      matrixBuffer[3] = mat.m30;
      matrixBuffer[4] = mat.m01;
      matrixBuffer[5] = mat.m11;
      matrixBuffer[6] = mat.m21;
      matrixBuffer[7] = mat.m31;
      matrixBuffer[8] = mat.m02;
      matrixBuffer[9] = mat.m12;
      matrixBuffer[10] = mat.m22;
      matrixBuffer[11] = mat.m32;
      matrixBuffer[12] = mat.m03;
      matrixBuffer[13] = mat.m13;
      matrixBuffer[14] = mat.m23;
      matrixBuffer[15] = mat.m33;
      // clear, put and flip leave position 0 and limit 16, so the GL call reads all sixteen
      // values.
      this.floatBuffer.clear();
      this.floatBuffer.put(this.matrixBuffer);
      this.floatBuffer.flip();
      GL11.glMultMatrix(this.floatBuffer);
   }

   public void setAnimation(AnimationController animation) {
      // Stored so that an animator created later by loadModel gets the same animation.
      this.animation = animation;
      if (this.animator != null) {
         this.animator.setAnimation(animation);
      }

   }

   public void renderNodes(AnimatedEntity creature, JointPalette palette) {
      if (this.config.enabled) {
         float speed = this.config.speed;
         EffectInstance equipment = creature.getEquipment();
         // Joints are drawn only when the config is enabled, the equipment stack exists and is not
         // hidden, and a joint map is set.
         if (equipment != null && !equipment.isHidden() && this.config.joints != null) {
            for(JointAttachment joint : this.config.joints.values()) {
               this.renderNode(creature, equipment, palette, joint, ItemTransform.JOINT, speed);
            }

         }
      }
   }

   public void renderNode(AnimatedEntity creature, EffectInstance equipment, JointPalette palette, JointAttachment joint, ItemTransform part, float speed) {
   }

   /**
    * Draws the first batch entry at a screen point, scaled by width and the config scale; height
    * is not used.
    */
   public void renderBatch(Player player, int mouseX, int mouseY, float width, float height) {
      this.loadModel();
      if (this.batch != null && this.batch.entries.size() > 0) {
         LightingSetup.setupLightModel();
         GlStateCache.pushState();
         GlStateCache.enableBlend();
         GlStateCache.disableLighting();
         GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
         float scale = this.config.scale;
         GL11.glPushMatrix();
         GL11.glTranslatef((float)mouseX, (float)mouseY, 0.0F);
         // The negative Y factor mirrors the vertical axis.
         GL11.glScalef(width * scale, -width * scale, width * scale);
         GL11.glRotatef(57.43421F * 0.78350514F, 1.0F, 0.0F, 0.0F);
         GL11.glRotatef(0.083333336F * 540.0F, 0.0F, 1.0F, 0.0F);
         float savedHeadYaw = player.headYaw;
         float savedPrevHeadYaw = player.prevHeadYaw;
         float savedPitch = player.pitch;
         float savedPrevPitch = player.prevPitch;
         // Zeroing the head angles gives a fixed pose: applyJointPose then computes x = 0, y = 0
         // and a head turn of (0 - 0) scaled, which is 0. The saved values are put back afterwards
         // so the player's real pose is unchanged.
         player.prevHeadYaw = 0.0F;
         player.headYaw = 0.0F;
         player.prevPitch = 0.0F;
         player.pitch = 0.0F;
         ModelInstance instance = this.batch.entries.get(0);
         // partialTicks 0 makes every interpolation return the previous-tick value, which is the
         // zero set above.
         this.renderModel(player, instance, 0.0F, 0.0F);
         player.headYaw = savedHeadYaw;
         player.prevHeadYaw = savedPrevHeadYaw;
         player.pitch = savedPitch;
         player.prevPitch = savedPrevPitch;
         GL11.glPopMatrix();
         GlStateCache.disableBlend();
         GlStateCache.enableLighting();
         LightingSetup.initLights();
         GlStateCache.popState();
      }
   }

   public void render(AnimatedEntity creature) {
      this.loadModel();
      // The animator exists only after a successful load, so tick and the animator's render are
      // skipped until then.
      if (this.animator != null) {
         this.tick();
         this.animator.render(creature);
      }

   }

   public void updateAndApply(AnimatedEntity creature, JointPalette palette, float bodyYaw, float partialTicks) {
      // Children tick first and the head pose is set after them; matrices are read last, so the
      // stored matrices include the head rotation.
      for(TransformNode child : palette.children) {
         child.tick();
      }

      this.applyJointPose(creature, palette, bodyYaw, partialTicks);

      for(TransformNode child : palette.children) {
         // Each child's world matrix goes into the slot given by its index.
         palette.matrices[child.index] = child.getWorldMatrix();
      }

   }

   /**
    * Takes an offset local to the joint through the joint transform, a Y rotation derived from the
    * body yaw and a fixed scale, then adds the interpolated world position. The result is the
    * shared scratch vector.
    */
   public Vector4f computeOffset(AnimatedEntity creature, TransformNode node, float ox, float oy, float oz, float pt) {
      float baseScale = 0.88659793F * 3.5434244F;
      this.scratchVector.set(ox, oy, oz, 1.0F);
      node.transform.transform(this.scratchVector);
      this.rotation.setIdentity();
      float yawBase = (0.25581396F * 703.63635F - creature.bodyYaw + 13.0F * 13.846154F) / (0.5268817F * 341.63266F);
      this.rotation.rotY(yawBase * (0.011627907F * 270.17697F));
      this.rotation.transform(this.scratchVector);
      this.scratchVector.scale(0.23913044F * 3.9204545F);
      float worldX = (float)(creature.lastX + (creature.x - creature.lastX) * pt);
      float worldY = (float)(creature.lastY + (creature.y - creature.lastY) * pt);
      float worldZ = (float)(creature.lastZ + (creature.z - creature.lastZ) * pt);
      this.scratchVector.x += worldX;
      this.scratchVector.y += worldY;
      this.scratchVector.z += worldZ;
      return this.scratchVector;
   }

   public void renderEntity(AnimatedEntity creature, double x, double y, double z, float entityYaw, float partialTicks) {
      if (this.batch != null && this.batch.entries.size() > 0) {
         GlStateCache.enableNormalize();
         GlStateCache.enableBlend();
         float yaw = creature.prevBodyYaw + (creature.bodyYaw - creature.prevBodyYaw) * partialTicks;
         float scale;
         // A riding creature faces the way its mount does: an animated mount gives its body yaw
         // and any other mount gives its entity yaw.
         if (creature.isRiding()) {
            Entity2 ride = creature.vehicle;
            if (ride instanceof AnimatedEntity) {
               AnimatedEntity mob = (AnimatedEntity)ride;
               yaw = mob.prevBodyYaw + (mob.bodyYaw - mob.prevBodyYaw) * partialTicks;
            } else {
               yaw = ride.prevYaw + (ride.yaw - ride.prevYaw) * partialTicks;
            }

            // Mounts of type Vehicle add a fixed yaw offset on top of the mount's yaw.
            if (ride instanceof Vehicle) {
               yaw += 1.2307693F * 73.125F;
            }
         }

         scale = this.config.modelScale;
         GL11.glPushMatrix();
         GL11.glTranslated(x, y, z);
         GL11.glScalef(scale, scale, scale);
         // A lying creature is cast to Player and turned by its lying rotation plus a fixed angle
         // instead of by yaw; renderModel still receives the yaw computed above.
         if (creature.isLyingDown()) {
            GlStateCache.rotate(((Player)creature).getLyingRotation(), 0.0F, 1.0F, 0.0F);
            GlStateCache.rotate(449.99997F * 0.6F, 0.0F, 1.0F, 0.0F);
         } else {
            GL11.glRotatef(0.9886364F * 182.06897F - (yaw - 73.125F * 2.4615386F), 0.0F, 1.0F, 0.0F);
         }

         ModelInstance instance = this.batch.entries.get(0);
         this.renderModel(creature, instance, yaw, partialTicks);
         GL11.glPopMatrix();
         GlStateCache.disableNormalize();
      }

   }

   static {
      // Built once when the class loads, from the spawn point's item stack, and shared by every
      // instance in renderModel.
      sharedRenderer = new EntityModelRenderer2(GameClient2.getInstance().getSpawnPoint().itemStack);
   }
}
