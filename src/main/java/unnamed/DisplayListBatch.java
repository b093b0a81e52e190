/*
 * Draws each queued entity's compiled display list, then empties the queue. Nothing happens unless
 * dirty is set. Each entity gets its own pushed and popped GL state, and the state is flushed once
 * after the loop.
 */
package unnamed;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class DisplayListBatch extends TranslatedDrawList {
   public static String CLASS_LINK_ID = "CL_00000957";
   public MainScreen tessellator;
   public NameLabelFunction renderer7;

   @Override
   public void render(FeatureType featureType) {
      if (this.dirty) {
         // An empty queue returns before the flush.
         if (this.items.size() == 0) {
            return;
         }

         for (SpawnedEntity entity : (List<SpawnedEntity>) this.items) {
            EnumSlots slots = (EnumSlots)entity;
            // The push/pop pair keeps the changes renderItem makes from leaking into the next
            // entity's draw.
            GlStateCache.pushState();
            this.renderItem(entity);

            GL11.glCallList(slots.compileList(featureType, slots.getDisplayList()));
            GlStateCache.popState();
         }

         if (DisplayBootstrap.isLegacyMode()) {
            GlStateCache.applyState();
         }

         GlStateCache.flush();
         this.items.clear();
      }

   }
}
