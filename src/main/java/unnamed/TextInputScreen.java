/*
 * Provides an editing screen for lines of text held in a ChunkEntityCache, drawn as a rotated 3D
 * preview. keyTyped moves a cursor between indices 0 to 3 with wrap-around and edits the selected
 * line. drawScreen renders the preview with a blinking line marker timed by the counter that
 * updateScreen advances. Button id 0 or key code 1 closes the screen. On close, the lines go
 * through the current PlayerConnection if one exists, and the renderer is marked dirty.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class TextInputScreen extends BaseScreen {
   public GuiButton confirmButton;
   public WrappedRuntimeException inputBuffer;
   public int cursorIndex;
   public ChunkEntityCache previewRenderer;
   public int tickCount;
   public ServerDataHolder animator;

   @Override
   public void keyTyped(char c, int keyCode) {
      // up arrow selects the previous line; down, return and numpad enter select the next one
      if (keyCode == (0x12d8 & 0xca)) {
         // (cursorIndex - 1) & 3 wraps backward, so from 0 it gives -1 & 3 = 3.
         this.cursorIndex = this.cursorIndex - (0xd0d & ~0x7f5e) & (0x117 & ~0x7ffc);
      }

      if (keyCode == (0x2f1 & 0x11d2) || keyCode == (0x24dc & 0x1b3c) || keyCode == (0x449e & ~0x5763)) {
         // (cursorIndex + 1) & 3 wraps forward, so 3 goes to 0.
         this.cursorIndex = this.cursorIndex + (~0x5dde & 0x1401) & (0x87 & 0x3803);
      }

      String text = this.previewRenderer.slots[this.cursorIndex].toText();
      // Key code 14 (backspace in LWJGL) drops the last character; the length check avoids
      // substring(0, -1) on an empty line.
      if (keyCode == (~0x72f1 & 0x329f) && text.length() > 0) {
         text = text.substring(~0x556c & 0x1108, text.length() - (0x4311 & 0x2c85));
      }

      // A character is appended only if the line with it still measures at most 90 wide by the
      // font renderer.
      if (CharFilter.isAllowedChar(c) && this.fontRenderer.getStringWidth(text + c) <= (~0x4e21 & 0x445a)) {
         text = text + c;
      }

      // The line is stored before the close check below, so the last keystroke is kept when key
      // code 1 closes the screen.
      this.previewRenderer.slots[this.cursorIndex] = new TextComponent2(text);
      // Key code 1 (Escape in LWJGL) acts like pressing the confirm button.
      if (keyCode == (0x2821 & 0x40d1)) {
         this.actionPerformed(this.confirmButton);
      }

   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.drawBackdrop();
      // Title centred at width / 2, y 40, in white (0xffffff).
      this.drawCenteredText(this.fontRenderer, TextHelper.format(FactorStrings.STRINGS[0x43e9 & ~0x7c02], new Object[0x8a & ~0x5fff]), this.width / (2 & 0x480a), 0x4328 & ~0x7b87, 0x10ffffff & 0x41ffffff);
      GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateCache.pushMatrix();
      // The preview is placed at the horizontal centre and z 50, scaled by -93.75 on every axis,
      // then turned 180 degrees about Y.
      GlStateCache.translate(this.width / (0x6806 & 0x100b), 0.0F, 48.924732F * 1.021978F);
      float zoom = 33.75F * 2.7777777F;
      GlStateCache.scale(-zoom, -zoom, -zoom);
      GlStateCache.rotate(2.3181818F * 77.647064F, 0.0F, 1.0F, 0.0F);
      if (this.previewRenderer.getSide() == Blocks.STANDING_SIGN) {
         // Standing preview turns by facing * 360 / 16 degrees, so each of sixteen steps is 22.5
         // degrees and facing 4 gives 90.
         GlStateCache.rotate(this.previewRenderer.getFacing() * (0x3eb & ~0x5e83) / (1.0681819F * 14.978723F), 0.0F, 1.0F, 0.0F);
         GlStateCache.translate(0.0F, -0.6291118F * 1.6888889F, 0.0F);
      } else {
         // Wall preview: facing 2 turns 180 degrees, 4 turns 90, 5 turns -90, and any other value
         // stays at 0.
         int facing = this.previewRenderer.getFacing();
         float angle = 0.0F;
         if (facing == (6 & ~0x6c4c)) {
            angle = 27.692308F * 6.5F;
         }

         if (facing == (~0x79f9 & 0x31f4)) {
            angle = 572.1428F * 0.15730338F;
         }

         if (facing == (0x2055 & 0xd8d)) {
            angle = 15.4F * -5.844156F;
         }

         GlStateCache.rotate(angle, 0.0F, 1.0F, 0.0F);
         GlStateCache.translate(0.0F, -2.0364583F * 0.5217391F, 0.0F);
      }

      // (tickCount / 6) % 2 == 0 marks the cursor line for ticks 0 to 5, hides the marker for 6 to
      // 11, and so on, making it blink.
      if (this.tickCount / (0x416 & 0x40a6) % (0x514e & ~0x7bfd) == 0) {
         this.previewRenderer.selectedIndex = this.cursorIndex;
      }

      EntityRenderDispatcher.instance.renderEntityAt(this.previewRenderer, -0.5888888888888889 * 0.8490566037735849, 3.75 * -0.2, -0.86 * 0.5813953488372093, 0.0F);
      // Reset to -1 right after rendering, so the marker shows only in this preview draw.
      this.previewRenderer.selectedIndex = ~0 & ~0;
      GlStateCache.popMatrix();
      super.drawScreen(mouseX, mouseY, partialTicks);
   }

   @Override
   public void actionPerformed(GuiButton button) {
      // Only a visible button with id 0 confirms, after which the screen is set to null.
      if (button.visible && button.id == 0) {
         this.previewRenderer.confirm();
         EventManager.setScreen((BaseScreen)null);
      }

   }

   @Override
   public void initGui() {
      this.ButtonList.clear();
      // Key repeat is turned on here and off again in onGuiClosed, so held keys repeat only while
      // this screen is open.
      Keyboard.enableRepeatEvents((0x111 & 0x10e1) != 0);
      // Button id 0 at x = this.width / 2 - 100, y = this.height / 4 + 120.
      this.ButtonList.add(this.confirmButton = new GuiButton(0x2000 & 0x1029, this.width / (~0x2f68 & 0x22) - (~0x3e1b & 0x864), this.height / (0xc & ~0x7d4b) + (0x42f8 & 0xc7d), TextHelper.format(ClientStrings.STRINGS[0x8f5 & 0x13f5], new Object[~0x65f5 & 0x20c0])));
      // The renderer is marked not dirty while editing; onGuiClosed sets it back to true.
      this.previewRenderer.setDirty((0x1416 & ~0x767f) != 0);
   }

   public TextInputScreen(ChunkEntityCache renderer) {
      this.previewRenderer = renderer;
   }

   @Override
   public void updateScreen() {
      // Adds one per update; drawScreen derives the blink phase from this count.
      this.tickCount += ~0x5be6 & 0x841;
   }

   @Override
   public void onGuiClosed() {
      Keyboard.enableRepeatEvents((~0x6df6 & 0x4002) != 0);
      PlayerConnection handler = EventManager.getHandler();
      // Lines are sent only when a handler exists, but the dirty flag below is set either way.
      if (handler != null) {
         handler.handle(new ItemSlotBlock(this.previewRenderer.getInventory(), this.previewRenderer.slots));
      }

      this.previewRenderer.setDirty((0x41 & 0x1e0b) != 0);
   }
}
