/*
 * Drives a multi-pass renderer through direct OpenGL calls and the shared static state held in
 * Defaults and GlStateCache. Many entry points are small hooks that, when Defaults.enabled is set,
 * hand Defaults.setPassMode a fixed mode for one pass. A few others draw items or a textured quad
 * only while Defaults.skipRender allows it. renderTimed is the heavy path: on a countdown it binds
 * an offscreen framebuffer, draws block layers and entities into it, may build mipmaps, then
 * rebinds Defaults.fboFinal and restores the matrices and flags it changed. prepareVertexArrays
 * and cleanupVertexArrays undo each other's client-array and face-culling changes.
 */
package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;

public class RenderPipeline {
   /**
    * Texture location taken from the shared string table; drawBillboard binds it before emitting
    * its quad.
    */
   public static ResourceLocation instance = new ResourceLocation(ButtonTextures.strings[0x1067 & 11126]);

   /**
    * When flag is set the pieces are drawn twice: once inside a pushed matrix with Defaults.vboId
    * in place, then again unconditionally. Each draw uses its own depth state. The render flag is
    * set on entry and set again on exit.
    */
   public static void renderLayer(PieceContext piece, float partialTicks, boolean flag) {
      Defaults.setRenderFlag((0xb01 & ~0x3bbe) != 0);
      GlStateCache.enableBlend((0x1585 & 16401) != 0);
      if (flag) {
         GlStateCache.setDepthState(~0x75e8 & 4647);
         GL11.glPushMatrix();
         // Read before the vboId call so the later restoreBuffer gets this earlier value back,
         // even if the call in between changes Defaults.scratchBuffer.
         IntBuffer scratchBuffer = Defaults.scratchBuffer;
         Defaults.restoreBuffer(Defaults.vboId);
         // Defaults.inLayerPass is assigned just before and just after this first renderPieces
         // call, so its value differs only around the flagged draw.
         Defaults.inLayerPass = (0x4905 & 4099) != 0;
         piece.renderPieces(partialTicks);
         Defaults.inLayerPass = (0x1500 & ~0x5f7d) != 0;
         Defaults.restoreBuffer(scratchBuffer);
         GL11.glPopMatrix();
      }

      // The second draw always runs with colour reset to opaque white, so a tint left by earlier
      // GL calls does not carry into it.
      GlStateCache.setDepthState(~0x7dfc & 17195);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      piece.renderPieces(partialTicks);
      Defaults.setRenderFlag((~0x2f79 & 9) != 0);
   }

   // Pointers into the interleaved vertex layout
   public static void setupVertexArrays() {
      int stride = ~0x6ef1 & 0x2de;
      // Each pointer call names a component count, type, stride and, through LWJGL's long
      // overload, a byte offset into the bound array buffer, so all arrays read from one
      // interleaved buffer.
      GL11.glVertexPointer(0x1003 & ~0x7dfc, ~0x6bf9 & 0x7706, 0x44ba & 0x839, 0x682f567795427180L & 0x2080400L);
      GL11.glColorPointer(0x1ae & 0x4205, 0x140b & 0x5681, ~0x5486 & 0x438, 0xa711553e89c2022fL & 0x58eeaac10424844cL);
      GL11.glTexCoordPointer(~0x57bd & 0x1412, ~0x4b78 & 0x1566, 0x203a & ~0x3787, 0x69e3e3fd013165b8L & 0x961c1c02b4840252L);
      // glTexCoordPointer applies to the client-active texture unit, so the unit is switched to
      // texCoordUnitId before the second texcoord pointer and switched to fbStatusSlot afterwards.
      GlCompatibility.clientActiveTexture(GlCompatibility.texCoordUnitId);
      GL11.glTexCoordPointer(~0x45f0 & 0xc2, 0x1502 & 0x143a, ~0x74c3 & 0x24b9, 0x54245f8c8ac3c8d8L & 0xabdba07304041418L);
      GlCompatibility.clientActiveTexture(GlCompatibility.fbStatusSlot);
      GL11.glNormalPointer(0x1420 & 0x3512, ~0x2fc7 & 0x2878, 0x6269343dL & 0x102021cL);
      // The three generic attributes go to the slots stored in Defaults; prepareVertexArrays and
      // cleanupVertexArrays enable and disable the same three slots.
      GL20.glVertexAttribPointer(Defaults.attribSlotA, 0x22a & 0x40d6, ~0x6b58 & 0x3406, (0x2086 & 0x1048) != 0, ~0x4cc3 & 0x839, 0xa2a721L & 0x33686787d6000038L);
      GL20.glVertexAttribPointer(Defaults.attribSlotB, 0x1014 & 0xc6d, 0x1f86 & 0x3402, (0x3ca4 & 0x48) != 0, 0x21be & ~0x73c6, 0x60228429L & 0x8cd4b2eL);
      GL20.glVertexAttribPointer(Defaults.attribSlotC, 0x203 & ~0x7fdc, 0x141a & ~0x41dd, (0x275 & 0xd00) != 0, ~0x66c6 & 0x4b8, 0x8a1e6f741c20033L & 0xf75e19088634fa34L);
   }

