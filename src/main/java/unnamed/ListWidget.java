/*
 * Shows a title and a wrapped message above one button that returns to the parent screen. populate
 * adds the button and rewraps the message for the current width, and draw paints the background,
 * title and lines before the base drawing. setState hides the buttons and starts a countdown that
 * tick reveals them at.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class ListWidget extends BaseScreen {

    public String label;
    public String title;
    public String name;
    public List items = Lists.newArrayList();
    public int state;
    public BaseScreen parent;
    public BlockRenderContext renderer;
    public Rotation2 theme;
    public ModelPart border;
    public TickFrustumManager handler;
    /** The screen's font, under the name this screen draws with. */
    public FontRenderer2 ClientComponents = this.fontRenderer;

    public ListWidget(BaseScreen parent, String title, String name) {
        this.parent = parent;

        this.title = title;
        this.name = name;

        this.label = LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0]);
    }

    @Override
    public void populate() {
        // Id 0, placed 74 pixels left of centre at height/6 + 96, labelled with the text formatted
        // in the constructor.
        this.ButtonList.add(new GuiButton(0, this.width / 2 - 74, this.height / 6 + 96, this.label));

        // Clearing first keeps repeated calls from stacking old lines; wrapping leaves a 50-pixel
        // margin.
        this.items.clear();
        this.items.addAll(this.ClientComponents.wrapText(this.name, this.width - 50));
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        this.refreshItems();

        this.drawCenteredText(this.ClientComponents, this.title, this.width / 2, 70, 0xFFFFFF);

        // Message lines start at y 90, below the title at 70, each one line height lower than the
        // last.
        int y = 90;
        for (String s : (List<String>) this.items) {
            this.drawCenteredText(this.ClientComponents, s, this.width / 2, y, 0xFFFFFF);
            y += this.ClientComponents.lineHeight;
        }

        super.draw(mouseX, mouseY, partialTicks);
    }

    /** Draws the dimmed background behind the message. */
    public void refreshItems() {
        this.drawDefaultBackground();
    }

    @Override
    public void tick() {
        super.tick();

        // Buttons become usable once the delay has run out
        if (--this.state == 0) {
            for (GuiButton button : (List<GuiButton>) this.ButtonList) {
                button.visible = true;
            }
        }
    }

    @Override
    public void onEvent(GuiButton button) {
        DisplayBootstrap.getActiveDisplayState().setParent(this.parent);
    }

    public void setState(int i) {
        this.state = i;

        for (GuiButton button : (List<GuiButton>) this.ButtonList) {
            button.visible = false;
        }
    }
}
