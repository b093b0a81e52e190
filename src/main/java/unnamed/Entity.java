/*
 * Positions, scales and draws an anchored screen element from a saved place and an anchor type,
 * through hooks that elements override. A static subscriber runs on each Anchor event. For every
 * visible entity widget that passes the checks, it calls setPosition with the anchor's
 * coordinates, draws, raises a too-small base size, and then calls updateTransform even when
 * drawing throws. setPosition(double,double) pushes a scale and a translation worked out by
 * calcOffset and calcPosition, and updateTransform pops them. The place and type round-trip
 * through writeJson and readJson, and the scale comes from the float option that initChildren
 * creates.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public abstract class Entity extends AbstractWidget {

   public static float defaultBaseSize = 18.0F;
   public float baseWidth;
   public float baseHeight;
   /**
    * Last x translation, already divided by the scale; setPosition(double,double) stores it so
    * that updateTransform can undo it.
    */
   public double posX;
   public double posY;
   /**
    * Holds the saved place's x (setSize writes it), not the drawn width; calcOffset adds it to the
    * anchor x.
    */
   public float width;
   /**
    * The saved place's y; calcPosition adds it to the anchor y.
    */
   public float y;
   /** The box's height (baseHeight) again, under the name the coordinates panel reads it by. */
   public float height;
   public static float defaultScale = 2.0f;
   /**
    * The scale option that getScale reads; it stays null until initChildren runs, so scale-based
    * methods need that call first.
    */
   public FloatOption tooltip;
   public AnchorType type;
   /**
    * Kept from the constructor; setType and readJson change only type.
    */
   public AnchorType initialType;
   public ForestBiome2 body;
   public PaneBlock renderer;
   /**
    * Called by setSize after every place change, including the reset in the constructor.
    */
   public Consumer updateListener = (Consumer<Entity>) entity -> {};
   public BoxBoundsPredicate effects;
   public SlowDown slowDown;
   public ErrorDetail controller;
   /** The saved place of the box (x, and y under both names), which the colour settings offset their chroma by. */
   public float prefix;
   public float suffix;
   public float id;

   static {
      // Lays out every visible entity widget whenever an anchor event is posted.
      EventBus2.getInstance().subscribe(Anchor.class, (Consumer<Anchor>) anchor -> {
         // Runs only when the server flag is off or the modules option is enabled.
         if (!GameClient2.getServer().dimensions.flagEnabled || (Boolean)GameClient2.getRegistry().getSettings().getOptions().getModules().isEnabled()) {
            // Inside a WorldScreen, it also requires the screen-modules option.
            if (!(GameClient2.getServer().currentScreen instanceof WorldScreen) || (Boolean)GameClient2.getRegistry().getSettings().getOptions().getScreenModules().isEnabled()) {
               for (AbstractWidget absWidget : (Set<AbstractWidget>)GameClient2.getRegistry().getWidgets().getAll()) {
                  // A ScreenBase widget also needs the entity its supplier returns to be visible.
                  if (absWidget instanceof Entity && absWidget.isVisible() && (!(absWidget instanceof ScreenBase) || ((Entity)((ScreenBase)absWidget).getSupplier().get()).isVisible())) {
                     Entity entityWidget = (Entity)absWidget;
                     if (entityWidget instanceof InteractiveEntity && !((InteractiveEntity)entityWidget).isInteractive()) {
                        continue;
                     }

                     try {
                        entityWidget.setPosition(anchor.getX(), anchor.getY());
                        try {
                        // On the main menu and config screens it goes through applyEffect, which a
                        // subclass may override; elsewhere the hooks run directly.
                        if (GameClient2.getServer().currentScreen instanceof MainMenuScreen2 || GameClient2.getServer().currentScreen instanceof ConfigScreen) {
                           entityWidget.applyEffect(anchor);
                        } else {
                           entityWidget.onApplyEffect(anchor);
                        }

                        // The clamp runs after drawing, so it affects the next event. Both factors
                        // multiply to about 18, so a base width of 10 becomes about 18 while the
                        // height is kept.
                        if (entityWidget.getBaseWidth() < 0.18333334F * 98.181816F) {
                           entityWidget.setBaseSize(4.133333F * 4.354839F, entityWidget.getBaseHeight());
                        }

                        if (entityWidget.getBaseHeight() < 0.04347826F * 414.0F) {
                           entityWidget.setBaseSize(entityWidget.getBaseWidth(), 43.941177F * 0.40963855F);
                        }

                        } finally {
                           // This sits in finally so the GL transform is restored before the
                           // exception reaches the catch below.
                           entityWidget.updateTransform();
                        }
                     } catch (Exception e) {
                        // Logs the element's descriptor name and stack trace, then the loop moves
                        // on to the next widget.
                        Log2.error(entityWidget.getDescriptor().getName(), new Object[0]);
                        e.printStackTrace();
                     }
                  }
               }
            }
         }
      });
   }

   public float[] getPosition() {
      ScaleCalculator scaleCalc = AbstractScreen.getScaleCalculator();
      // The window width goes through the x anchoring and the window height through the y
      // anchoring.
      return new float[]{(float)this.calcOffsetX(scaleCalc.getWindowWidth()), (float)this.applyScaleX(scaleCalc.getWindowHeight())};
   }

   public Entity(boolean visible, AnchorType type) {
      super(visible);
      this.type = type;
      this.initialType = type;
      this.reset();
   }

   public float getWidth() {
      return this.width;
   }

   public void setSize(float width, float height) {
      this.width = width;
      this.y = height;
      this.prefix = width;
      // The height goes into y, suffix and id alike, and the width into width and prefix.
      this.suffix = this.id = height;
      this.updateListener.accept(this);
   }

   /** The box's size (its base size); setSize is its place. */
   public void setDimensions(float width, float height) {
      this.setBaseSize(width, height);
   }

   public void setBaseSize(float baseWidth, float baseHeight) {
      this.baseWidth = baseWidth;
      this.baseHeight = this.height = baseHeight;
   }

   public void setScale2(float scale2) {
      this.tooltip.setValue(Float.valueOf(scale2));
   }

   public float getScale() {
      return (Float)this.tooltip.getValue();
   }

   @Override
   public void readJson(JsonObject json) {
      // A null or JSON-null object skips the whole load, leaving the type and place unchanged.
      if (json != null && !json.isJsonNull()) {
         JsonObject jsonObject = json.getAsJsonObject();
         this.type = AnchorType.fromName(jsonObject.get(ChatStrings.strings[4275 & ~32602]).getAsString());
         // The place goes through setSize, so the update listener fires before super.readJson
         // runs.
         this.setSize(jsonObject.get(Messages.STRINGS[75 & ~31668]).getAsFloat(), jsonObject.get(Messages.STRINGS[9979 & 255]).getAsFloat());
         super.readJson(json);
      }
   }

   @Override
   public void writeJson(JsonObject json) {
      // Writes the same three keys that readJson reads back.
      json.addProperty(ChatStrings.strings[425 & 161], this.type.getName());
      json.addProperty(Messages.STRINGS[619 & ~13104], this.width);
      json.addProperty(Messages.STRINGS[16639 & 4859], this.y);
      super.writeJson(json);
   }

   public float getScaledBaseWidth() {
      // For example, a base width of 18 at scale 2 gives 36.
      return this.baseWidth * this.getScale();
   }

   public float getScaledBaseHeight() {
      return this.baseHeight * this.getScale();
   }

   public double calcOffsetX(double x) {
      return this.calcOffset(this.type, x);
   }

   /**
    * Picks the anchor x for the case of the type's ordinal. In cases 4 and 5 it halves x and
    * centres the scaled width. In case 6 it halves x, subtracts the width and adds about 30. In
    * case 7 it halves x and subtracts about 30. In cases 8 to 10 it uses x minus the width minus
    * 2. Any other case keeps 2.
    */
   public double calcOffset(AnchorType type, double x) {
      float baseWidth = this.getScaledBaseWidth();
      float anchorX = 2.0F;
      switch (PathOwner.ordinalMap[type.ordinal()]) {
         case 4:
         case 5:
            anchorX = (float)(x / (0.2702702702702703 * 7.3999999999999995));
            anchorX -= baseWidth / 2.0F;
            break;
         case 6:
            anchorX = (float)(x / (0.5 * 4.0));
            anchorX -= baseWidth;
            anchorX += 2.1111112F * 14.2105255F;
            break;
         case 7:
            anchorX = (float)(x / (1.2790697674418605 * 1.5636363636363635));
            anchorX -= 22.297297F * 1.3454546F;
            break;
         case 8:
         case 9:
         case 10:
            anchorX = (float)(x - baseWidth - 0.16666666666666666 * 12.0);
      }

      // Worked example for case 4: a window 800 wide, a scaled width of 36, place x 0 and scale 2
      // give (400 - 18 + 0) / 2 = 191.
      return (anchorX + this.width) / this.getScale();
   }

   public double applyScaleX(double y) {
      return this.calcPosition(this.type, y);
   }

   public double calcPosition(AnchorType type, double y) {
      float baseHeight = this.getScaledBaseHeight();
      float anchorY = 2.0F;
      // Cases 2, 5 and 9 centre vertically at half of y, and cases 3, 6, 7 and 10 give y minus the
      // scaled height minus 2. Any other case keeps 2.
      switch (PathOwner.ordinalMap[type.ordinal()]) {
         case 2:
         case 5:
         case 9:
            anchorY = (float)(y / (1.018181818181818 * 1.9642857142857144));
            anchorY -= baseHeight / 2.0F;
            break;
         case 3:
         case 6:
         case 7:
         case 10:
            anchorY = (float)(y - baseHeight - 0.35 * 5.714285714285714);
      }

      return (anchorY + this.y) / this.getScale();
   }

   public void updateTransform() {
      // This reverses setPosition(double,double) in the opposite order: first the translation,
      // then the scale, so the GL matrix returns to its state before the push.
      GlStateCache.translate(-this.posX, -this.posY, 0.0);
      GlStateCache.scale(1.0F / this.getScale(), 1.0F / this.getScale(), 1.0F / this.getScale());
   }

   public void reset() {
      // Zeroing the place also fires the update listener.
      this.setSize(0.0F, 0.0F);
   }

   public void setUpdateListener(Consumer updateListener) {
      this.updateListener = updateListener;
   }

   /** The place (setSize), under the name the memory and combo displays set their default place by. */
   public void setPosition(float x, float y) {
      this.setSize(x, y);
   }

   public void setPosition(double x, double y) {
      // The translation is applied after scaling, so a position already divided by the scale lands
      // at anchor plus place in screen units.
      GlStateCache.scale(this.getScale(), this.getScale(), this.getScale());
      GlStateCache.translate(this.posX = this.calcOffsetX(x), this.posY = this.applyScaleX(y), 0.0);
   }

   public double getScaledPosX() {
      // Converts back to screen units; for example, posX 191 at scale 2 gives 382.
      return this.posX * this.getScale();
   }

   public double getScaledPosY() {
      return this.posY * this.getScale();
   }

   public float getY() {
      return this.y;
   }

   public float getBaseWidth() {
      return this.baseWidth;
   }

   public float getBaseHeight() {
      return this.baseHeight;
   }

   public AnchorType getType() {
      return this.type;
   }

   public AnchorType getInitialType() {
      return this.initialType;
   }

   public void setType(AnchorType type) {
      this.type = type;
   }

   @Override
   public List initChildren() {
      // A new list each call, starting from the default module settings.
      List children = new ArrayList<>(this.getDefaultChildren());
      // Inserts the scale option at a fixed index and keeps a reference to it in tooltip for
      // getScale.
      children.add(
         16 & 8968,
         this.tooltip = new FloatOption(
            ButtonTextures.strings[495 & 12751],
            ChatStrings.strings[~31323 & 4770],
            1.0F,
            0.25842696F * 1.9347826F,
            0.4456522F * 3.3658535F
         )
      );
      return children;
   }

   /**
    * Draws the element: the hooks below, under the names the elements override. The hooks that
    * take a RenderContext get none; the elements draw from their own size and settings.
    */
   public void onApplyEffect(Dimensions dimensions) {
      this.paint(dimensions);
      this.renderScene(dimensions);
      this.drawKeystrokes(dimensions);
      this.render((RenderContext) null);
      this.drawContents((RenderContext) null);
      this.renderHud((RenderContext) null);
      this.updateLayout((RenderContext) null);
   }

   public void applyEffect(Dimensions dimensions) {
      this.onApplyEffect(dimensions);
   }

   public boolean isActive4() {
      // Evaluates a fixed constant expression and does not depend on any state.
      return (~20220 & 18457) != 0;
   }

   // Hooks an element overrides; the plain element has nothing of its own to add.

   public void paint(Dimensions dimensions) {
   }

   public void renderScene(Dimensions dimensions) {
   }

   public void drawKeystrokes(Dimensions dimensions) {
   }

   public void render(RenderContext context) {
   }

   public void drawContents(RenderContext context) {
   }

   public void renderHud(RenderContext context) {
   }

   public void updateLayout(RenderContext context) {
   }

   public void applyEffect(RenderContext context) {
   }

   public void setDefaultSize() {
   }

   public void drawBorder(float x, float y, float inset, float width, float height, float speed, boolean selected) {
   }

   public void renderBackground(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
   }

   /** The label hook in the argument order the coordinates panel (OptionsPanel) draws its label in. */
   public void render(float x, float y, float inset, float width, boolean hovered, float height, boolean selected) {
   }

   /** The border of the element's tile: its label centred across the width, inset from the top. */
   public void drawBorderWithLabel(String label, float x, float y, float inset, float width) {
      this.drawCenteredString(label, x, y + inset, width, 0.0F);
   }

   /** The element's name and id: getCategories, or getCategory where an element names it so. */
   @Override
   public ItemCategory2 createFontRenderer() {
      // The base chain ends in createLayout, which returns null unless an element overrides one of
      // the links.
      return this.getCategories();
   }

   public ItemCategory2 getCategories() {
      return this.getCategory();
   }

   public ItemCategory2 getCategory() {
      return this.createLayout();
   }

   public ItemCategory2 createLayout() {
      return null;
   }

   public ItemCategory2 getDescriptor() {
      // Comes from the inherited getFontRenderer; the Anchor handler logs this name when drawing
      // fails.
      return this.getFontRenderer();
   }

   /** The settings every module has, before the ones an element adds. */
   public List getDefaultChildren() {
      return super.initChildren();
   }

   @Override
   public List getChildren() {
      // Returns a new empty list on every call unless createEntries is overridden.
      return this.createEntries();
   }

   public List createEntries() {
      return new ArrayList<>();
   }

   public ParticleApi getPlayerState() {
      return this.getContext();
   }

   /** Draws the element in its box: its background, then its contents at its size. */
   @Override
   public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
      this.renderBackground(x, y, width, height, mouseX, mouseY, hovered);
      // The drawing gets only the width and height; x, y and the mouse values go only to the
      // background hook.
      this.applyEffect(new Dimensions(width, height));
   }
}