   public static void beginTerrainPass() {
      if (Defaults.enabled) {
         Defaults.setPassMode(0x3817 & 16655);
      }
   }

   public static boolean drawBillboard(ContainerData container, double x, double y, double z, float scale, int color, float alpha) {
      // Nothing is drawn unless skipRender is set or the featureFlags entry at fboMode is
      // non-zero; in that case a constant result is returned at once.
      if (!Defaults.skipRender && Defaults.featureFlags[Defaults.fboMode] == 0) {
         return (~0x776f & 1601) != 0;
      } else {
         GlStateCache.pushMatrix();
         GlStateCache.resetVertexState();
         DisplayBootstrap.getTextureManager().bindTexture(instance);
         ApplicationContext ctx = ApplicationContext.getInstance();
         BufferBuilder builder = ctx.getScene();
         // The builder is begun with RenderConstants.mainLayer as the vertex format, and each
         // vertex below supplies position, colour, texture and lightmap in that order.
         builder.begin(~0x5b98 & 31, RenderConstants.mainLayer);
         // The colour factors are fixed products of float literals, so the tint is the same for
         // every call and for all four vertices, with full alpha.
         float f2 = 0.11764706F * 4.25F;
         float f3 = f2 * (2.142857F * 0.07000001F);
         float f4 = f2 * (0.735F * 0.40816328F);
         float f5 = f2 * (1.1333333F * 0.3529412F);
         float f6 = 0.0F;
         float f7 = 1.0588236F * 0.18888888F;
         // Time-based offset: the millisecond clock is wrapped by a modulus and then scaled, so f8
         // climbs steadily and jumps back each time the modulus wraps.
         float f8 = System.currentTimeMillis() % (0x3f07917bc21186a0L & 0x140186a4L) / (46511.625F * 2.15F);
         // One lightmap value is used for both lightmap coordinates of every vertex.
         int i1 = 0x52f8 & 497;
         // The four corners span one unit in x and z at height y + alpha. Texture coordinates run
         // from f6 + f8 to f7 + f8, so as f8 grows the sampled square slides diagonally across the
         // texture.
         builder.pos(x, y + alpha, z + 1.0).color(f3, f4, f5, 1.0F).tex(f6 + f8, f6 + f8).lightmap(i1, i1).endVertex();
         builder.pos(x + 1.0, y + alpha, z + 1.0).color(f3, f4, f5, 1.0F).tex(f6 + f8, f7 + f8).lightmap(i1, i1).endVertex();
         builder.pos(x + 1.0, y + alpha, z).color(f3, f4, f5, 1.0F).tex(f7 + f8, f7 + f8).lightmap(i1, i1).endVertex();
         builder.pos(x, y + alpha, z).color(f3, f4, f5, 1.0F).tex(f7 + f8, f6 + f8).lightmap(i1, i1).endVertex();
         // The quad is submitted after all four vertices, before the matrix pushed at the start is
         // popped.
         ctx.refreshScene();
         GlStateCache.popMatrix();
         return (0x391 & 25635) != 0;
      }
   }

