package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The base of the game's screens. The client calls setWorldAndResolution when the screen opens or
 * the window changes size, handleInput and updateScreen each tick and drawScreen each frame. The
 * subclasses override these steps under several names; each step here calls the next name, so an
 * override of any of them is reached: initGui, init, initWidgets, onInit, buildEntries, onOpen,
 * populate, rebuildCommands, initModel; drawScreen, render, onUpdate, draw, renderFrame,
 * renderPass, drawText; updateScreen, tick, update, onTick; keyTyped, charTyped, onInput;
 * mouseClicked, onClick; actionPerformed, onButtonClicked, onButton, handleAction, handleMessage,
 * handleEvent, onAction, onButtonAction, onEvent, handleCommand, renderEntity, mouseClicked,
 * handleUpdate;
 * onGuiClosed, onClose.
 */
public class BaseScreen extends GuiRenderer {

    public ParticleApi mc;
    public ParticleApi client;
    public FontRenderer2 fontRenderer = FontRenderer2.instance;
    public FontRenderer2 font = FontRenderer2.instance;
    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;
    /** The buttons and widgets; the subclasses name the one list in four ways. */
    public List buttons = new ArrayList();
    public List buttonList = this.buttons;
    public List ButtonList = this.buttons;
    public List table = this.buttons;
    public List widgets = this.buttons;
    public GuiButton selectedButton;
    public int tabIndex;
    /** Whether the game still takes movement keys while this screen is open; a container screen clears it. */
    public boolean allowUserInput;

    // --- opening and size ---

    public void setWorldAndResolution(ParticleApi mc, int width, int height) {
        this.mc = mc;
        this.client = mc;
        this.width = width;
        this.height = height;
        this.screenWidth = width;
        this.screenHeight = height;
        this.buttons.clear();
        this.initGui();
    }

    public void connect(ParticleApi mc, int width, int height) {
        this.setWorldAndResolution(mc, width, height);
    }

    public void layout(ParticleApi mc, int width, int height) {
        this.setWorldAndResolution(mc, width, height);
    }

    public void resize(ParticleApi mc, int width, int height) {
        this.setWorldAndResolution(mc, width, height);
    }

    public void initGui() {
        this.init();
    }

    public void init() {
        this.initWidgets();
    }

    public void initWidgets() {
        this.onInit();
    }

    public void onInit() {
        this.buildEntries();
    }

    /** Adds the screen's buttons; the last step of opening or resizing it. */
    public void buildEntries() {
        this.onOpen();
    }

    public void onOpen() {
        this.populate();
    }

    public void populate() {
        this.rebuildCommands();
    }

    public void rebuildCommands() {
        this.initModel();
    }

    public void initModel() {
        this.rebuildEntries();
    }

    public void onShow() {
    }

    public void onPause() {
    }

    public void clearButtons() {
        this.buttons.clear();
    }

    public void addWidget(AbstractWidget widget) {
        this.buttons.add(widget);
    }

