/*
 * Shows a screen with one text field that edits the address held in EventManager.serverInfo, plus
 * a confirm button (id 0) and a cancel button (id 1). initGui must run first, because it creates
 * the field and the buttons that the other methods use. On every tick the field's text is written
 * back to the shared address and refreshed. Confirming also copies the text into payload.text
 * before handing control back to the parent through updateState.
 */
package unnamed;

import net.minecraft.realms.RealmsServerStatusPinger;

import org.lwjgl.input.Keyboard;

public class RealmsServerScreen extends BaseScreen {
   public BaseScreen parentScreen;
   public ActionBase buttons;
   public LookupTable textField;
   public PortalPiece pinger;
   public SearchBox serverData;
   public RealmsButtonController buttonController;
   public Payload payload;
   public RealmsServerStatusPinger serverPinger;
   public FormattedMessageTask depthState;

   public RealmsServerScreen(BaseScreen parentScreen, Payload payload) {
      this.parentScreen = parentScreen;
      this.payload = payload;
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.drawBackground();
      this.drawCenteredText(this.fontRenderer, TextHelper.format(StringTable5.strings[216], new Object[0]), this.width / 2, 20, 16777215);
      // 74 & 515 is 2, so the label starts 100 pixels left of the horizontal centre.
      this.drawText(this.fontRenderer, TextHelper.format(StringTable5.strings[395], new Object[0]), this.width / (74 & 515) - 100, 100, 10526880);
      this.serverData.draw();
      super.drawScreen(mouseX, mouseY, partialTicks);
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      super.mouseClicked(mouseX, mouseY, mouseButton);
      this.serverData.mouseClicked(mouseX, mouseY, mouseButton);
   }

   @Override
   public void actionPerformed(GuiButton button) {
      // Hidden buttons are ignored, so pressing Enter cannot confirm while the text check below
      // fails.
      if (button.visible) {
         if (button.id == 1) {
            // The flag evaluates to false: 8320 has only bits 13 and 7 set, and ~32767 clears
            // both.
            this.parentScreen.updateState((8320 & ~32767) != 0, 0);
         } else if (button.id == 0) {
            this.payload.text = this.serverData.getText();
            this.parentScreen.updateState(true, 3896 & 8385);
         }
      }
   }

   @Override
   public void initGui() {
      Keyboard.enableRepeatEvents((~15591 & 12526) != 0);
      this.buttonList.clear();
      // The list is cleared and rebuilt here, so index 0 is the confirm button that the visibility
      // updates and Enter rely on.
      this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / (~23482 & 16788) + 96 + 12, TextHelper.format(StringTable5.strings[22743 & 215], new Object[0])));
      // 7 & 4457 is 1, so this second button is the cancel button handled by actionPerformed.
      this.buttonList.add(new GuiButton(7 & 4457, this.width / (~32253 & 22574) - (9341 & ~26523), this.height / (~8115 & 1029) + (~14982 & 4856) + (12495 & 1324), TextHelper.format(ClientStrings.STRINGS[16885 & 8621], new Object[290 & 8704])));
      this.serverData = new SearchBox(23510 & 10, this.fontRenderer, this.width / (8718 & 130) - (~16283 & 4582), 4340 & 2166, 200, 20);
      this.serverData.setMaxLength(8321 & 182);
      this.serverData.setFocused((2053 & 133) != 0);
      // The field starts with the current shared address. The confirm button's visibility is then
      // set from a check that the text is non-empty and splits into at least one piece.
      this.serverData.setText(EventManager.serverInfo.address);
      ((GuiButton)this.buttonList.get(0)).visible = this.serverData.getText().length() > 0 && this.serverData.getText().split(ClientStrings.STRINGS[288]).length > 0 ? (~28638 & 18905) != 0 : (5334 & ~22527) != 0;
   }

   @Override
   public void keyTyped(char typedChar, int keyCode) {
      // The check is redone only when the field accepted the key, which keeps the button in step
      // with edits.
      if (this.serverData.charTyped(typedChar, keyCode)) {
         ((GuiButton)this.buttonList.get(0)).visible = this.serverData.getText().length() > 0 && this.serverData.getText().split(ClientStrings.STRINGS[288]).length > 0 ? (4649 & 5133) != 0 : false;
      } else if (keyCode == 28 || keyCode == 156) {
         // Enter or numpad Enter presses the first button
         this.actionPerformed((GuiButton)this.buttonList.get(0));
      }

   }

   @Override
   public void updateScreen() {
      // Key repeat stays on while the screen is open.
      Keyboard.enableRepeatEvents(true);
      // Because this runs every tick, the shared address follows each edit even if the screen is
      // later cancelled.
      EventManager.serverInfo.address = this.serverData.getText();
      EventManager.serverInfo.refresh();
   }

   @Override
   public void onGuiClosed() {
      this.serverData.onClose();
      Keyboard.enableRepeatEvents(false);
   }
}
