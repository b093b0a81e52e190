/*
 * Builds a screen with a row of tab labels, a list of save-system entries and two bottom buttons,
 * and routes drawing, keys and mouse events among them. Each tab click points the shared overlay
 * field at one of four panels made in the constructor. Lifecycle calls, keys that no label edit
 * takes, and the last draw call all go to whichever panel is current. Entry rows are keyed by
 * CacheDirectory in a LinkedHashMap whose order fixes each row's vertical slot in drawing, layout
 * and click handling alike. Adding or deleting an entry changes the save system and then replaces
 * the game overlay with a new ConfigScreen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.lwjgl.input.Keyboard;

/**
 * Rows and tabs are created only in the constructor, so an entry added to the save system later
 * has no row in an existing instance.
 */
public class EntryListScreen extends AbstractWidget2 {
   /**
    * Tab labels in display order. setSelectedIndex and the tab click listeners use each label's
    * position in this list, so the order of adds in the constructor fixes the tab indices.
    */
   public List<LabelWidget2> children = new ArrayList<>();
   /**
    * Current panel under the tabs. It starts as inputHandler and changes only through setOverlay,
    * which the tab click listeners call.
    */
   public AbstractWidget2 overlay;
   public ScrollListPanel scrollPanel;
   public ItemFilterPanel inputHandler;
   public TabbedPanel clientState;
   public ExtraPanel extraPanel;
   public LabelWidget2 addButton;
   public TextWidget tooltipWidget;
   /**
    * Iteration order matters: onHover, setBounds and the constructor's row listeners each walk
    * this map and give the n-th entry the n-th vertical slot.
    */
   public Map<CacheDirectory, TextLabel> entryWidgets = new LinkedHashMap<>();
   public HeaderPanel headerPanel;
   public FooterPanel footerPanel;
   public SidePanel sidePanel;
   /**
    * Both blink fields are shared by every row drawn, not kept per entry.
    */
   public long lastBlinkTime = 0;
   public int blinkCounter = 0;
   public TextureLocation checkTexture = new TextureLocation(MessageStrings.STRINGS[0x3d3&0x963]);
   /**
    * Drawn only for entries that are not readable, the same rows whose delete click in the
    * constructor is not blocked.
    */
   public TextureLocation arrowTexture = new TextureLocation(MessageStrings.STRINGS[0x2f4d&0x154]);

   /**
    * Only the panel current at this moment is disposed; the other panels built in the constructor
    * get no onDispose call from here.
    */
   @Override
   public void onDispose() {
      overlay.onDispose();
   }

   public List<LabelWidget2> getChildren() {
      return children;
   }


