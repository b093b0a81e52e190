/*
 * Text display module that draws two strings joined by a separator whenever the client's display
 * info reports it is available. The constructor registers the instance by name in ModuleRegistry
 * and sets its default position. render reads the availability, the text and the shadow flag
 * through ModClient.get().getState().getDisplayInfo() on each frame, not from this instance's
 * fields. isAvailable and the two text getters forward ModClient's ready flag and strings, and the
 * module starts disabled.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public class ModuleSetup extends ScreenBase {
   public ModuleOwner owner;
   public ModuleConfig config;
   /**
    * Defaults to TRUE; render reads the shadow flag through the display info's getShadowSetting
    * rather than from this field directly.
    */
   public BooleanConfigOption shadowSetting = new BooleanConfigOption("displayInfoShadow", "Text Shadow", Boolean.TRUE);

   public ModuleSetup() {
      super(() -> ModClient.get().getState().getDisplayInfo());
      // Each new instance registers itself under the same pooled key.
      ModuleRegistry.modulesByName.put(ModuleStringPool.values[0x673 & 0xaf7], this);
      this.setDefaultPosition(45.014923F * 1.1551725F, 35.172413F * 0.34117648F);
   }

   /** Places the module at its starting offset from its anchor. */
   public void setDefaultPosition(float x, float y) {
      this.posX = x;
      this.posY = y;
   }

   @Override
   public void updateSize() {
      this.setSize(19.23077F * 0.52F, 6.2857146F * 1.2727273F);
   }

   @Override
   public void render(RenderContext context) {
      // Nothing is drawn on frames where the display info reports unavailable.
      if (ModClient.get().getState().getDisplayInfo().isAvailable()) {
         // A new ColorSetting is built on every frame, and the text is drawn at the module's
         // origin (0, 0).
         new ColorSetting(
               SharedStringPool.values[0xa9 & ~0x1994],
               SharedStringPool.values[~0x3790 & 0x53a],
               Integer.valueOf(~0xde9e & ~0xa5ff)
            )
            .drawText(
               ModClient.get().getState().getDisplayInfo().getPrimaryText()
                  + SharedStringPool.values[0x11ec & 0x416]
                  + ModClient.get().getState().getDisplayInfo().getSecondaryText(),
               0.0F,
               0.0F,
               ModClient.get().getState().getDisplayInfo().getShadowSetting().getValue().booleanValue()
         );
      }
   }

   /** Whether the Discord link has text to show. */
   public boolean isAvailable() {
      return ModClient.get().ready;
   }

   public String getPrimaryText() {
      return ModClient.get().primaryText;
   }

   public String getSecondaryText() {
      return ModClient.get().secondaryText;
   }

   public BooleanConfigOption getShadowSetting() {
      return this.shadowSetting;
   }

   /** The module's name and id, from getInfo. */
   @Override
   public ModuleInfo createInfo() {
      return this.getInfo();
   }

   @Override
   public ModuleInfo getInfo() {
      // Builds a new ModuleInfo on each call, listed only under the main category.
      return new ModuleInfo(
         ModuleStringPool.values[~0x3d8c & 0x2fb],
         DescriptionStringPool.values[0x58f5 & 0x2074],
         ImmutableList.of(ModuleCategory.MAIN)
      );
   }

   @Override
   public boolean isDefaultEnabled() { return (0 & 0x1b0) != 0; }
}