   public static void noopPassBegin() {
   }

   /**
    * Forwards every argument unchanged to the pack's dispatch.
    */
   public static void dispatchEntity(ResourcePack pack, Entity2 entity, double d4, BoundsCheck bounds, int i1, boolean z) {
      pack.dispatch(entity, d4, bounds, i1, z);
   }

   public static void renderMirrorPass() {
      if (Defaults.enabled) {
         // The screen copy runs only when Defaults.copyMode reaches a threshold; the pass mode
         // below is set whenever Defaults.enabled holds.
         if (Defaults.copyMode >= (0xa & 1794)) {
            GlStateCache.setActiveTexture(0x6009a4cb & 0xd085cf);
            Defaults.setRenderMode(ButtonTextures.strings[0x43fa & ~0x53b5]);
            // Copies a screenWidth by screenHeight region of the read buffer into the texture
            // bound on the unit just made active. The render-mode labels before and after bracket
            // the copy, and the active unit is switched back afterwards.
            GL11.glCopyTexSubImage2D(0xde1 & 24553, ~0x3fee & 386, 0x2443 & ~0x3df7, ~0x6efb & 27664, 0x6120 & 4096, 0x20c & 2049, Defaults.screenWidth, Defaults.screenHeight);
            Defaults.setRenderMode(ButtonTextures.strings[0x406f & 11099]);
            GlStateCache.setActiveTexture(0x409afd4 & 0x22c294c1);
         }

         Defaults.setPassMode(0x430d & 0x148c);
      }
   }

   /**
    * Draws the item only when skipRender is clear, between Defaults.resetFbo and
    * Defaults.finishItemRender.
    */
   public static void setupPass(ItemOwner item, float f, int i1) {
      if (!Defaults.skipRender) {
         Defaults.resetFbo();
         item.renderItem(f, i1, (0x1d00 & 8352) != 0, (0x381 & 9) != 0, (~0x16ef & 1545) != 0);
         Defaults.finishItemRender();
      }
   }

   public static void beginCutoutPass() {
      if (Defaults.enabled) {
         Defaults.setPassMode(0x2e47 & 135);
      }
   }

   /**
    * Only sets the bounds position; no GL state changes here.
    */
   public static void translateView(AabbOverlapTest bounds, double d, double d2, double d4) {
      bounds.setBounds(d, d2, d4);
   }

   public static void noopPassEnd() {
   }

   public static void noopFlush() {
   }

   public static void resetState() {
      if (Defaults.enabled) {
         // Both the started flag and the pass mode are written only when Defaults.enabled is set;
         // otherwise this does nothing.
         Defaults.passStarted = (0x4661 & 1) != 0;
         Defaults.setPassMode(0x4c2f & 647);
      }
   }

   /**
    * Mirror of prepareVertexArrays: turns the client state and the three attribute arrays off
    * under the same hasFramebufferBlend test, and re-enables culling for features that
    * prepareVertexArrays had it disabled for.
    */
   public static void cleanupVertexArrays(FeatureType type) {
      if (GlCompatibility.hasFramebufferBlend()) {
         GL11.glDisableClientState(0x69c28475 & 0x2cb877);
         GL20.glDisableVertexAttribArray(Defaults.attribSlotA);
         GL20.glDisableVertexAttribArray(Defaults.attribSlotB);
         GL20.glDisableVertexAttribArray(Defaults.attribSlotC);
      }

      if (Defaults.isFeatureEnabled(type)) {
         GlStateCache.enableCull();
      }
   }

   public static void beginWaterPass() {
      Defaults.setPassMode(0x62ce & 2062);
   }

   public static void flushState() {
      if (Defaults.enabled) {
         Defaults.setPassMode(0x7003 & 219);
      }
   }