   /**
    * Draws the frame, then one row per entry, moving entryY down after each. It then passes the
    * pointer to the tabs, tooltip and add button, and draws the overlay last so it sits on top.
    * The overlay's bounds are set here on every frame, not in setBounds.
    */
   @Override
   public void onHover(float x, float y, boolean hovered) {
      RenderUtil.drawOutline(baseX - 1.0f, baseY, panelWidth + 2.0f, panelHeight, 0.2967033f * 13.481481f, 0x711e1fbe & 0xe47e1e1e);
      RenderUtil.drawOutline(baseX, baseY + 1.0f, panelWidth, panelHeight - 2.0f, 0.89285713f * 3.64f, 0x4a1e1e1f & 0xe13f3e1e);
      RenderUtil.drawVerticalBar(baseX, baseY + 1.0f, panelWidth, panelHeight - 2.0f, 0.09638554f * 51.875004f, 0xb21a5818 & 0xb65f1c18);
      RenderUtil.drawInsetBox(baseX, baseY + 1.0f, panelWidth, 0.52f * 61.538464f, 0.875f * 5.714286f, 0xb6048280 & 0x36490903);
      RenderUtil.drawHorizontalLine(baseX, baseY + 5.4166665f * 6.0f, panelWidth, 4.5f * 0.11111111f, 0x26ffffff & 0xb0ffffff);
      RenderUtil.drawRoundedRect(baseX, baseY + panelHeight - 1.617647f * 12.363636f, 0.22077923f * 475.58823f, 1.1267606f * 16.8625f, 0.72527474f * 9.651515f, 0xb4f8a016 & 0x63020069, (~0x5FD5 & 0x16D4) != 0, (0xAC7 & 0x31) != 0, (0xc01 & 0x208d) != 0, (0x18C1 & ~0x7FEF) != 0);
      RenderUtil.drawRoundedRect(baseX, baseY + 0.06818182f * 616.0f, 1.8947369f * 55.416664f, panelHeight - 2.5769231f * 27.164179f, 1.6842105f * 4.75f, 0x64104e01 & 0x22a48080, (0x5235 & 0x8C8) != 0, (~0x27DA & 0x411) != 0, (~0x5EBD & 0x4A0C) != 0, (0x21 & 0x453) != 0);
      RenderUtil.drawRoundedRect(baseX, baseY + panelHeight - 0.9506173f * 54.701298f, 0.48421052f * 216.84782f, 0.2f * 120.0f, 1.1538461f * 6.9333334f, 0xc0250980 & 0x60089441, (0x180 & ~0x7B9D) != 0, (0x420 & ~0x7C37) != 0, (0x480 & 0x1061) != 0, (~0x5B7A & 0x4049) != 0);
      float entryY = 0.5116279f * 84.045456f;
      for (CacheDirectory entry : entryWidgets.keySet()) {
         if (entry.isWritable()) {
            RenderUtil.drawRoundedRect(baseX, baseY + (entryY - 1.0f), 1.6666666f * 63.0f, 2.064516f * 7.75f, 0.06818182f * 117.33333f, 0xbbffffff & 0x20ffffff, (~0x5F7E & 0x54A) != 0, (0x380D & 0x3A1) != 0, (0x544 & ~0x37F7) != 0, (0x4002 & ~0x55DE) != 0);
         }
         RenderUtil.drawShadowBox(baseX, baseY + entryY, 0.31914893f * 325.86667f, 1.6363636f * 8.555555f, 1.3636364f * 3.6666667f, 0x62ffffff & 0x20ffffff);
         // The icon's x position shifts by an offset chosen by isReadable; the hover test below
         // shifts its x range by its own readable-dependent offset.
         RenderUtil.drawTexture(checkTexture, 0.8356164f * 4.1885247f, baseX + 0.7763158f * 109.49152f + (entry.isReadable() ? 0x212B & ~0x77E1 : 0xC00 & ~0x7FFD), baseY + (entryY + 1.1818181f * 2.9615386f), 0xAFFFFFFF & 0xBFFFFFFF);
         // The highlight needs the pointer inside this screen as well as inside the row's band and
         // the icon's x range.
         if(this.contains2(x, y) && y > baseY + entryY && y < baseY + entryY + 2.15f * 6.5116277f && x >= baseX + 1.1333333f * 75.0f + (entry.isReadable() ? ~0x7EC5 & 0xECE : 0x1900 & ~0x3FFF) && x <= baseX + 0.33333334f * 282.0f + (entry.isReadable() ? 0x102A & 0x480A : ~0x7AEF & 0x1883)) {
            RenderUtil.drawTexture(checkTexture, 0.89285713f * 3.92f, baseX + 2.0952382f * 40.56818f + (entry.isReadable() ? 0x98A & 0x422A : 0x2268 & 0x900), baseY + (entryY + 0.59999996f * 5.8333335f), 0xEFFFFFFF & 0xBFFFFFFF);
         }
         if(!entry.isReadable()) {
            RenderUtil.drawTexture(arrowTexture, 0.32f * 10.9375f, baseX + 0.8301887f * 114.431816f, baseY + (entryY + 0.5833333f * 6.0f), 0xBFFFFFFF & 0xAFFFFFFF);
            if(this.contains2(x, y) && y > baseY + entryY && y < baseY + entryY+5.428571f * 2.5789475f && x >= baseX + 1.939394f * 48.984375f && x <= baseX + 1.0862069f * 95.74603f) {
               RenderUtil.drawTexture(arrowTexture, 1.862745f * 1.8789474f, baseX + 0.9491525f * 100.08929f, baseY + (entryY + 1.0196079f * 3.432692f), 0xEFFFFFFF & 0xAFFFFFFF);
            }
         }
         // A ClientStrings value follows every character of the label, so an empty label gives an
         // empty string before the caret step.
         StringBuilder builder = new StringBuilder();
         for(char ch : entry.getLabel().toCharArray()){
            builder.append(ch).append(ClientStrings.STRINGS[0x20D5&0x153]);
         }
         // blinking caret while the label is being edited
         if(entry.isHidden()) {
            // The counter moves on once per elapsed interval, and the caret is added only when the
            // counter is divisible by the modulus below.
            if(System.currentTimeMillis()-lastBlinkTime>=(0x480809f6L & 0xfccccb05a12003f4L)) {
               blinkCounter += 0x915&~0x6BFE;
               lastBlinkTime = System.currentTimeMillis();
            }
            if(blinkCounter%(0x25a7&~0x7FBD)==0) {
               builder.append(ClientStrings.STRINGS[0x314&~0x7CA2]);
            }
         }
         SizeRegistry.getInstance().drawString(builder.toString(), baseX + 0.7741935f * 10.333334f, baseY + (entryY + 0.8358209f * 4.1875f), 0xAFFFFFFF & 0xEFFFFFFF);
         // The constructor lays out the click bands from its own start value and step. Changing
         // the spacing here alone moves drawn rows away from where clicks land.
         entryY += 0.4074074f * 39.272728f;
      }
      overlay.setBounds(baseX + 16.0f * 6.875f, baseY + 0.055555556f * 765.0f, panelWidth - 3.625f * 31.724138f, panelHeight - 0.46153846f * 104.0f);
      for (AbstractWidget2 widget : children) {
         widget.onHover(x, y, hovered);
      }
      tooltipWidget.onHover(x, y, hovered);
      // && binds before ?:, so one constant is passed when hovered and the entry count is under
      // the limit that the add button's click listener also checks, and the other constant in
      // every other case.
      addButton.onHover(x, y, hovered && GameClient2.getRegistry().getSaveSystem().getEntries().size() < (9&0x8d8) ? (~0x3d3e&0x11) != 0 : (0x90&0x2c45) != 0);
      overlay.drawScreen(x, y, hovered);
   }

