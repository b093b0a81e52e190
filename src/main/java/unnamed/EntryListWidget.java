/*
 * Lays out, draws and routes clicks for a scrollable two-column grid of SettingsPanel2 panels, one
 * per enabled WorldEntry found in the waypoint store when the widget is built. setBounds places
 * each panel and sizes the ScrollBar from the row count. onHover clips drawing to the widget,
 * shifts the mouse by the scroll offset and skips panels outside the view. mouseClicked applies
 * the same offset when choosing which panel takes a click.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.lwjgl.opengl.GL11;

public class EntryListWidget extends WidgetContainer2 {
    public IndexedName footer;
    public SingleItemIterator scrollBar;
    public List entries;
    public Widget headerBar;
    public ScrollBar scrollPanel;
    public SearchBox searchBox;
    public ComponentHolder2 overlay;
    public PanelLayout layout;

    public EntryListWidget(AbstractWidget2 parent) {
        super(parent);
        this.scrollPanel = new ScrollBar(this);
        // Clicks go through mouseClicked, which offers them to the panels before the scroll bar.
        setClickListener(this::mouseClicked);

        List list = new ArrayList();
        Set sources = ParticleApi.getInstance().getWaypointStore().getEntries();

        for (WorldEntry source : (Set<WorldEntry>)sources) {
            if (source.isEnabled()) {
                SettingsPanel2 widget = new SettingsPanel2(this, source);
                list.add(widget);
            }
        }

        this.entries = Collections.synchronizedList(list);
    }

    @Override
    public List getEntries() {
        // Returns a new empty list on every call; the panels themselves are reached through
        // getEntries3.
        return new ArrayList();
    }

    @Override
    public void onKey(char typedChar, int keyCode) {
        super.onKey(typedChar, keyCode);
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean hovered) {
        GlStateCache.begin();
        if (!this.entries.isEmpty()) {
            GL11.glEnable(GL11.GL_SCISSOR_TEST);
            // The clip runs from two units left of the widget to two units right of it, and from
            // its top to five units below its bottom (0.23809524 × 21 = 5). The last two arguments
            // are the animation progress times the GUI scale factor and the open screen's scaled
            // width factor; the cast throws ClassCastException if the current screen is not an
            // AbstractOverlayScreen.
            AbstractOverlayScreen.applyScissor(
                    (int)(this.x - 2),
                    (int)this.y,
                    (int)(this.x + this.width + 2),
                    (int)(this.y + this.height + 0.23809524f * 21.0f),
                    (float)(int)(AbstractOverlayScreen.getAnimationProgress().getCurrentValue() * AbstractOverlayScreen.getGuiScaleFactor()),
                    (int)((AbstractOverlayScreen)GameClient2.getMinecraft().currentScreen).getScaledWidthFactor()
            );
            this.scrollPanel.drawBackground(mouseX, mouseY, hovered);
            for (AbstractWidget2 entryWidget : (List<AbstractWidget2>) this.entries) {
                // A panel is drawn only if its left edge is not left of this widget, top is at or
                // below the scroll panel's top, and bottom is at or above that top plus the view
                // height, both shifted by the scroll offset.
                float top = entryWidget.getHeight() + entryWidget.getMaxWidth() + this.scrollPanel.getScrollOffset();
                float topThreshold = this.scrollPanel.getTop();
                float bottom = entryWidget.getHeight() + this.scrollPanel.getScrollOffset();
                float bottomThreshold = this.scrollPanel.getTop() + this.scrollPanel.getViewHeight();
                boolean aboveTop = top < topThreshold;
                boolean belowBottom = bottom > bottomThreshold;
                if (entryWidget.getLeft() >= this.x && !aboveTop && !belowBottom) {
                    // The mouse Y is moved into the panels' unscrolled coordinates, and hover is
                    // passed as false while the scroll bar is being dragged, so panels do not
                    // react during a drag.
                    entryWidget.onHover(
                            mouseX,
                            mouseY - this.scrollPanel.getScrollOffset(),
                            hovered && !this.scrollPanel.isDragging()
                    );
                }
            }
            this.scrollPanel.renderContent(mouseX, mouseY, hovered);
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
        } else {
            // With no panels, a message is drawn centred horizontally 30 units below the top
            // (70.90909 × 0.42307693 = 30), in white with 0xaf alpha.
            String message = TextStrings.STRINGS[~0x7e67 & 0x6119];
            float x = this.x + this.width / 2.0f;
            float y = this.y + 70.90909f * 0.42307693f;
            SizeRegistry.textBoxFont.drawTextLines(message, x, y, 0xafffffff & ~0);
        }
        // GL state is restored before the parent's hover handling runs.
        GlStateCache.end();
        super.onHover(mouseX, mouseY, hovered);
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        int col = 0;
        int row = 0;
        float entryWidth = 75.31034f * 2.4166667f;  // 182
        float entryHeight = 14.166667f * 1.4117646f;  // 20
        float spacingX = 5.389474f * 1.484375f;  // 8
        float spacingY = 1.6842105f * 4.75f;   // 8

        // Example with three panels: the first two take columns 0 and 1 of row 0. At the third,
        // col has reached 2, so it wraps to column 0 of row 1, at y + 2 + 28.
        for (SettingsPanel2 entry : (List<SettingsPanel2>) this.entries) {
            // wrap after two columns
            if (col == (0x22e3 & 0x140a)) {
                col = 0;
                row++;
            }

            float entryX = x + col * (entryWidth + spacingX);
            float entryY = y + 2.0f;
            entry.setBounds(entryX, entryY + row * (entryHeight + spacingY), entryWidth, entryHeight);
            col++;
        }

        // The scroll bar is a strip 4 units wide, starting 6 units in from the right edge, and 20
        // units shorter than the widget.
        float scrollX = x + width - 5.9199996f * 1.0135136f;
        float scrollY = y;
        float scrollWidth = 3.1499999f * 1.2698413f;
        float scrollHeight = height - 25.294117f * 0.7906977f;
        this.scrollPanel.setBounds(scrollX, scrollY, scrollWidth, scrollHeight);

        // Content height is 24 for a single row, which also covers an empty list. Otherwise it is
        // 4 + 20 + 28 per wrap, for example 52 for three or four panels; row counts only wraps, so
        // it is one less than the number of rows.
        float totalHeight = row == 0 ? entryHeight + 4.571429f * 0.875f
                : 4.114286f * 0.9722222f + entryHeight + (entryHeight + 0.65384614f * 12.235294f) * row;
        // The content height goes to the scroll bar through setWidth.
        this.scrollPanel.setWidth(totalHeight);
    }

    @Override
    public void onActivate() {
        // The scroll bar is activated before the parent.
        this.scrollPanel.onActivate();
        super.onActivate();
    }

    @Override
    public boolean mouseClicked(float mouseX, float mouseY, int button) {
        for (SettingsPanel2 entryWidget : (List<SettingsPanel2>) this.entries) {
            // The first panel that reports the offset point as inside it gets the click, and its
            // result is returned even if false, so later panels and the scroll bar are not tried.
            if (entryWidget.onHover(mouseX, mouseY - this.scrollPanel.getScrollOffset())) {
                return entryWidget.handleClick(mouseX, mouseY - this.scrollPanel.getScrollOffset(), button);
            }
        }
        if (this.scrollPanel.contains2(mouseX, mouseY)) {
            return this.scrollPanel.handleClick(mouseX, mouseY, button);
        }
        // Evaluates to false: nothing here handled the click.
        return (0 & 0x58) != 0;
    }

    @Override
    public void onDispose() {
        super.onDispose();
    }

    public List getEntries3() {
        return this.entries;
    }

    public ScrollBar getScrollPanel() {
        return this.scrollPanel;
    }

}