    // --- drawing ---

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.render(mouseX, mouseY, partialTicks);
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        this.onUpdate(mouseX, mouseY, partialTicks);
    }

    public void onUpdate(int mouseX, int mouseY, float partialTicks) {
        this.draw(mouseX, mouseY, partialTicks);
    }

    public void draw(int mouseX, int mouseY, float partialTicks) {
        this.renderFrame(mouseX, mouseY, partialTicks);
    }

    public void renderFrame(int mouseX, int mouseY, float partialTicks) {
        this.renderPass(mouseX, mouseY, partialTicks);
    }

    public void renderPass(int mouseX, int mouseY, float partialTicks) {
        this.drawText(mouseX, mouseY, partialTicks);
    }

    /** Draws the buttons. */
    public void drawText(int mouseX, int mouseY, float partialTicks) {
        for (Object widget : this.buttons) {
            if (widget instanceof GuiButton) {
                ((GuiButton) widget).render(this.mc, mouseX, mouseY);
            }
        }
    }

    /** A click given as three numbers; subclasses that take it so handle it. */
    public void drawScreen(int mouseX, int mouseY, int button) {
    }

    /** The dark gradient behind a screen. */
    public void drawDefaultBackground() {
        this.drawColoredQuad(0, 0, this.width, this.height, 0xC0101010, 0xD0101010, this.zLevel);
    }

    public void renderBackground() {
        this.drawDefaultBackground();
    }

    public void drawDimBackground() {
        this.drawDefaultBackground();
    }

    public void drawBackdrop() {
        this.drawDefaultBackground();
    }

    public void drawBackground() {
        this.drawDefaultBackground();
    }

    public void drawBackground(int tint) {
        this.drawDefaultBackground();
    }

    public void pushState(int tint) {
        this.drawDefaultBackground();
    }

    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
    }

    public void drawGradientRect(float left, float top, float right, float bottom, int startColor, int endColor) {
        this.drawColoredQuad((int) left, (int) top, (int) right, (int) bottom, startColor, endColor, this.zLevel);
    }

    /** The gradient drawn at a given depth, as the overlay's tooltips draw it above other things. */
    public void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor, float zLevel) {
        this.drawColoredQuad(left, top, right, bottom, startColor, endColor, zLevel);
    }

    public void fillGradient(int left, int top, int right, int bottom, int startColor, int endColor) {
        this.drawColoredQuad(left, top, right, bottom, startColor, endColor, this.zLevel);
    }

    public static void drawRect(float left, float top, float right, float bottom, int color) {
        GuiRenderer.drawColoredRect(left, top, right, bottom, color);
    }

    public void drawTexture(int x, int y, int textureX, int textureY, int width, int height) {
        this.fillRect(x, y, textureX, textureY, width, height);
    }

    public void drawString(FontRenderer2 font, String text, int x, int y, int color) {
        this.drawText(font, text, x, y, color);
    }

    public void drawCenteredString(FontRenderer2 font, String text, int x, int y, int color) {
        this.drawCenteredText(font, text, x, y, color);
    }

    /** A dark box with the lines in it, beside the mouse and kept inside the screen. */
    public void drawHoveringText(List lines, int x, int y) {
        if (lines.isEmpty()) {
            return;
        }
        // unlit and over all the screen drew, whatever state the screen left (the trade screen's item lighting)
        RenderHelper.disableStandardItemLighting();
        GlStateCache.disableDepth();
        int textWidth = 0;
        for (Object line : lines) {
            textWidth = Math.max(textWidth, this.fontRenderer.getStringWidth(String.valueOf(line)));
        }
        int left = x + 12;
        int top = y - 12;
        int textHeight = lines.size() * (this.fontRenderer.FONT_HEIGHT + 1);
        if (left + textWidth > this.width) {
            left -= 28 + textWidth;
        }
        if (top + textHeight + 6 > this.height) {
            top = this.height - textHeight - 6;
        }
        this.drawGradientRect(left - 3, top - 3, left + textWidth + 3, top + textHeight + 3, 0xF0100010, 0xF0100010);
        this.drawGradientRect(left - 3, top - 3, left + textWidth + 3, top - 2, 0x505000FF, 0x505000FF);
        for (Object line : lines) {
            this.fontRenderer.drawStringWithShadow(String.valueOf(line), left, top, -1);
            top += this.fontRenderer.FONT_HEIGHT + 1;
        }
    }

    /** The hovered item's tooltip lines (as its holder, the player, sees them) beside the mouse. */
    public void drawItemTooltip(EffectInstance item, int x, int y) {
        this.drawHoveringText(item.getTooltip(this.mc == null ? null : this.mc.player, false), x, y);
    }

    public void drawTooltipText(String text, int x, int y) {
        this.drawHoveringText(List.of(text), x, y);
    }

    // --- ticks ---

    public void updateScreen() {
        this.tick();
    }

    public void tick() {
        this.update();
    }

    public void update() {
        this.onTick();
    }

    public void onTick() {
    }

    public boolean isPauseScreen() {
        return this.pausesGame();
    }

    /** isPauseScreen under the name the portal check asks it by. */
    public boolean isReady() {
        return this.isPauseScreen();
    }

    public boolean pausesGame() {
        return this.isPaused();
    }

    public boolean isPaused() {
        return true;
    }

    // --- input ---

    /** Hands on every queued mouse and keyboard event. */
    public void handleInput() {
        while (Mouse.next()) {
            this.handleMouseInput();
        }
        while (Keyboard.next()) {
            // F11 switches fullscreen on any screen
            if (Keyboard.getEventKeyState() && Keyboard.getEventKey() == Keyboard.KEY_F11) {
                this.mc.toggleFullscreen();
            } else if (Keyboard.getEventKeyState()) {
                this.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
            }
        }
    }

    /** One mouse event, in screen units (the window's y runs upwards). */
    public void handleMouseInput() {
        int x = Mouse.getEventX() * this.width / Math.max(1, this.mc.displayWidth);
        int y = this.height - Mouse.getEventY() * this.height / Math.max(1, this.mc.displayHeight) - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            this.mouseClicked(x, y, button);
        } else if (button != -1) {
            this.mouseReleased(x, y, button);
        } else if (Mouse.isButtonDown(0) || Mouse.isButtonDown(1)) {
            this.handleMouse(x, y, Mouse.isButtonDown(0) ? 0 : 1, Mouse.getEventNanoseconds());
        }
    }

    /** The mouse moved with a button held. */
    public void handleMouse(int mouseX, int mouseY, int button, long time) {
    }

    public void mouseMoved(int mouseX, int mouseY, float partialTicks) {
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        this.onClick(mouseX, mouseY, button);
    }

    /** A left click on a shown, active button selects it and hands it on. */
    public void onClick(int mouseX, int mouseY, int button) {
        if (button != 0) {
            return;
        }
        for (Object widget : new ArrayList(this.buttons)) {
            if (widget instanceof GuiButton) {
                GuiButton b = (GuiButton) widget;
                if (b.isMouseOver(this.client, mouseX, mouseY)) {
                    this.selectedButton = b;
                    this.actionPerformed(b);
                }
            }
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        if (this.selectedButton != null && button == 0) {
            this.selectedButton.onRelease(mouseX, mouseY);
            this.selectedButton = null;
        }
    }

    public void keyTyped(char typedChar, int keyCode) {
        this.charTyped(typedChar, keyCode);
    }

    public void charTyped(char typedChar, int keyCode) {
        this.onInput(typedChar, keyCode);
    }

    /** Escape closes the screen. */
    public void onInput(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            this.mc.setScreen((BaseScreen) null);
        }
    }

    public void actionPerformed(GuiButton button) {
        this.onButtonClicked(button);
    }

    public void onButtonClicked(GuiButton button) {
        this.onButton(button);
    }

    public void onButton(GuiButton button) {
        this.handleAction(button);
    }

    public void handleAction(GuiButton button) {
        this.handleMessage(button);
    }

    public void handleMessage(GuiButton button) {
        this.handleEvent(button);
    }

    public void handleEvent(GuiButton button) {
        this.onAction(button);
    }

    public void onAction(GuiButton button) {
        this.onButtonAction(button);
    }

    public void onButtonAction(GuiButton button) {
        this.onEvent(button);
    }

    public void onEvent(GuiButton button) {
        this.handleCommand(button);
    }

    public void handleCommand(GuiButton button) {
        this.renderEntity(button);
    }

    public void renderEntity(GuiButton button) {
        this.mouseClicked(button);
    }

    public void mouseClicked(GuiButton button) {
        this.handleUpdate(button);
    }

    public void handleUpdate(GuiButton button) {
    }

    /** A widget that is not a button was used. */
    public void actionPerformed(AbstractWidget widget) {
        this.handleUpdate(widget);
    }

    public void handleUpdate(AbstractWidget widget) {
        this.handleAction(widget);
    }

    public void handleAction(AbstractWidget widget) {
    }

    public void rebuildEntries() {
        this.rebuildLines();
    }

    public void rebuildLines() {
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    /** The answer of a yes/no screen this one opened, with the id it gave it. */
    public void updateState(boolean result, int id) {
        this.setFocus(result, id);
    }

    public void setFocus(boolean result, int id) {
        this.onUpdate(result, id);
    }

    public void onUpdate(boolean result, int id) {
    }

    // --- closing ---

    public void onGuiClosed() {
        this.onClose();
    }

    public void onClose() {
    }
}
