/*
 * Draws a row for an owner entry with two buttons aligned to its right edge and sends clicks on
 * them to those buttons. Each button sends a NamedFlagMessage with the tab owner's UUID string and
 * updates the process registry. When disabled, the toggle button is never laid out, drawn or
 * clicked. The arrow button then removes the owner's entries from the registry instead of adding
 * the UUID.
 */
package unnamed;

public class CollapsiblePanel extends AbstractOwnedHandler {
   public static ResourceLocation texture;
   public static ResourceLocation sharedIcon;
   public ColorBlend spacer;
   public ButtonWidget toggleButton;
   public ButtonWidget arrowButton;
   /**
    * Set once in the constructor and read by layout, click handling, drawing and the arrow
    * listener.
    */
   public boolean disabled;
   public MemoryStatsCallable headerLabel;

   static {
      texture = new ResourceLocation(StringTable5.strings[530]);
      sharedIcon = new ResourceLocation(StringTable5.strings[531]);
   }

   @Override
   public void onDispose() {
   }

   public CollapsiblePanel(AbstractWidget2 parent, RealmsServerInfo tab, boolean disabled) {
      super(parent, tab);
      this.disabled = disabled;
      this.spacer = new ColorBlend(0, 1075649821);
      this.toggleButton = new ButtonWidget(this, texture, -1891257749, -12209557);
      this.arrowButton = new ButtonWidget(this, sharedIcon, -1879953071, -904879);
      // Sends a true flag for the owner and adds its UUID to the registry; the listener always
      // reports the click as handled.
      this.toggleButton.setClickListener((x, y, button) -> {
         ProcessList.getSender().send(new NamedFlagMessage(true, tab.getOwnerUuid().toString()));
         ProcessList.getRegistry().add(tab.getOwnerUuid());
         return true;
      });
      this.arrowButton.setClickListener((x, y, button) -> {
         // This reads the constructor argument captured by the lambda, which is the same value
         // stored in the field.
         if (disabled) {
            ProcessList.getSender().send(new NamedFlagMessage(false, tab.getOwnerUuid().toString()));
            // Each registry entry is cast to RealmsServerInfo, so all entries must be of that
            // type; every entry with a matching owner UUID is dropped before the registry is
            // flushed.
            ProcessList.getRegistry().getEntries().removeIf(entry -> ((RealmsServerInfo) entry).getOwnerUuid().equals(tab.getOwnerUuid()));
            ProcessList.getRegistry().flush();
            return true;
         } else {
            ProcessList.getSender().send(new NamedFlagMessage(false, tab.getOwnerUuid().toString()));
            ProcessList.getRegistry().add(tab.getOwnerUuid());
            return true;
         }
      });
   }

   public CollapsiblePanel(AbstractWidget2 parent, RealmsServerInfo tab) {
      // Defaults to enabled, so both buttons are active.
      this(parent, tab, false);
   }

   @Override
   public void setBounds(float x, float y, float width, float height) {
      super.setBounds(x, y, width, height);
      // The products come to about 20 and 10, so the arrow starts 20 units left of the right edge,
      // is 10 wide and spans the full height.
      this.arrowButton.setBounds(x + width - 20.91954F * 0.95604396F, y, 5.853658F * 1.7083334F, height);
      if (!this.disabled) {
         // This comes to x + width - 30 with width 10, which puts the toggle just left of the
         // arrow.
         this.toggleButton.setBounds(x + width - 24.12371F * 1.2435898F, y, 23.636364F * 0.42307693F, height);
      }
   }

   @Override
   public boolean handleClick(float x, float y, int button) {
      // A button only gets a click that lands inside it; the buttons' results are ignored, and the
      // superclass decides the return value.
      if (this.arrowButton.contains2(x, y)) {
         this.arrowButton.handleClick(x, y, button);
      }

      if (this.disabled) {
         return super.handleClick(x, y, button);
      } else {
         if (this.toggleButton.contains2(x, y)) {
            this.toggleButton.handleClick(x, y, button);
         }

         return super.handleClick(x, y, button);
      }
   }

   @Override
   public void onKey(char keyChar, int keyCode) {
   }

   @Override
   public void onTick() {
   }

   @Override
   public void onActivate() {
   }

   @Override
   public void onHover(float x, float y, boolean hovered) {
      // The offsets come to about (8, 3) for the owner, (28, 3.5) for the upper-cased name and
      // (28, 10.5) for the fixed grey label.
      GameClient.getRenderer().getTextBatch().draw(this.posX + 1.5925926F * 5.023256F, this.posY + 5.5F * 0.54545456F, this.owner);
      SizeRegistry.getTallBox().drawString(this.owner.getName().toUpperCase(), this.posX + 273.0F * 0.102564104F, this.posY + 12.999999F * 0.26923078F, this.owner.getCompatibilityColor());
      SizeRegistry.getDefaultBox().drawString(StringTable5.strings[529], this.posX + 13.404255F * 2.088889F, this.posY + 7.9925375F * 1.3137255F, -4210753);
      this.arrowButton.onHover(x, y, hovered);
      if (!this.disabled) {
         this.toggleButton.onHover(x, y, hovered);
      }

   }
}
