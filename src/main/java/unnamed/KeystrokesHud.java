/*
 * Draws an on-screen box of key cells whose look follows user options. getEyeHeight rebuilds every
 * cell from the current key bindings, the scale option and the highlightPressed option. Listeners
 * on those options, and on a screen event, call it again so the cells follow changes.
 * drawKeystrokes then lays the cells out in up to three stacked rows, chosen by showMouse,
 * showKeyboard and canBePushed, and sets the box's base size from what it drew. The option fields
 * are created in getChildren, so that must run before the constructor attaches listeners or builds
 * cells.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

import org.lwjgl.input.Keyboard;

public class KeystrokesHud extends Entity {
   /**
    * Every cell is replaced, not updated, each time getEyeHeight runs, so any state a cell holds
    * is lost on a rebuild.
    */
   public SmoothValue keyCellTop;
   public SmoothValue keyCellLeft;
   public SmoothValue keyCellDown;
   /**
    * Holds the keyRight binding and is drawn at the right end of the second line when showMouse is
    * on.
    */
   public SmoothValue keyCellUp;
   /**
    * Passed unchanged as the last argument of every cell render call.
    */
   public BooleanConfigOption Posy;
   public BooleanConfigOption canBePushed;
   public BooleanConfigOption highlightPressed;
   public SmoothValue keyCellSpace;
   public SmoothValue keyCellShift;
   public BooleanConfigOption showMouse;
   public BooleanConfigOption showKeyboard;
   /**
    * Holds the keyAlt binding and is drawn to the right of keyCellSpace.
    */
   public SmoothValue keyCellRight;
   /**
    * Gives the side of each square cell and the pixel width above which a key name is cut to one
    * letter.
    */
   public FloatOption scale;
   public ColorSetting colorBackground;
   public ColorSetting colorPressed;
   public ColorSetting colorText;
   public ColorSetting colorHighlight;

   public KeystrokesHud() {
      super(true, AnchorType.TOP_LEFT);
      // A new scale changes every cell size and label choice, so all cells are rebuilt.
      this.scale.addListener((Consumer<Float>) (value) -> {
         this.getEyeHeight();
      });
      this.highlightPressed.addListener((Consumer<Boolean>) (value) -> {
         this.getEyeHeight();
      });
      // On a ScreenHolder event the cells are rebuilt only while the server's hover widget is a
      // ScrollList2.
      this.addListener(ScreenHolder.class, (Consumer<ScreenHolder>) (screen) -> {
         if (GameServices.getServer().hoverWidget instanceof ScrollList2) {
            this.getEyeHeight();
         }

      });
      this.updateListener = (Consumer<Entity>) (entity) -> {
         // All four colors take the box's saved place (x plus y) on each update.
         this.colorBackground.setLocation(this.prefix + this.id);
         this.colorText.setLocation(this.prefix + this.id);
         this.colorPressed.setLocation(this.prefix + this.id);
         this.colorHighlight.setLocation(this.prefix + this.id);
      };
      // the cells for the first start too, before any setting is loaded or changed
      this.getEyeHeight();
   }

   @Override
   public void render(float x, float y, float width, float height, float relativeMouseX, float relativeMouseY, boolean mouseInBounds) {
      // Shows fixed text STRINGS[347] centred in the given box, the same string passed as the
      // second argument in createFontRenderer.
      this.drawCenteredString(ClientStrings.STRINGS[347], x, y, width, height);
   }

   @Override
   public void drawKeystrokes(Dimensions dimensions) {
      // Each row starts at x 0 and y cellOffsetY, and the offsets grow row by row.
      float cellOffsetX = 0.0F;
      float cellOffsetY = 0.0F;
      if (this.showMouse.getPendingOrValue()) {
         // At scale 18 the top cell sits at x 19, and the next line's three cells sit at x 0, 19
         // and 38, y 19, leaving one unit between cells.
         this.keyCellTop.render(this.keyCellLeft.getWidth() + 1.0F, 0.0F, this.colorBackground, this.colorText, this.colorPressed, this.colorHighlight, this.Posy.getPendingOrValue());
         this.keyCellLeft.render(0.0F, this.keyCellTop.getHeight() + 1.0F, this.colorBackground, this.colorText, this.colorPressed, this.colorHighlight, this.Posy.getPendingOrValue());
         this.keyCellDown.render(this.keyCellLeft.getWidth() + 1.0F, this.keyCellTop.getHeight() + 1.0F, this.colorBackground, this.colorText, this.colorPressed, this.colorHighlight, this.Posy.getPendingOrValue());
         this.keyCellUp.render(this.keyCellLeft.getWidth() + this.keyCellDown.getWidth() + 2.0F, this.keyCellTop.getHeight() + 1.0F, this.colorBackground, this.colorText, this.colorPressed, this.colorHighlight, this.Posy.getPendingOrValue());
         // The three-cell line is 18 + 18 + 18 + 2 = 56 wide at scale 18. The height also keeps
         // one unit of gap below, giving 18 + 2 + 18 = 38.
         cellOffsetX = this.keyCellLeft.getWidth() + this.keyCellDown.getWidth() + this.keyCellUp.getWidth() + 2.0F;
         cellOffsetY += this.keyCellTop.getHeight() + 2.0F + this.keyCellDown.getHeight();
      }

      if (this.showKeyboard.getPendingOrValue()) {
         this.keyCellSpace.render(0.0F, cellOffsetY, this.colorBackground, this.colorText, this.colorPressed, this.colorHighlight, this.Posy.getPendingOrValue());
         this.keyCellRight.render(this.keyCellSpace.getWidth() + 1.0F, cellOffsetY, this.colorBackground, this.colorText, this.colorPressed, this.colorHighlight, this.Posy.getPendingOrValue());
         // Each of these two cells is (3 * scale + 1) / 2 wide, so at scale 18 the row is 27.5 +
         // 27.5 + 1 = 56 and matches the row above. This value replaces cellOffsetX rather than
         // adding to it.
         cellOffsetX = this.keyCellSpace.getWidth() + this.keyCellRight.getWidth() + 1.0F;
         cellOffsetY += this.keyCellRight.getHeight() + 1.0F;
      }

      if (this.canBePushed.getPendingOrValue()) {
         // This row spans the full three-cell width and is half the scale high, so at scale 18 it
         // adds 9 + 1.
         this.keyCellShift.render(0.0F, cellOffsetY, this.colorBackground, this.colorText, this.colorPressed, this.colorHighlight, this.Posy.getPendingOrValue());
         cellOffsetY += this.keyCellShift.getHeight() + 1.0F;
      }

      // The threshold and the fallback both work out to 18 (0.45945945 * 39.17647 and 9.219513 *
      // 1.9523809). A total under 18 gives height 18, otherwise 2 is added, so all three rows at
      // scale 18 give 38 + 19 + 10 + 2 = 69.
      this.setBaseSize(cellOffsetX, cellOffsetY < 0.45945945F * 39.17647F ? 9.219513F * 1.9523809F : cellOffsetY + 2.0F);
   }

   @Override
   public void setDefaultSize() {
      // The products work out to a size of about 10 by 28.
      this.setSize(0.9318182F * 10.731708F, 1.1129032F * 25.15942F);
   }

   /**
    * Builds all seven cells from scratch and reads the bindings through GameServices on every
    * call, so a rebinding shows on the next rebuild.
    */
   public void getEyeHeight() {
      KeyBinding2 top = GameServices.getServer().keyBindings.keyTop;
      KeyBinding2 left = GameServices.getServer().keyBindings.keyLeft;
      KeyBinding2 down = GameServices.getServer().keyBindings.keyDown;
      KeyBinding2 right = GameServices.getServer().keyBindings.keyRight;
      float keyScale = (Float)this.scale.getPendingOrValue();
      String topKey = Keyboard.getKeyName(top.getKeyCode());
      String leftKey = Keyboard.getKeyName(left.getKeyCode());
      String downKey = Keyboard.getKeyName(down.getKeyCode());
      String rightKey = Keyboard.getKeyName(right.getKeyCode());
      float topKeyWidth = GameServices.getFontRenderer().getStringWidth(topKey);
      float leftKeyWidth = GameServices.getFontRenderer().getStringWidth(leftKey);
      float downKeyWidth = GameServices.getFontRenderer().getStringWidth(downKey);
      float rightKeyWidth = GameServices.getFontRenderer().getStringWidth(rightKey);
      KeyBinding2 shift = GameServices.getServer().keyBindings.keyShift;
      KeyBinding2 space = GameServices.getServer().keyBindings.keySpace;
      KeyBinding2 alt = GameServices.getServer().keyBindings.keyAlt;
      // When this is on, the four cells show fixed strings instead of key names, and no width
      // check applies.
      boolean textHighlight = this.highlightPressed.getPendingOrValue();
      // Key names wider than the cell are cut down to their first letter.
      this.keyCellTop = new SmoothValue(textHighlight ? ClientStrings.STRINGS[341] : (topKeyWidth > keyScale ? topKey.substring(0, 1) : topKey), top, keyScale, keyScale);
      this.keyCellLeft = new SmoothValue(textHighlight ? ClientStrings.STRINGS[342] : (leftKeyWidth > keyScale ? leftKey.substring(0, 1) : leftKey), left, keyScale, keyScale);
      this.keyCellDown = new SmoothValue(textHighlight ? ClientStrings.STRINGS[343] : (downKeyWidth > keyScale ? downKey.substring(0, 1) : downKey), down, keyScale, keyScale);
      this.keyCellUp = new SmoothValue(textHighlight ? ClientStrings.STRINGS[344] : (rightKeyWidth > keyScale ? rightKey.substring(0, 1) : rightKey), right, keyScale, keyScale);
      // Half of the three-cell width plus one gap: at scale 18, (54 + 1) / 2 = 27.5, so two such
      // cells and a one-unit gap fill 56.
      float mouseWidth = (this.keyCellLeft.getWidth() + this.keyCellDown.getWidth() + this.keyCellUp.getWidth() + 1.0F) / 2.0F;
      // Both label thresholds work out to 14 (0.4893617 * 28.608696 and 2.12 * 6.603774). Below 14
      // the other string is used, so the default scale of 18 takes the ClientStrings labels.
      this.keyCellSpace = new SmoothValue(keyScale < 0.4893617F * 28.608696F ? SplitPatterns.STRINGS[909] : ClientStrings.STRINGS[345], space, mouseWidth, keyScale);
      this.keyCellRight = new SmoothValue(keyScale < 2.12F * 6.603774F ? KeystrokesStrings.STRINGS[87] : ClientStrings.STRINGS[346], alt, mouseWidth, keyScale);
      // The shift label is the full key name with no width cut. The cell is 3 * scale + 2 wide and
      // scale * 0.5 (0.13131313 * 3.8076923) high.
      this.keyCellShift = new SmoothValue(Keyboard.getKeyName(shift.getKeyCode()), shift, this.keyCellLeft.getWidth() + this.keyCellDown.getWidth() + this.keyCellUp.getWidth() + 2.0F, keyScale * (0.13131313F * 3.8076923F));
   }

   @Override
   public ItemCategory2 createFontRenderer() {
      // Lists the box under both the HUD and COMBAT categories.
      return new ItemCategory2(ClientStrings.STRINGS[348], ClientStrings.STRINGS[347], ImmutableList.of(ModuleCategory.HUD, ModuleCategory.COMBAT));
   }

   @Override
   public List getChildren() {
      // Each call makes fresh option objects and stores them in the fields, so listeners added
      // earlier stay on the old objects. By default the keyboard and mouse rows are on, while the
      // shift row, highlight and Posy are off. Scale gets 18, 10 and 32, and the background color
      // starts at -1, that is 0xFFFFFFFF.
      return ImmutableList.of(this.showKeyboard = new BooleanConfigOption(ClientStrings.STRINGS[326], ClientStrings.STRINGS[327], true), this.showMouse = new BooleanConfigOption(ClientStrings.STRINGS[328], ClientStrings.STRINGS[329], true), this.canBePushed = new BooleanConfigOption(ClientStrings.STRINGS[330], ClientStrings.STRINGS[331], false), this.highlightPressed = new BooleanConfigOption(ClientStrings.STRINGS[332], ClientStrings.STRINGS[333], false), this.Posy = new BooleanConfigOption(ClientStrings.STRINGS[334], CommonStrings.STRINGS[207], false), this.scale = new FloatOption(ClientStrings.STRINGS[335], ClientStrings.STRINGS[336], 1.4126984F * 12.741573F, 520.0F * 0.01923077F, 1.3521128F * 23.666666F), this.colorBackground = new ColorSetting(CommonStrings.STRINGS[211], CommonStrings.STRINGS[212], -1), this.colorText = new ColorSetting(ClientStrings.STRINGS[337], ClientStrings.STRINGS[338], 0xFF000000), this.colorPressed = new ColorSetting(CommonStrings.STRINGS[125], CommonStrings.STRINGS[213], 0x6F000000), this.colorHighlight = new ColorSetting(ClientStrings.STRINGS[339], ClientStrings.STRINGS[340], 0x6FFFFFFF));
   }
}
