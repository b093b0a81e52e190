/*
 * Draws a block-backed entity as block geometry in the world. render casts its target to
 * SequenceState and hands it to renderLayer. renderLayer binds the block atlas, saves GL state and
 * starts a block-format buffer whose offset maps block coordinates onto the given render position.
 * It then draws one or two block states through the shared block renderer. Last, it clears the
 * offset, flushes the scene and restores GL state, so every save has a matching restore and the
 * shared buffer is left unshifted.
 */
package unnamed;

public class ArmorLayerRenderer extends EntityRendererBase {

   /**
    * Fetched once when the renderer is built; every draw branch below uses its renderer and its
    * light lookup.
    */
   public ParticleState stateCache = ParticleApi.getInstance().getBlockRenderer();
   public ScaledWidget2 renderDispatcher;
   public MipmapTexture layerModel;

   /** Binds the texture, under the name this renderer uses. */
   public void bindResource(ResourceLocation location) {
      this.bindTexture(location);
   }

   /** The world the block entities are drawn in (the dispatcher's current world). */
   public World4 getBuffer() {
      // Despite the method name, this returns the dispatcher's currentEntity, and that world is
      // what the light and draw calls receive.
      return this.dispatcher.currentEntity;
   }


   public void renderLayer(SequenceState context, double x, double y, double z, float alpha, int status) {
      BlockPos pos = context.getPos();
      BlockState state = context.getState();
      Block block = state.getBlock();
      // alpha is passed to every context getter as the interpolation factor. Nothing is drawn when
      // the render type is -1 or when getDistance(alpha) is 1.0 or more.
      if(block.getRenderType() != -1 && context.getDistance(alpha) < 1.0F) {
         ApplicationContext api = ApplicationContext.getInstance();
         BufferBuilder vector = api.getScene();
         this.bindResource(EntryIndex.BLOCK_ATLAS);
         // Paired with restore at the end of this block; a return between the two would leave the
         // saved GL state unrestored.
         GlStateCache.save();
         GlStateCache.setupLightModel(0x2382 & 0x1762, 0x75b & 0x4b03);
         GlStateCache.applyLights();
         GlStateCache.initLights();
         if(ParticleApi.isShaderActive()) {
            GlStateCache.cullFace(~0x2292 & 0x1d03);
         } else {
            GlStateCache.cullFace(0x7f30 & ~0x627c);
         }

         vector.begin(47 & 8711, DefaultVertexFormats.BLOCK);
         // The offset subtracts the block position and adds the interpolated offset, so vertices
         // emitted at block coordinates land at the moving position; for example x=2.5,
         // pos.getX()=10 and offsetX=0.25 give -7.25.
         vector.setOffset((double)((float)x - pos.getX() + context.getOffsetX(alpha)), (double)((float)y - pos.getY() + context.getOffsetY(alpha)), (double)((float)z - pos.getZ() + context.getOffsetZ(alpha)));
         World4 buffer = this.getBuffer();
         // The distance threshold is the product of the two constants; only a SOLID block below it
         // is drawn once, with its LIGHT property replaced.
         if(block == BlockTypes.SOLID && context.getDistance(alpha) < 0.7164179F * 0.6979167F) {
            BlockState state1 = state.withProperty(TileMatchers.LIGHT, Boolean.valueOf((51 & 4161) != 0));
            this.stateCache.getRenderer().renderSomething(buffer, this.stateCache.getLightValue(state1, buffer, pos), state1, pos, vector, (1 & 18529) != 0);
         } else if(context.isDirty() && !context.isEnabled()) {
            TileMatcher flag = block == BlockTypes.SOLID_BASE?TileMatcher.MATCH_SOLID:TileMatcher.MATCH_AIR;
            // POSITION becomes MATCH_SOLID for a SOLID_BASE block and MATCH_AIR otherwise, CONTEXT
            // copies the original FACING, and LIGHT depends on distance against a second constant
            // product.
            BlockState state1 = BlockTypes.SOLID.getDefault().withProperty(TileMatchers.POSITION, flag).withProperty(TileMatchers.CONTEXT, state.getProperty(PistonProperties.FACING)).withProperty(TileMatchers.LIGHT, Boolean.valueOf(context.getDistance(alpha) >= 1.3913044F * 0.359375F?(25313 & 4353) != 0:(16641 & 11420) != 0));
            this.stateCache.getRenderer().renderSomething(buffer, this.stateCache.getLightValue(state1, buffer, pos), state1, pos, vector, (101 & 27521) != 0);
            // The offset drops the interpolated part here, so the state drawn next stays at its
            // block position while the first one moves.
            vector.setOffset((double)((float)x - pos.getX()), (double)((float)y - pos.getY()), (double)((float)z - pos.getZ()));
            state = state.withProperty(PistonProperties.EXTENDED, Boolean.valueOf((8321 & 257) != 0));
            this.stateCache.getRenderer().renderSomething(buffer, this.stateCache.getLightValue(state, buffer, pos), state, pos, vector, (73 & ~20478) != 0);
         } else {
            this.stateCache.getRenderer().renderSomething(buffer, this.stateCache.getLightValue(state, buffer, pos), state, pos, vector, (116 & 1416) != 0);
         }

         // Cleared before the flush so later users of the shared builder don't inherit this
         // block's shift.
         vector.setOffset(0.0D, 0.0D, 0.0D);
         api.refreshScene();
         GlStateCache.restore();
      }
   }

   @Override
   public void render(RegisteredType target, double x, double y, double z, float alpha, int status) {
      // Any target that is not a SequenceState throws ClassCastException here.
      this.renderLayer((SequenceState)target, x, y, z, alpha, status);
   }
}