   /**
    * Picks one of three pass modes: one when both GLSL checks pass, one when enabled without them,
    * and one when Defaults.enabled is clear.
    */
   public static void updateState() {
      if (Defaults.enabled) {
         if (Defaults.hasGlslCapable() && Defaults.hasGlslSupport()) {
            Defaults.setPassMode(~0x2d40 & 1043);
         } else {
            Defaults.setPassMode(~0x7ca7 & 16402);
         }
      } else {
         Defaults.setPassMode(~0x757f & 1);
      }
   }

   public static void finishPass() {
      GlStateCache.endPass();
   }

   /**
    * Runs only while skipRender is clear and hasMipmapSupport is false; it differs from
    * renderPlain by also calling GlStateCache.prepareItemState.
    */
   public static void renderIfVisible(ItemOwner item, float f, int i1) {
      if (!Defaults.skipRender && !Defaults.hasMipmapSupport()) {
         Defaults.resetFramebuffers();
         GlStateCache.prepareItemState();
         Defaults.setPassFlag((0x4823 & 4441) != 0);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         item.renderItem(f, i1, (~0x7dc6 & 4167) != 0, (~0x7d8d & 18440) != 0, (0x84d & 9891) != 0);
         Defaults.endFramebufferPass();
         Defaults.setDepthState((0x5155 & 8193) != 0);
      }
   }

   public static void resetPass() {
      if (Defaults.enabled) {
         Defaults.setPassMode(0x2083 & ~0x79c8);
      }
   }