   /**
    * Centres the tab row. For example, on a screen at x = 0 with width 200 and a total row width
    * of 120, the first tab starts at 100 - 60 = 40, and each later tab starts after the previous
    * one's width and gap.
    */
   @Override
   public void setBounds(float x, float y, float width, float height) {
      super.setBounds(x, y, width, height);
      float dx = 0.0f;
      float totalWidth = 0.0f;
      for (LabelWidget2 button : children) {
         // The total adds each button's width plus a gap. The gap is left out for the one index
         // the comparison picks. indexOf finds each label's own position because the list holds
         // separate instances.
         totalWidth += button.getWidth() + (children.indexOf(button) == children.size() - (0x5D11&~0x5FFC) ? 0.0f : 9.75f * 0.82051283f);
      }
      for (LabelWidget2 button : children) {
         button.drawCentered(x + getWidth() / 2.0f - totalWidth / 2.0f + dx, y + 1.4666667f * 5.4545455f);
         dx += button.getWidth() + (children.indexOf(button) == children.size() - (0x3B69&0x4015) ? 0.0f : 0.68421054f * 11.692307f);
      }
      float ex = 0.8181818f * 52.555557f;
      // Each TextLabel steps down by its own increment. The visible rows come from onHover, so
      // these bounds serve only the contains2 checks in the listeners.
      for (TextLabel child : entryWidgets.values()) {
         child.setBounds(x, y + (ex - 1.0f), 0.28f * 375.0f, 0.1923077f * 83.2f);
         ex += 0.3114754f * 51.368423f;
      }
      tooltipWidget.setBounds(x + 0.1919192f * 41.68421f, y + height - 0.9895833f * 15.663158f, 2.0f * 44.0f, 0.6896552f * 15.95f);
      addButton.setBounds(x + 0.12765957f * 39.166668f, y + height - 4.6363635f * 9.921569f, 1.7804878f * 52.79452f, 1.5f * 8.0f);
      addButton.setScale(1.0f);
   }

   @Override
   public void onUpdate() {
      overlay.onUpdate();
   }

   @Override
   public void onActivate() {
      overlay.onActivate();
   }

   public void setOverlay(AbstractWidget2 overlay) {
      this.overlay = overlay;
   }

   /**
    * Returns whichever panel is current. That is inputHandler only until a tab click or setOverlay
    * changes it.
    */
   public AbstractWidget2 getDefaultOverlay() {
      return overlay;
   }

