package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the client's own screens (main menu, profiles, folders, hotkeys): an overlay screen
 * whose widget list the subclasses fill in initWidgets or initComponents, with the hooks they
 * override. Each hook calls the next one, so an override of any of them is reached: initContent,
 * initWidgets, initComponents, onLayoutComplete, refreshWidgets, onActivate; renderContent,
 * drawScreen, drawSlots, render, drawContents; mouse clicks (drawOverlay, onHover with the button),
 * releases (renderContent with the button) and moves with their float forms; onKeyTyped, keyTyped2, onKey.
 */
public abstract class AbstractScreen extends AbstractOverlayScreen {

    /** The widgets, in drawing order; the same list the overlay screen draws and hands input to. */
    public List widgets = this.children;

    /** A screen that builds its widgets in getButtons (the party screen) has them from the start. */
    @Override
    public List createWidgetList() {
        List buttons = this.getButtons();
        return buttons == null ? new ArrayList() : buttons;
    }

    public List getWidgets() {
        return this.widgets;
    }

    /** A rounded box with only the flagged corners rounded. */
    public static void drawRoundedRect(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        drawSelectiveRoundedRect(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
    }

    /** A filled rounded box drawn inside another, as its inner face. */
    public static void drawInnerRoundedRect(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        drawSelectiveRoundedRect(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
    }

    public static void drawOutline(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        drawSelectiveRoundedOutline(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
    }

    /** The outline drawn over a box as its bevel, with only the flagged corners rounded. */
    public static void drawBevelRect(float x, float y, float width, float height, float radius, int color,
            boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        drawSelectiveRoundedOutline(x, y, width, height, radius, color, topLeft, topRight, bottomLeft, bottomRight);
    }

    public List getButtons() {
        return this.widgets;
    }

    public List getChildren2() {
        return this.widgets;
    }

    /** The layout width and height in the screen's scaled units. */
    public float getScreenWidth() {
        return this.getCurrentScale();
    }

    public float getScreenHeight() {
        return this.getScaledHeight();
    }

    public float getScaledWidthFactor() {
        return this.getScaledHeight();
    }

    public float getScaledHeightOverride() {
        return this.getScaledHeight();
    }

    // --- the helpers the widgets call on the class ---

    public static ScaleCalculator getAnimationProgress() {
        return getActiveScreenScale();
    }

    public static ScaleCalculator getScaleCalculator() {
        return getActiveScreenScale();
    }

    public static void drawTexture(ResourceLocation location, float size, float x, float y) {
        drawImage(location, size, x, y);
    }

    public static void drawTextureFrame(ResourceLocation location, float x, float y, float width, float height) {
        drawScaledImage(location, x, y, width, height);
    }

    public static void sendPeriodicUpdate() {
        playClickSound();
    }

    // --- layout ---

    @Override
    public void initContent() {
        this.initWidgets();
    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        this.initComponents();
    }

    @Override
    public void initComponents() {
        this.onLayoutComplete();
    }

    public void onLayoutComplete() {
        this.refreshWidgets();
    }

    public void refreshWidgets() {
        this.onActivate();
    }

    public void onActivate() {
    }

    public void onReset() {
    }

    // --- drawing ---

    @Override
    public void renderContent(float mouseX, float mouseY) {
        this.drawScreen(mouseX, mouseY);
    }

    public void drawScreen(float mouseX, float mouseY) {
        this.drawSlots(mouseX, mouseY);
    }

    public void drawSlots(float mouseX, float mouseY) {
        this.render(0.0F, (int) mouseX, (int) mouseY);
    }

    public void render(float partialTicks, int mouseX, int mouseY) {
        this.render();
    }

    public void render() {
        this.drawContents();
    }

    public void drawContents() {
    }

    // --- input ---

    @Override
    public void onMouseClicked(float mouseX, float mouseY, int button) {
        this.mouseClicked(mouseX, mouseY, button);
    }

    public void mouseClicked(float mouseX, float mouseY, int button) {
        this.drawOverlay(mouseX, mouseY, button);
    }

    /** A click handed to the widgets under it (the profile screen's click hook). */
    public void drawOverlay(float mouseX, float mouseY, int button) {
        this.onHover(mouseX, mouseY, button);
    }

    /** A press (the emote wheel's: a slot under it is picked). */
    public void onHover(float mouseX, float mouseY, int button) {
        if (button == 0) {
            this.mouseClicked((int) mouseX, (int) mouseY);
        }
    }

    /** A left click. */
    public void mouseClicked(int mouseX, int mouseY) {
    }

    @Override
    public void onMouseReleased(float mouseX, float mouseY, int button) {
        this.mouseReleased(mouseX, mouseY, button);
    }

    public void mouseReleased(float mouseX, float mouseY, int button) {
        this.renderContent(mouseX, mouseY, button);
    }

    /** A release (the emote wheel's: its hold ends). */
    public void renderContent(float mouseX, float mouseY, int button) {
    }

    /** The mouse position in scaled units, for the move hooks. */
    @Override
    public void onMouseInput() {
        float factor = getGuiScaleFactor();
        float x = org.lwjgl.input.Mouse.getEventX() * this.width / Math.max(1, this.mc.displayWidth) / factor;
        float y = (this.height - org.lwjgl.input.Mouse.getEventY() * this.height / Math.max(1, this.mc.displayHeight) - 1) / factor;
        this.mouseMoved(x, y);
    }

    public void mouseMoved(float mouseX, float mouseY) {
        this.onMouseMoved(mouseX, mouseY);
    }

    public void onMouseMoved(float mouseX, float mouseY) {
    }

    @Override
    public void onKeyTyped(char typedChar, int keyCode) {
        this.keyTyped2(typedChar, keyCode);
    }

    public void keyTyped2(char typedChar, int keyCode) {
        this.onKey(typedChar, keyCode);
    }

    public void onKey(char typedChar, int keyCode) {
    }

    @Override
    public void onClose() {
    }
}