   // Counts down and renders the offscreen pass into its own framebuffer when the counter runs out
   public static void renderTimed(ItemOwner item, int i1, float f, long l) {
      if (Defaults.glMinor > 0) {
         // The counter drops by a fixed step on each call, and the pass body runs only once it
         // reaches zero or below. It is then reloaded from Defaults.glMajor, so the gap between
         // passes depends on that field.
         if ((Defaults.renderCounter -= 0x6d39 & ~0x7ffe) <= 0) {
            ParticleApi controller = ParticleApi.acquire();
            controller.shaderState.setName(ButtonTextures.strings[0x50ec & ~0x5ab3]);
            ResourcePack pack = controller.renderPack;
            // skipRender is set here and assigned again near the end of the pass, so item hooks
            // that test it see this pass's value meanwhile.
            Defaults.skipRender = (0x50e7 & 769) != 0;
            Defaults.renderCounter = Defaults.glMajor;
            // The controller's render flag is replaced for this pass; the saved value is written
            // back before mipmaps are built.
            Defaults.savedRenderFlag = controller.renderInfo.renderFlag;
            controller.renderInfo.renderFlag = 0x5671 & 10371;
            Defaults.setRenderMode(ButtonTextures.strings[0x264d & 16765]);
            // Two matrix stacks are pushed here, and the closing block pops them again in matching
            // modes.
            GL11.glMatrixMode(0x1f09 & 0x7713);
            GL11.glPushMatrix();
            GL11.glMatrixMode(~0x4876 & 8002);
            GL11.glPushMatrix();
            controller.shaderState.setName(ButtonTextures.strings[0x244f & 0x24e]);
            // From here until Defaults.fboFinal is bound near the end, drawing goes into the
            // framebuffer named by Defaults.fboId.
            EXTFramebufferObject.glBindFramebufferEXT(0x429b9f41 & 0x8844cdfe, Defaults.fboId);
            Defaults.setRenderMode(ButtonTextures.strings[0x104f & 9343]);
            Defaults.setPassMode(0x481e & 9118);
            controller.shaderState.setName(ButtonTextures.strings[0x1152 & ~0x7faf]);
            item.renderVisible(f, ~0x77e0 & 0x4402);
            Defaults.setPartialTicks(f);
            ViewCamera.updateRenderInfo(controller.renderTarget, controller.renderInfo.renderFlag == (~0x5775 & 39) ? (~0x55fe & 20629) != 0 : (0x4650 & ~0x7fd3) != 0);
            Defaults.setRenderMode(ButtonTextures.strings[0x4052 & 6360]);
            GL20.glDrawBuffers(Defaults.drawBufferCount);
            Defaults.setRenderMode(ButtonTextures.strings[0x42d3 & 10577]);
            GL11.glReadBuffer(~0x75cf & 257);
            Defaults.setRenderMode(ButtonTextures.strings[0x352 & 19543]);
            // Attaches the first depth-side texture, and the first entry of renderTextureIds when
            // colorTextureCount is non-zero. The clear mask below is chosen on that same count, so
            // it matches what is attached.
            EXTFramebufferObject.glFramebufferTexture2DEXT(0xccfc0 & 0xb0c3bd49, 0x6430af44 & 0x98068d8a, 0xde1 & ~0x6212, Defaults.textureIds.get(0x1086 & ~0x79df), ~0x7fff & 0x5063);
            if (Defaults.colorTextureCount != 0) {
               EXTFramebufferObject.glFramebufferTexture2DEXT(0x4004cd58 & 0x829dc5, 0x409ee0 & 0x20288de3, 0x2fe1 & 0x1de5, Defaults.renderTextureIds.get(0x1a0 & 0x1045), ~0x47fb & 0x4749);
            }

            Defaults.setFlushMode(ButtonTextures.strings[0x3457 & 16851]);
            GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glClear(Defaults.colorTextureCount != 0 ? 0x4100 & 0x4996 : ~0x7cff & 0xd20);
            Defaults.setRenderMode(ButtonTextures.strings[0x4e & ~0x2620]);
            controller.shaderState.setName(ButtonTextures.strings[~0x7fa2 & 27478]);
            Context3 ctx = PageStore.current();
            controller.shaderState.setName(ButtonTextures.strings[0x13d5 & 19549]);
            AabbOverlapTest bounds = new AabbOverlapTest(ctx);
            Entity2 target = controller.getTarget();
            // Places the bounds at the target's position interpolated by f: prevX 10, x 12 and f
            // 0.25 give 10 + 2 × 0.25 = 10.5.
            bounds.setBounds(target.prevX + (target.x - target.prevX) * f, target.prevY + (target.y - target.prevY) * f, target.prevZ + (target.z - target.prevZ) * f);
            GlStateCache.setShadeModel(0x5d01 & 15809);
            GlStateCache.enableDepthTest();
            GlStateCache.setDepthState(~0x7424 & 22051);
            GlStateCache.enableBlend((~0x7dce & 0x1401) != 0);
            GlStateCache.setColorMask((0x905 & ~0x3f46) != 0, (0x20b & ~0x76ba) != 0, (0x2023 & 5269) != 0, (0x609 & 4293) != 0);
            GlStateCache.disableCull();
            controller.shaderState.setName(ButtonTextures.strings[0x115e & 119]);
            controller.getRenderState().setTexture(TextureLocations.atlas);
            controller.shaderState.setName(ButtonTextures.strings[0x40d7 & 11351]);
            int pass = ~0x77fb & 5200;
            // The offset is advanced before dispatch, but dispatch receives the value read before
            // the increment, so each pass uses a distinct frame number.
            int frame = item.renderOffset;
            item.renderOffset = frame + (0x491 & 0x4227);
            pack.dispatch(target, f, bounds, frame, controller.renderTarget.h_());
            controller.shaderState.setName(ButtonTextures.strings[0x58 & ~0x7b23]);
            controller.shaderState.setName(ButtonTextures.strings[0x4b7d & ~0x6f26]);
            // Solid, mipped-cutout and cutout block layers are drawn under a reset matrix; alpha
            // testing is enabled before the cutout layers, which need it.
            GlStateCache.setMatrixMode(0x173c & ~8445);
            GlStateCache.pushMatrix();
            GlStateCache.resetMatrix();
            pack.renderBlockLayer(FeatureType.SOLID, f, ~0x731c & 0x30a, target);
            Defaults.setRenderMode(ButtonTextures.strings[0x17a & 0x85b]);
            GlStateCache.enableAlphaTest();
            pack.renderBlockLayer(FeatureType.CUTOUT_MIPPED, f, 0x22c6 & 0x400b, target);
            Defaults.setRenderMode(ButtonTextures.strings[~0x7ea0 & 8315]);
            // Filtering on the atlas texture is changed only for the plain cutout layer and
            // restored straight after it.
            controller.getRenderState().getTexture(TextureLocations.atlas).setFiltering((0x2da4 & ~0x7ffd) != 0, (0x55c & 24608) != 0);
            pack.renderBlockLayer(FeatureType.CUTOUT, f, 0x454b & 150, target);
            Defaults.setRenderMode(ButtonTextures.strings[0x7c & 733]);
            controller.getRenderState().getTexture(TextureLocations.atlas).restoreFiltering();
            GlStateCache.setShadeModel(0x1d0c & 0x1f22);
            GlStateCache.setAlphaFunc(0x421c & 772, 0.120000005F * 0.8333333F);
            GlStateCache.setMatrixMode(~0x406b & 5891);
            GlStateCache.popMatrix();
            GlStateCache.pushMatrix();
            controller.shaderState.setName(ButtonTextures.strings[~0x5f82 & 607]);
            // Entities are drawn after the block layers, with the same interpolated bounds, inside
            // their own pushed matrix.
            pack.renderWithBounds(target, bounds, f);
            Defaults.setRenderMode(ButtonTextures.strings[0x7d & ~0x1aa2]);
            GlStateCache.setMatrixMode(0x7f84 & 5898);
            GlStateCache.popMatrix();
            GlStateCache.enableBlend((0x45 & 9217) != 0);
            GlStateCache.endPass();
            GlStateCache.enableCull();
            GlStateCache.setBlendFunc(0x434a & 11026, 0x2337 & ~0x2cfc, 0x173 & 2185, 0x6014 & 0x328);
            GlStateCache.setAlphaFunc(~0x3970 & 10836, 4.409091F * 0.022680413F);
            // A copy of the fboWidth by fboHeight region is made only when glMinor meets a
            // threshold, with the active unit switched there and back.
            if (Defaults.glMinor >= (0x9f & 11266)) {
               GlStateCache.setActiveTexture(0x8240fcf5 & 0x492585c5);
               Defaults.setRenderMode(ButtonTextures.strings[~0x7fa1 & 894]);
               GL11.glCopyTexSubImage2D(0x2de1 & ~0x301e, ~0x7ffb & 31496, ~0x6bff & 18721, ~0x59f9 & 360, 0x7002 & 3176, 0x2020 & ~0x6bae, Defaults.fboWidth, Defaults.fboHeight);
               Defaults.setRenderMode(ButtonTextures.strings[0x245f & 0x18df]);
               GlStateCache.setActiveTexture(0x200085f2 & 0x1643aec4);
            }

            GlStateCache.endPass();
            GlStateCache.enableBlend((0x4023 & 1793) != 0);
            controller.getRenderState().setTexture(TextureLocations.atlas);
            GlStateCache.setShadeModel(0x3d21 & 0x5f05);
            Defaults.setRenderMode(ButtonTextures.strings[0x60 & ~0x2787]);
            GL20.glDrawBuffers(Defaults.drawBufferCount);
            Defaults.setRenderMode(ButtonTextures.strings[0xe1 & 13417]);
            Defaults.setFlushMode(ButtonTextures.strings[0x68 & 1637]);
            // The translucent layer is drawn only when hasFboSupport reports true.
            if (Defaults.hasFboSupport()) {
               controller.shaderState.setName(ButtonTextures.strings[0x36a & 4322]);
               pack.renderBlockLayer(FeatureType.TRANSLUCENT, f, 0x2c37 & ~0x3f7d, target);
               Defaults.setRenderMode(ButtonTextures.strings[0x463 & 30826]);
            }

            GlStateCache.setShadeModel(0x3d10 & ~0x22bf);
            GlStateCache.enableBlend((0x19d & 9729) != 0);
            GlStateCache.enableCull();
            GlStateCache.endPass();
            GL11.glFlush();
            Defaults.setRenderMode(ButtonTextures.strings[0x273 & 28395]);
            // skipRender and the controller's render flag are assigned again here, after glFlush
            // has sent the pass's commands.
            Defaults.skipRender = (0x1001 & 0x24fa) != 0;
            controller.renderInfo.renderFlag = Defaults.savedRenderFlag;
            controller.shaderState.setName(ButtonTextures.strings[0x4164 & ~0x7b9b]);
            // Mipmap generation runs only when generateMipmaps is set. Each texture is rebuilt
            // only if its own enable flag is set, and the count or glMinor check ensures a second
            // texture exists before it is touched.
            if (Defaults.generateMipmaps) {
               if (Defaults.glMinor >= (0x4005 & 0x2919)) {
                  if (Defaults.depthMipmapEnabled[0x6823 & 0x1000]) {
                     GlStateCache.setActiveTexture(0x5003d4f5 & 0x2000a6c6);
                     GlStateCache.bindTexture(Defaults.textureIds.get(0x8e & 0x2210));
                     GL30.glGenerateMipmap(0x4fe3 & ~0x721e);
                     // The minification filter is chosen per texture from the matching entry of
                     // depthLinearFilter, with a different constant for each choice.
                     GL11.glTexParameteri(0x4fe1 & ~0x5208, 0x2981 & 0x2a51, Defaults.depthLinearFilter[0x4391 & ~0x77b3] ? 0x7721 & 0x2f1a : 0x6703 & 0x3f13);
                  }

                  if (Defaults.glMinor >= (0x5083 & 0x17a) && Defaults.depthMipmapEnabled[~0x7f5a & 0x6801]) {
                     GlStateCache.setActiveTexture(0x101c8cc7 & 0x8600a6cd);
                     GlStateCache.bindTexture(Defaults.textureIds.get(0x149 & 0x81));
                     GL30.glGenerateMipmap(~0x4216 & 0xde1);
                     GL11.glTexParameteri(0x2ff7 & ~0x321e, 0x3803 & 0x2a89, Defaults.depthLinearFilter[0x68a3 & ~0x7cea] ? 0x7702 & 0x2f00 : ~0x58f8 & 0x675b);
                  }

                  GlStateCache.setActiveTexture(0x28a4a4c0 & 0x500a84c4);
               }

               // The colour textures follow the same pattern as the depth ones above, gated on
               // colorTextureCount and using colorMipmapEnabled and colorLinearFilter.
               if (Defaults.colorTextureCount >= (0x1d01 & 0xf1)) {
                  if (Defaults.colorMipmapEnabled[0x28ab & ~0x2bff]) {
                     GlStateCache.setActiveTexture(0x311294cd & 0x8800c4cf);
                     GlStateCache.bindTexture(Defaults.renderTextureIds.get(0x314a & 0x30));
                     GL30.glGenerateMipmap(0x2de7 & ~0x320e);
                     GL11.glTexParameteri(0x4fe1 & 0x3de5, ~0x16e4 & 0x3cc1, Defaults.colorLinearFilter[0x320a & 0x4441] ? 0x2780 & ~0x50dc : ~0x1808 & 0x2703);
                  }

                  if (Defaults.colorTextureCount >= (0x41a & 0xc7) && Defaults.colorMipmapEnabled[0x27 & 0x2041]) {
                     GlStateCache.setActiveTexture(0x284284ce & 0x8ccddf);
                     GlStateCache.bindTexture(Defaults.renderTextureIds.get(~0x7ffe & 0x843));
                     GL30.glGenerateMipmap(0x1fe1 & 0xde1);
                     GL11.glTexParameteri(0xde3 & 0x1df1, 0x7809 & 0x2d03, Defaults.colorLinearFilter[~0x50fe & 0x1003] ? 0x2f08 & 0x3744 : 0x2f03 & ~0x18b4);
                  }

                  GlStateCache.setActiveTexture(0x6021a5d0 & 0x105a84c0);
               }
            }

            Defaults.setRenderMode(ButtonTextures.strings[0x246e & ~0x7f8a]);
            // Binds Defaults.fboFinal and restores the viewport to screenWidth by screenHeight, so
            // later drawing no longer goes to the pass framebuffer.
            EXTFramebufferObject.glBindFramebufferEXT(0x2a048f40 & 0x1023cd40, Defaults.fboFinal);
            GL11.glViewport(0x2320 & 0xc0a, 0x43c0 & 1036, Defaults.screenWidth, Defaults.screenHeight);
            // Clears the saved buffer reference; renderLayer reads this field and passes it back
            // to restoreBuffer.
            Defaults.scratchBuffer = null;
            controller.getRenderState().setTexture(TextureLocations.atlas);
            Defaults.setPassMode(0x10c7 & 25095);
            // Pops the two stacks pushed at the start of the pass, then leaves a final matrix mode
            // selected.
            GL11.glMatrixMode(~0xe3 & 5889);
            GL11.glPopMatrix();
            GL11.glMatrixMode(0x3f81 & 22337);
            GL11.glPopMatrix();
            GL11.glMatrixMode(~0x68ef & 14273);
            Defaults.setRenderMode(ButtonTextures.strings[0x1065 & 8551]);
         }
      }
   }