   /** The first tab's panel, the one the screen opens on; the list rows go back to it. */
   public ItemFilterPanel getDefaultOverlayHandle() {
      return inputHandler;
   }

   /** Shows the given panel in the overlay's place, as a key or a command opens the screen on it. */
   public void addChild(AbstractWidget2 panel) {
      setOverlay(panel);
   }

   public ScrollListPanel getScrollPanel() {
      return scrollPanel;
   }

   public ExtraPanel getExtraPanel() {
      return extraPanel;
   }

   /**
    * Keys go to the first save-system entry with isHidden set, if there is one, and otherwise
    * straight to the overlay.
    */
   @Override
   public void onKey(char character, int keyCode) {
      CacheDirectory hidden = null;
      for (CacheDirectory entry : GameClient2.getRegistry().getSaveSystem().getEntries()) {
         if (entry.isHidden()) {
            hidden = entry;
            break;
         }
      }
      if (hidden != null) {
         // Escape or Enter ends editing
         if (keyCode == (0x4c39&0x21c3) || keyCode == (0x265c&0x481c)) {
            // Key repeat and the entry's flag are both set to constants before the key is also
            // forwarded to the overlay.
            Keyboard.enableRepeatEvents((~0x5efb & 0xa81) != 0);
            hidden.setHidden((0xc0b&0x180) != 0);
            overlay.onKey(character, keyCode);
            return;
         }
         // Backspace removes one character, with Ctrl held the whole label
         if (keyCode == (~0x6ff1 & 0x239e) && !hidden.getLabel().isEmpty()) {
            if (Keyboard.isKeyDown(~0x5942 & 0x5d)) {
               hidden.setLabel(ClientStrings.STRINGS[0x220d&0x815]);
            } else {
               hidden.setLabel(hidden.getLabel().substring(~0x3fb5 & 0x2020, hidden.getLabel().length() - (0x110d&0x6801)));
            }
            return;
         }
         // Characters the filter rejects are swallowed: while a label is being edited, no key
         // other than the closing ones reaches the overlay.
         if(CharFilter.isAllowedChar(character)) {
            hidden.setLabel(hidden.getLabel() + character);
         }
         return;
      }
      overlay.onKey(character, keyCode);
   }

   @Override
   public boolean handleClick(float x, float y, int button) {
      // Gives one constant only when the listener set in the constructor exists and accepts the
      // click, and the other constant otherwise.
      return clickListener != null && clickListener.accept(x, y, button) ? (0x4905&0x11) != 0 : (0x800&0x285) != 0;
   }

   /**
    * Marks the tab at index one way and every other tab the other way. An index outside the list
    * marks every tab as not selected.
    */
   public void setSelectedIndex(int index) {
      for (int i = 0x6000&0x82; i < children.size(); i++) {
         children.get(i).setEnabled(i == index ? (0x3541&0x81b) != 0 : (~0x77fe&0x40c0) != 0);
      }
   }

   public Map<CacheDirectory, TextLabel> getEntryWidgets() {
      return entryWidgets;
   }

   public ItemFilterPanel getInputHandler() {
      return inputHandler;
   }

   /**
    * Returns the TabbedPanel that the second tab shows.
    */
   public TabbedPanel getTooltipHandler() {
      return clientState;
   }

