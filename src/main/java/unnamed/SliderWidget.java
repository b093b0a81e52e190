/*
 * Horizontal slider button bound to a GameHost track: the knob sits at a fraction from 0 to 1,
 * which the track converts to and from the value held by the renderer, and the text shows the
 * renderer's formatting of that track. A press sets the fraction from the mouse and starts
 * dragging, mouseDragged keeps updating it while dragging and draws the knob whenever the button
 * is visible, and mouseReleased ends the drag.
 */
package unnamed;

public class SliderWidget extends GuiButton {
   public float scale;
   public float value = 1.0F;
   public boolean dragging;
   public IndexedPosition handle;
   public GameHost track;
   public Projectile2 model;
   public float startX;

   public SliderWidget(int buttonId, int posX, int posY, GameHost track) {
      this(buttonId, posX, posY, track, 0.0F, 1.0F);
   }

   public SliderWidget(int buttonId, int posX, int posY, GameHost track, float startX, float scale) {
      // Fixed at 150 by 20; the starting fraction and text are read back from the renderer for
      // this track.
      super(buttonId, posX, posY, 2774 & 16790, 12660 & 2708, StringTable.strings[2183 & 5]);
      this.track = track;
      this.startX = startX;
      this.scale = scale;
      ParticleApi controller = ParticleApi.getInstance();
      this.value = track.toValue(controller.renderer.getTrackValue(track));
      this.text = controller.renderer.getTrackPosition(track);
   }

   @Override
   public boolean mousePressed(ParticleApi controller, int mouseX, int mouseY) {
      if(super.mousePressed(controller, mouseX, mouseY)) {
         // Maps the mouse across the usable width, 4 in from the left edge over width less 8; e.g.
         // x 100, width 150 and mouseX 175 give (175 - 104) / 142 = 0.5.
         this.value = (float)(mouseX - (this.x + (~26336 & 68))) / (float)(this.buttonWidth - (524 & ~15350));
         this.value = MathUtils.clampFloat(this.value, 0.0F, 1.0F);
         controller.renderer.setTrackValue(this.track, this.track.toPosition(this.value));
         this.text = controller.renderer.getTrackPosition(this.track);
         // Both expressions are true, so dragging begins and the press is reported handled; the
         // else branch yields false.
         this.dragging = (21185 & 8197) != 0;
         return (2113 & 31806) != 0;
      } else {
         return (1 & ~17471) != 0;
      }
   }

   // the knob over the button GuiButton.render draws (its overlay hook)
   @Override
   public void mouseDragged(ParticleApi controller, int mouseX, int mouseY) {
      if(this.visible) {
         if(this.dragging) {
            this.value = (float)(mouseX - (this.x + (~31347 & 14869))) / (float)(this.buttonWidth - (2075 & 5128));
            this.value = MathUtils.clampFloat(this.value, 0.0F, 1.0F);
            float mapped = this.track.toPosition(this.value);
            controller.renderer.setTrackValue(this.track, mapped);
            // Re-derives the fraction from the position the track produced, so the knob is drawn
            // where the stored value lies, not at the raw mouse fraction.
            this.value = this.track.toValue(mapped);
            this.text = controller.renderer.getTrackPosition(this.track);
         }

         controller.getTextureManager().bindTexture(this.texture);
         // Resets the tint to opaque white before the knob is drawn.
         GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
         // Both quads start from x + value * (width - 8); the second is shifted 4 further right
         // and differs only in its third argument, 0 against 196, sharing 66, 4 and 20.
         this.drawTexturedQuad(this.x + (int)(this.value * (float)(this.buttonWidth - (4110 & ~22374))), this.y, 0 & 20496, 194 & ~26532, 16468 & 4615, 8212 & ~25064);
         this.drawTexturedQuad(this.x + (int)(this.value * (float)(this.buttonWidth - (21768 & ~24037))) + (1540 & 4135), this.y, ~32024 & 3292, 834 & ~30637, ~28443 & 20, 212 & 12309);
      }

   }

   @Override
   public void mouseReleased(int mouseX, int mouseY) {
      // Evaluates to false, ending the drag; getYImage below likewise returns 0 whatever the hover
      // state.
      this.dragging = (16784 & 2115) != 0;
   }

   @Override
   public int getYImage(boolean hovered) {
      return 2181 & ~32215;
   }
}
