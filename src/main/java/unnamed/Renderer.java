/*
 * Represents one selectable row in a world list. A click selects the row's index in the world, and
 * a second click soon after activates that selection. Drawing writes a localized heading and the
 * model's key, then either a localized detail string or the model's value, depending on a settings
 * flag. The world and model come from the constructor, and the client instance comes from
 * ParticleApi.getInstance().
 */
package unnamed;

public class Renderer implements VoxelWriter {
   public TintRenderHandler tessellator;
   public HudModState bufferBuilder;
   public ParticleApi glState;
   public World3 world;
   public BooleanConfigOption renderInfo;
   /**
    * Time of the last click from ParticleApi.getSystemTime, which canPlace compares against the
    * current time.
    */
   public long lastTime = 0x7324f3dc4482d800L & 0x5c2222L;
   public CacheEntry model;

   public CacheEntry getModel() {
      return this.model;
   }

   @Override
   public void markDirty(int x, int y, int z) {
   }

   @Override
   public boolean canPlace(int index, int x, int y, int button, int relX, int relY) {
      this.world.select(index);
      // a second click shortly after the previous one activates the selection
      if (ParticleApi.getSystemTime() - this.lastTime < (0xd83e987f10a410fbL & 0x27c16780a30246faL)) {
         this.world.activateSelected();
      }

      // Updated after the comparison, so each click is measured against the one before it and
      // every quick follow-up click activates again.
      this.lastTime = ParticleApi.getSystemTime();
      // Evaluates to false, so after handling the click this method always reports false.
      return (~0x7bf7 & 0x1155) != 0;
   }

   @Override
   public void fillRegion(int index, int x, int y, int button, int relX, int relY) {
   }

   @Override
   public void placeBlock(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
      this.glState.fontRenderer.drawString(LocalizationHolder.format(LookupStrings.strings[0x44d7 & 0x10f0], new Object[~0x79de & 0x4084]), x + (0x2c2c & 0x61) + (~0x3bfc & 0x22b), y + (0x4021 & 0x399b), 0x48ffffff & 0x5ffffff);
      this.glState.fontRenderer.drawString(this.model.getKey(), x + (0x4060 & 0x536) + (~0x1ec4 & 0x243), y + (0x282c & 0x179e), 0x2894d486 & 0x91c388c8);
      // The third line depends on showDetails: a localized text when it is set, otherwise the
      // model's value.
      if (this.glState.settings.showDetails) {
         this.glState.fontRenderer.drawString(LocalizationHolder.format(ClientStrings.STRINGS[0x1a5f & 0x3f6], new Object[0x1020 & ~0x7cfd]), x + (0xab1 & 0x42a) + (0x41b & 0x4027), y + (0x109f & 0x410c) + (~0x4ff0 & 0x84b), 0x1b03070 & 0x52343b34);
      } else {
         this.glState.fontRenderer.drawString(this.model.getValue(), x + (0x6524 & 0xaaa) + (0x1723 & ~0x5fac), y + (0xbc & ~0xdf3) + (~0x6cd4 & 0x600b), 0x10307930 & 0x6073367d);
      }

   }

   public Renderer(World3 world, CacheEntry model) {
      super();
      this.world = world;
      this.model = model;
      this.glState = ParticleApi.getInstance();
   }
}
