/*
 * Draws a container screen whose container is a TerrainChunk built from two ChunkData objects and
 * a ChunkSource2, with user input turned off. drawScreen records the mouse position,
 * drawForeground writes a label from each ChunkData, and drawBackground draws the centred panel,
 * optional overlays and a preview of the ChunkSource2 aimed using that position.
 */
package unnamed;

public class SlotWidget extends ContainerScreen {
   public static ResourceLocation SLOT_TEXTURE =
      new ResourceLocation(FactorStrings.strings[966]);
   public float cellY;
   public float cellX;
   public ChunkSource2 selected;
   public EnumCycleScreen slotTexture;
   public ChunkData itemStack;
   public HighlightPanel highlightPanel;
   public EnumOrdinalMap15 model;
   public ChunkData context;

   public SlotWidget(ChunkData context, ChunkData widget, ChunkSource2 player) {
      super(new TerrainChunk(context, widget, player, ParticleApi.getDefaults().staticCameraZ));
      this.context = context;
      this.itemStack = widget;
      this.selected = player;
      this.allowUserInput = false;
   }

   @Override
   public void drawScreen(int row, int col, float y) {
      // drawBackground subtracts these from containerX + 51 and containerY + 25, so a mouse
      // exactly at that point passes zero offsets to renderPlayer.
      this.cellX = (float)row;
      this.cellY = (float)col;
      super.drawScreen(row, col, y);
   }

   @Override
   public void drawForeground(int containerY, int offsetX) {
      // Both titles are drawn in dark grey (0x404040)
      ClientComponents.initDataWatcher(
         this.itemStack.getPos().getSelected(), 1.2647059F * 6.3255816F, 15.0F * 0.4F, 0x404040
      );
      // Both x values are 8 (1.2647059 × 6.3255816 and 0.36842105 × 21.714287 each come to 8); the
      // first label sits at y 6, this one at ySize − 94.
      ClientComponents.initDataWatcher(
         this.context.getPos().getSelected(), 0.36842105F * 21.714287F, ySize - 96 + 2, 0x404040
      );
   }

   @Override
   public void drawBackground(float partialTicks, int mouseX, int mouseY) {
      // the panel's art is not here: a plain panel with its slots under it
      this.drawSlotPanel();
      // Resets to opaque white so the texture is drawn untinted by any colour left from earlier
      // drawing.
      GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      EventManager.getManager().setLocation(SLOT_TEXTURE);
      // Centres the panel, e.g. width 400 and xSize 176 give 112.
      int containerX = (width - xSize) / 2;
      int containerY = (height - ySize) / 2;
      this.drawTexture(containerX, containerY, 0, 0, xSize, ySize);
      if (this.selected.isHovered()) {
         this.drawTexture(containerX + 79, containerY + 17, 0, ySize, 90, 54);
      }

      if (this.selected.isPressed()) {
         // Samples the 18×18 cell at ySize + 54, just below the 90×54 hover region read above.
         this.drawTexture(containerX + 7, containerY + 35, 0, ySize + 54, 18, 18);
      }

      // Preview follows the mouse position stored in setCell
      PlayerModelWidget.renderPlayer(
         containerX + 51,
         containerY + 60,
         17,
         containerX + 51 - this.cellX,
         containerY + 75 - 50 - this.cellY,
         this.selected
      );
   }
}
