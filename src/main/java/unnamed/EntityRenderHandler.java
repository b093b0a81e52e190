/*
 * Offers two behaviours, and neither method reads the public fields. handleMessage sets a position
 * message's visibility when the message's player is alive and has a render handler with a buffer
 * that intersects the message's coordinates. drawEntity renders an entity at a screen point and
 * scale inside a pushed matrix. It zeroes the entity's rotations and clears its invisibility for
 * that render, then restores them.
 */
package unnamed;

public class EntityRenderHandler {
   public CaseInsensitiveNameComparator renderer;
   public ModelCache modelCache;
   public Position3D skinLayer;
   public Component poseState;
   public NettyPipelineInitializer textureBinder;
   public World5 lightMap;
   public BlockRenderContext entityData;
   public SpawnQueue itemStack;

   public void onRender(ScreenHolder screenHolder2) {
   }

   public void handleMessage(PlayerPosition message) {
      Player2 player = message.getPlayer();
      if (!player.isDead()) {
         RenderHandler renderHandler = BlockPos2.forEntity((Entity2)player);
         // A missing handler, or a handler without a buffer, leaves the message untouched.
         if (renderHandler != null && renderHandler.getBuffer() != null) {
            // Visibility changes only on an intersection at the message's coordinates and partial
            // ticks; otherwise the message keeps its earlier flag.
            if (renderHandler.intersects(player, message.getX(), message.getY(), message.getZ(), message.getPartialTicks())) {
               message.setVisible((30883 & ~0x64C0) != 0);
            }

         }
      }
   }

   public static void drawEntity(int x, int y, float scale, AnimatedEntity entity, float partialTicks) {
      RenderState.enableColorMaterial();
      RenderState.enableDepth();
      RenderState.resetColor();
      RenderState.pushMatrix();
      RenderState.translate(x, y, 4.7619047F * 21.0F);
      // The negated x scale mirrors the drawing horizontally, while the size still follows the
      // scale argument.
      RenderState.scale(-scale, scale, scale);
      RenderState.rotate(9.574469F * 18.8F, 0.0F, 0.0F, 1.0F);
      // The invisibility flag is read before setInvisible(false) so the entity gets it back after
      // rendering.
      boolean invisible = entity.isInvisible();
      LightingSetup.initLights();
      RenderState.enableRescaleNormal();
      // The entity's rotations are cleared while it is drawn and restored afterwards
      float savedRenderYawOffset = entity.renderYawOffset;
      float savedRotationYaw = entity.rotationYaw;
      float savedRotationPitch = entity.rotationPitch;
      float savedPrevRotationYaw = entity.prevRotationYaw;
      float savedPrevRenderYawOffset = entity.prevRenderYawOffset;
      float savedRotationYawHead = entity.rotationYawHead;
      float savedPrevRotationYawHead = entity.prevRotationYawHead;
      float savedPrevRotationPitch = entity.prevRotationPitch;
      // Previous-tick values are zeroed along with the current ones, so both values of each pair
      // match during the render.
      entity.renderYawOffset = 0.0F;
      entity.rotationYaw = 0.0F;
      entity.rotationPitch = 0.0F;
      entity.prevRenderYawOffset = 0.0F;
      entity.prevRotationYaw = 0.0F;
      entity.rotationYawHead = 0.0F;
      entity.prevRotationYawHead = 0.0F;
      entity.prevRotationPitch = 0.0F;
      entity.setInvisible(false);
      RenderState.translate(0.0F, 0.0F, 0.0F);
      RenderContext3 dispatcher = GameClient.getInstance().getRenderDispatcher();
      dispatcher.setViewYaw(7.3333335F * 24.545454F);
      // Shadows are off for this one render and are set back to true afterwards, whatever they
      // were before.
      dispatcher.setRenderShadow(false);
      dispatcher.render(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
      dispatcher.setRenderShadow(true);
      entity.renderYawOffset = savedRenderYawOffset;
      entity.rotationYaw = savedRotationYaw;
      entity.rotationPitch = savedRotationPitch;
      entity.prevRotationYaw = savedPrevRotationYaw;
      entity.prevRenderYawOffset = savedPrevRenderYawOffset;
      entity.rotationYawHead = savedRotationYawHead;
      entity.prevRotationYawHead = savedPrevRotationYawHead;
      entity.prevRotationPitch = savedPrevRotationPitch;
      entity.setInvisible(invisible);
      RenderState.popMatrix();
      LightingSetup.disableStandard();
      RenderState.disableRescaleNormal();
      RenderState.enableDepth();
      // The lightmap unit is made active only so its 2D texture can be disabled; switching back
      // leaves the default unit active for later calls.
      RenderState.setActiveTexture(GlCompatibility.lightmapUnit);
      RenderState.disableTexture2D();
      RenderState.setActiveTexture(GlCompatibility.defaultTexUnit);
      RenderState.disableColorMaterial();
   }
}