   /**
    * After setting the mode, the alternate draw buffers are restored and blending set only when
    * two featureFlags entries are equal.
    */
   public static void beginTranslucentPass() {
      if (Defaults.enabled) {
         Defaults.setPassMode(0x6b2b & 75);
         if (Defaults.featureFlags[~0x7f60 & 0x480b] == Defaults.featureFlags[0x2e67 & ~0x3f78]) {
            Defaults.restoreBuffer(Defaults.alternateDrawBuffers);
            GlStateCache.enableBlend((0x15c5 & 16928) != 0);
         }
      }
   }

   public static void beginOverlayPass() {
      if (Defaults.enabled) {
         GlStateCache.enableBlend((0x2131 & 18949) != 0);
         Defaults.setPassMode(~0x3fec & 11);
      }
   }

   /**
    * Face culling is turned off for features that Defaults.isFeatureEnabled reports, and the
    * client state and three attribute arrays are enabled only when hasFramebufferBlend is true.
    */
   public static void prepareVertexArrays(FeatureType type) {
      if (Defaults.isFeatureEnabled(type)) {
         GlStateCache.disableCull();
      }

      if (GlCompatibility.hasFramebufferBlend()) {
         GL11.glEnableClientState(0x4200a07f & 0xac04c275);
         GL20.glEnableVertexAttribArray(Defaults.attribSlotA);
         GL20.glEnableVertexAttribArray(Defaults.attribSlotB);
         GL20.glEnableVertexAttribArray(Defaults.attribSlotC);
      }
   }

   /**
    * Same sequence as renderIfVisible without prepareItemState, gated on hasVboCapability instead
    * of hasMipmapSupport.
    */
   public static void renderPlain(ItemOwner item, float f, int i1) {
      if (!Defaults.skipRender && !Defaults.hasVboCapability()) {
         Defaults.resetFramebuffers();
         Defaults.setPassFlag((0x1001 & ~0x76af) != 0);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         item.renderItem(f, i1, (0x3411 & 0x4287) != 0, (0x82 & 4624) != 0, (0x2c2 & 17684) != 0);
         Defaults.endFramebufferPass();
         Defaults.setDepthState((~0x3fbe & 11663) != 0);
      }
   }

   /**
    * Unlike most pass hooks this sets its mode without checking Defaults.enabled.
    */
   public static void beginHandPass() {
      Defaults.setPassMode(0x4015 & ~0x59cc);
   }
}
