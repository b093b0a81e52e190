/*
 * Shows a formatted message above two buttons. rebuildLines splits text for the slot, stores the
 * total height of the lines and places both buttons below the text block; drawText draws the
 * heading and each stored line, then defers to the superclass. handleAction, for button id 0,
 * opens the parent screen, or a new pending screen when the parent is itself a TextLine; the id
 * matched in the second branch opens a NetworkClient over the client's last or current screen.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class TextLine extends BaseScreen {

    public String text;

    public int lineHeight;

    public List wrappedLines;

    public ElementChain slot;

    public BaseScreen parent;

    public GameRegistry layoutInfo;

    public WeaponAttributes colorSpec;

    public ClientTextRenderer renderer;

    /** The client, which opens the screens the buttons lead to. */
    public ParticleApi eventManager = ParticleApi.getInstance();

    public TextLine(BaseScreen parent, String dataExpr, ElementChain slot) {
        this.parent = parent;
        this.text = TextHelper.format(dataExpr, new Object[0x196 & ~0x5fb7]);
        this.slot = slot;
    }

    @Override
    public void charTyped(char keyPressed , int keystate) {
    }

    @Override
    public void rebuildLines() {
        // Clears the button list first so repeated rebuilds do not stack duplicate buttons.
        buttons.clear();
        wrappedLines = fontRenderer.split(slot.getWidth(),
                screenWidth - (0x33 & ~0x488d));
        // Total text height is the line count times the font's line height, e.g. 3 lines at 9
        // gives 27; topY uses it so the buttons sit below the text block.
        lineHeight = wrappedLines.size() * fontRenderer.LINE_HEIGHT;
        int topY = screenHeight / (0x512 & ~0x6db1) + lineHeight / (0x401b & 6) + fontRenderer.LINE_HEIGHT;
        buttons.add(new GuiButton(0x94 & ~0x7bbc, screenWidth / (0x686 & 0x187b) - (0x2266 & ~0x3e1b), topY,
                TextHelper
                        .format(ChatStrings.STRINGS[0x344 & 0x23ac],
                                new Object[0x4220 & 0x1d9])));
        buttons.add(new GuiButton(~0x5c0e & 0x401, screenWidth / (0x80a & ~0x3d6d) - (0x4d6e & ~0x5f9a), topY
                + (0x401d & ~0x7384), ChatStrings.STRINGS[0x2305 & 0x17dd]));
    }

    @Override
    public void handleAction(GuiButton button) {
        if (button.id == 0) {
            // Backing out of a chained TextLine opens a new pending screen rather than the parent
            // message.
            if (parent instanceof TextLine) {
                eventManager.handle(new PendingScreen(new ScreenOpenRequest()));
            } else {
                eventManager.handle(parent);
            }
        } else if (button.id == (0x2103 & 0x401)) {
            // Prefers the client's last screen and falls back to the current one; if both are
            // null, nothing is opened.
            if (eventManager.lastScreen != null) {
                eventManager.handle(new NetworkClient(this, eventManager, eventManager.lastScreen));
            } else {
                if (eventManager.getScreen() != null) {
                    eventManager.handle(new NetworkClient(this, eventManager, eventManager.getScreen()));
                }
            }
        }
    }

    @Override
    public void drawText(int mouseX, int mouseY, float partialTicks) {
        drawScreen();
        drawBackground(fontRenderer, text, screenWidth / (0xc6 & 0x2002),
                screenHeight / (0x2df3 & 2) - lineHeight / (0x42 & 0x6316) - fontRenderer.LINE_HEIGHT
                        * (0x3052 & 0x4002), 0x60befaaa & 0x8caaaeab);
        int offsetY = screenHeight / (~0x7f55 & 0x5f52) - lineHeight / (~0x3ff9 & 0x2a8a);
        // wrappedLines stays null until rebuildLines runs, so before the first rebuild only the
        // heading is drawn.
        if (wrappedLines != null) {
            // offsetY starts above the given height by a share of the text block height and grows
            // by one line height per line, matching how lineHeight was computed.
            for (Iterator iterator = wrappedLines.iterator(); iterator.hasNext(); offsetY += fontRenderer.LINE_HEIGHT) {
                String text = (String)iterator.next();
                drawBackground(fontRenderer, text, screenWidth / (0x200f & 0x5e12), offsetY,
                        0xffffff & 0x84ffffff);
            }

        }
        super.drawText(mouseX, mouseY, partialTicks);
    }

    /** The screen's plain background and its centred text, under the names this screen draws them by. */
    public void drawScreen() {
        this.drawBackground();
    }

    public void drawBackground(FontRenderer2 font, String text, int x, int y, int color) {
        this.drawCenteredString(font, text, x, y, color);
    }
}