   /**
    * Builds all four panels up front, so a tab click only swaps the reference. The tabs, rows and
    * buttons are created before the listeners that use them.
    */
   public EntryListScreen(AbstractWidget2 parent) {
      super(parent);
      inputHandler = new ItemFilterPanel(this);
      clientState = new TabbedPanel(this);
      scrollPanel = new ScrollListPanel(this);
      extraPanel = new ExtraPanel(this);
      overlay = inputHandler;
      LabelWidget2 label = new LabelWidget2(this, MessageStrings.STRINGS[~0x56a2&0x1145]);
      children.add(label);
      label.setEnabled((16470&15848) != 0);
      LabelWidget2 second = new LabelWidget2(this, MessageStrings.STRINGS[0x244&0x216e]);
      children.add(second);
      LabelWidget2 third = new LabelWidget2(this, MessageStrings.STRINGS[0x1166&0x41c6]);
      children.add(third);
      // the fourth tab only exists when some server entry is enabled
      LabelWidget2 fourth = null;
      // Raw cast of the server's entries. The loop stops at the first enabled module, so at most
      // one fourth tab is added.
      for (AbstractModule entry : (java.util.Collection<AbstractModule>) GameClient2.getRegistry().getServer().getEntries()) {
         if (entry.isEnabled()) {
            children.add(fourth = new LabelWidget2(this, MessageStrings.STRINGS[0x11c7&0x6f47]));
            break;
         }
      }
      tooltipWidget = new TextWidget(this, MessageStrings.STRINGS[~0x7e37&0x616c],
         SizeRegistry.getBaseSize());
      addButton = new LabelWidget2(this, MessageStrings.STRINGS[0x714d & 0xb4b], SizeRegistry.getBaseSize());
      List<CacheDirectory> entries = GameClient2.getRegistry().getSaveSystem().getEntries();
      // Reverses the list that getEntries returns before keying the rows, so the rows appear in
      // the opposite order to that list.
      Collections.reverse(entries);
      for (CacheDirectory entry : entries) {
         entryWidgets.put(entry, new TextLabel(this, ClientStrings.STRINGS[0x87&0x105]));
      }
      setClickListener((x, y, button) -> {
         // The first tab containing the point takes the click. Its result is returned, and the
         // rest of the dispatch is skipped.
         for (AbstractWidget2 child : children) {
            if (child.contains2(x, y)) {
               return child.handleClick(x, y, button);
            }
         }

         // Editing ends on any click that misses the tabs, before the rows are asked. A click on a
         // row's edit area therefore re-enters editing in the same click.
         for (CacheDirectory entry : GameClient2.getRegistry().getSaveSystem().getEntries()) {
            if (entry.isHidden()) {
               entry.setHidden((0x1460&0x2905) != 0);
               Keyboard.enableRepeatEvents((0x4100 & ~0x557e) != 0);
               break;
            }
         }
         // Every row that contains the point gets the click. Their results are ignored, so a row
         // never stops the tooltip, add-button or overlay checks.
         for (TextLabel b : entryWidgets.values()) {
            if (b.contains2(x, y)) {
               b.handleClick(x, y, button);
            }
         }
         if (tooltipWidget.contains2(x, y)) {
            return tooltipWidget.handleClick(x, y, button);
         } else if (addButton.contains2(x, y)) {
            return addButton.handleClick(x, y, button);
         } else if (overlay.handleClick(x, y, button)) {
            return (0x2245&~0x2ef6) != 0;
         }
         return (~0x4fbf&0xa3) != 0;
      });
      setHoverListener((x, y, button) -> {
         for (AbstractWidget2 child : children) {
            if (child.contains2(x, y)) {
               return child.acceptsHit(x, y, button);
            }
         }
         for (TextLabel b : entryWidgets.values()) {
            if (b.contains2(x, y)) {
               b.acceptsHit(x, y, button);
            }
         }
         if (tooltipWidget.contains2(x, y)) {
            return tooltipWidget.acceptsHit(x, y, button);
         } else if (addButton.contains2(x, y)) {
            return addButton.acceptsHit(x, y, button);
         } else if (overlay != null && overlay.acceptsHit(x, y, button)) {
            return (0x2d53&0x4001) != 0;
         }
         return (0x2000&0x4a0) != 0;
      });
      // Mirrors the click routing, but the overlay is never given a release from here.
      setReleaseListener((x, y, button) -> {
         for (AbstractWidget2 child : children) {
            if (child.contains2(x, y)) {
               return child.handleRelease(x, y, button);
            }
         }
         for (TextLabel b : entryWidgets.values()) {
            if (b.contains2(x, y)) {
               b.handleRelease(x, y, button);
            }
         }
         if (tooltipWidget.contains2(x, y)) {
            return tooltipWidget.handleRelease(x, y, button);
         } else if (addButton.contains2(x, y)) {
            return addButton.handleRelease(x, y, button);
         }
         return (0x810&0x7184) != 0;
      });
      // Each tab listener swaps the overlay and marks its own index as selected, so the drawn
      // selection follows the shown panel.
      label.setClickListener((x, y, button) -> {
         setOverlay(inputHandler);
         setSelectedIndex(0x4404&0x9b2);
         return (~0x5fdc&0x4219) != 0;
      });
      second.setClickListener((x, y, button) -> {
         setOverlay(clientState);
         setSelectedIndex(~0x7dfe&0x3853);
         return (~0x75ce&0x2501) != 0;
      });
      third.setClickListener((x, y, button) -> {
         setOverlay(scrollPanel);
         setSelectedIndex(0x4CFE&~0x5DFC);
         return (0x4841&~0x7d7e) != 0;
      });
      if (fourth != null) {
         fourth.setClickListener((x, y, button) -> {
            setOverlay(extraPanel);
            setSelectedIndex(0x817&0x3683);
            return (0xe65&0x7013) != 0;
         });
      }
      addButton.setClickListener((x, y, button) -> {
         // Same limit expression as in onHover; once the entry count reaches it, the click adds
         // nothing.
         if(GameClient2.getRegistry().getSaveSystem().getEntries().size() >= (9&0x8d8)) {
            return (0x1c08&~0x5fde) != 0;
         }
         // The new entry's name is a fixed prefix followed by a random int. It is shown only in
         // the ConfigScreen opened next, because this screen's row map is not updated.
         GameClient2.getRegistry().getSaveSystem().add(MessageStrings.STRINGS[0x154a&~0x74b5] + ThreadLocalRandom.current().nextInt());
         GameClient2.getServer().setOverlay(new ConfigScreen());
         return (0x41c1&0x1001) != 0;
      });
      float eY = 0.5322581f * 80.78787f;
      for (Map.Entry<CacheDirectory, TextLabel> entry : entryWidgets.entrySet()) {
         // Copies the current slot offset into a final local, since the lambda cannot capture eY
         // while the loop keeps changing it.
         final float finalY = eY;
         entry.getValue().setClickListener((x, y, b) -> {
            // Uses this screen's contains2, baseX and baseY, not the row's own bounds. The bands
            // below are measured from the screen's top left.
            if(contains2(x, y)) {
               // Edit band: its x range shifts with isReadable, like the icon drawn in onHover. A
               // hit turns on key repeat and the entry's edit flag.
               if (y > baseY + finalY && y < baseY + finalY + 0.4375f * 32.0f && x >= baseX + 0.875f * 91.42857f + (entry.getKey().isReadable() ? 0x20A & ~0x3FE4 : 0x605 & 0x3008) && x <= (baseX + 3.5696201f * 26.333334f + (entry.getKey().isReadable() ? ~0xF64 & 0x24A : 0x923 & 0x4400))) {
                  Keyboard.enableRepeatEvents((0x2081 & 0x5343) != 0);
                  entry.getKey().setHidden((3&0x1339) != 0);
                  return (0x209 & ~0x5fbe) != 0;
               }
               if (y > baseY + finalY && y < baseY + finalY + 1.0588236f * 13.222221f && x >= baseX + 1.6785715f * 56.595745f && x <= baseX + 3.6923077f * 28.166666f) {
                  // A readable entry cannot be deleted; the click returns before any change.
                  if(entry.getKey().isReadable()) {
                     return (0x126d&~0x73fd) != 0;
                  }
                  // If the entry being deleted is writable, the save system first selects whatever
                  // its getLabel returns, then the entry is deleted and a new ConfigScreen
                  // replaces the overlay.
                  if(entry.getKey().isWritable()) {
                     GameClient2.getRegistry().getSaveSystem().select(GameClient2.getRegistry().getSaveSystem().getLabel());
                  }
                  GameClient2.getRegistry().getSaveSystem().delete(entry.getKey());
                  GameClient2.getServer().setOverlay(new ConfigScreen());
                  return (0x6273&0xd) != 0;
               }
            }
            // Any click outside both bands, or outside the screen, selects this row's entry.
            GameClient2.getRegistry().getSaveSystem().select(entry.getKey());
            return (~0x1e7c&0x809) != 0;
         });
         eY += 0.33333334f * 48.0f;
      }
      tooltipWidget.setClickListener((x, y, button) -> {
         // the waypoint form places a waypoint in the world played: without one it opens nothing
         if (Game.getPlayer() == null) {
            return false;
         }
         // An exception from openScreen is printed, and the listener still returns its constant,
         // as on success.
         try{
            GameServices.getServer().openScreen(new HudEditorScreen());
         }catch (Exception e){
            e.printStackTrace();
         }
         return (0xe43&0x6001) != 0;
      });
   }
}
