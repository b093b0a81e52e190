/*
 * Scrollable grid of settings entries, one per enabled module, filtered by a search field.
 * setBounds places matching entries three per row and moves the others off to the left. onHover
 * draws the visible entries inside a scissor rectangle, shifted by the scroll span. Clicks go to
 * entries first, then the scroll bar, then the search field. searchField is assigned only in
 * getEntries, so getEntries must run before setBounds, onKey or the hover listener.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class ScrollListPanel extends WidgetContainer2 {

    public ScrollBar scrollBar;
    public List<SettingsPanel3> entries;
    public SearchField searchField;
    public TitleBar titleBar;
    public EntityPredicate entityPredicate;
    public ItemStatistic statistic;
    public DelegatingScreen delegatingScreen;
    public PropertyTable propertyTable;

    @Override
    public void onDispose() {
        super.onDispose();
    }

    /**
     * parent must be an EntryListScreen, because each entry receives it cast to that type.
     */
    public ScrollListPanel(AbstractWidget2 parent) {
        super(parent);
        scrollBar = new ScrollBar(this);
        setClickListener(this::mouseClicked);
        setHoverListener((mouseX, mouseY, button) -> searchField.acceptsHit(mouseX, mouseY, button));
        entries = new ArrayList<>();
        for (AbstractModule entity : ProcessList.getProcessSet().getEntries()) {
            if(entity.isEnabled()) {
                entries.add(new SettingsPanel3(this, (EntryListScreen) parent, entity));
            }
        }
    }

    @Override
    public void onDeactivate() {
        // Re-runs the layout with maxWidth as the height, which also reapplies the current search
        // filter.
        setBounds(left, top, width, maxWidth);
    }

    public ScrollBar getScrollBar() {
        return scrollBar;
    }

    @Override
    public void onHover(float mx, float my, boolean mf) {
        GlStateCache.restoreGlState();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // Clipping starts 20 below top (72.5 * 0.27586207 = 20), the same top strip in which
        // mouseClicked ignores entries.
        AbstractOverlayScreen.applyScissor(
                (int) (left - 2),
                (int) (top + 72.5f * 0.27586207f),
                (int) (left + width + 2),
                (int) (top + maxWidth + 5),
                (int) (AbstractOverlayScreen.getAnimationProgress().getValue() *
                        AbstractOverlayScreen.getGuiScaleFactor()),
                (int) ((AbstractOverlayScreen) GameClient2.getMinecraft().currentScreen).getScaledHeight());
        scrollBar.drawBackground(mx, my, mf);
        for (SettingsPanel3 entry : entries) {
            // entries scrolled out of the visible area are not drawn
            boolean above = entry.getOffset() + entry.getHeightOffset() + scrollBar.getSpan() <
                    scrollBar.getLimit();
            boolean below = entry.getOffset() + scrollBar.getSpan() > scrollBar.getLimit() + scrollBar.getTop();
            if(entry.getPriority() >= left && !above && !below) {
                // Y is shifted into content coordinates, and the pressed flag is cleared while the
                // scroll bar is being dragged.
                entry.handleHover(mx, (my - scrollBar.getSpan()), mf && !scrollBar.isDragging());
            }
        }
        scrollBar.drawScrollBar(mx, my, mf);
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GlStateCache.restoreGlState2();
        super.onHover(mx, my, mf);
    }

    @Override
    public boolean mouseClicked(float x, float y, int b) {
        for (SettingsPanel3 entry : entries) {
            // 18.571428 * 1.0769231 = 20, so clicks in the top 20 pixels skip entries. The first
            // entry that is hit consumes the click even if its handler returns false.
            if(y > top + 18.571428f * 1.0769231f && entry.isHit(x, y - scrollBar.getSpan())) {
                return entry.handleClick(x, y - scrollBar.getSpan(), b);
            }
        }
        // The search field is tried only when the scroll bar was not hit or declined the click.
        return scrollBar.isHit(x, y) && scrollBar.clickAt(x, y, b)
                || searchField.isHit(x, y) && searchField.clickAt(x, y, b);
    }

    @Override
    public void onKey(char c, int k) {
        super.onKey(c, k);
        // When isEnabled is false, the key focuses the search field and is forwarded to it.
        if(!searchField.isEnabled()) {
            searchField.setFocused(true);
            searchField.onKey(c, k);
        }
    }

    /**
     * Returns the search field, not titleBar.
     */
    public SearchField getTitleBar() {
        return searchField;
    }

    @Override
    public void onActivate() {
        scrollBar.onActivate();
        super.onActivate();
    }

    @Override
    public List getEntries() {
        // Each call builds and stores a new SearchField. The color masks evaluate to 0x20ffffff
        // and 0x35ffffff.
        return Arrays.<AbstractWidget2>asList(searchField = new SearchField(this,
                new ResourcePath(SearchIconStrings.strings[~0x5710 & 0x15e7]),
                Fonts.DEFAULT,
                ClickTimings.strings[0x3eb & 0x3ff], 0xb2ffffff & 0x2cffffff, 0x35ffffff & 0x35ffffff));
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        // entries are laid out in rows of three; entries not matching the search are moved off to the left
        int w = 0xa60 & 0x503, i = 0x1081 & 0;
        // cw evaluates to 112 and ch to 115, and entries get width ch and height cw.
        float cw = 28.848486f * 3.8823528f, ch = 230.0f * .5f;
        Map<String, SettingsPanel3> loss = new HashMap<>();
        // Matching is keyed by entry name, so entries that share a name are tested once and share
        // one result. An empty search filters nothing.
        if(!searchField.getSearchText().isEmpty()) {
            for (SettingsPanel3 entry : entries) {
                String keys = entry.getEntity().getEntry().getName();
                if(loss.containsKey(keys)) {
                    continue;
                }
                String lb = LocalizationHolder.format(keys);
                String text = Normalizer.normalize(
                        searchField.getSearchText(), Normalizer.Form.NFD).
                        replaceAll(FieldStrings.strings[~0x5dc8 & 0x413d],
                                ClientStrings.strings[0x6a05 & 0x115]);
                // An entry matches when any part of its localized name, normalized and lowercased
                // the same way, starts with the lowercased search text.
                for (String part : lb.split(ClientStrings.strings[0x859 & ~0x3bac])) {
                    if (Normalizer.normalize(part, Normalizer.Form.NFD).
                            replaceAll(FieldStrings.strings[~0x5ca & 0x4f5],
                                    ClientStrings.strings[~0x1f88 & 0x40d]).
                            toLowerCase().startsWith(text.toLowerCase())) {
                        loss.put(entry.getEntity().getEntry().getName(), entry);
                    }
                }
            }
        }
        for (SettingsPanel3 entry : entries) {
            if(!searchField.getSearchText().isEmpty() &&
                    !loss.containsKey(entry.getEntity().getEntry().getName())) {
                // The offset is 15.769231 * .63414633 = 10, so a hidden entry ends 10 left of x.
                entry.setBounds(x - ch - 15.769231f * .63414633f, y, ch, cw);
            } else {
                // The masks are 3 and 0, so after three entries the column resets and the row
                // index w grows.
                if(i == (0x2307 & 0x40b)) {
                    i = 0x2212 & ~0x7ff7;
                    w++;
                }
                // The column pitch is 123 and the row pitch 120, with the first row 22 below y.
                // For example, the fourth shown entry lands at (x, y + 142).
                final float va = x + (ch + 6.1714287f * 1.2962962f) * i;
                final float vb = y + (16.866667f * 1.3043479f) + (cw + 7.4029846f * 1.0806452f) * w;
                entry.setBounds(va, vb, ch, cw);
                i++;
            }
        }
        // Evaluates to a bar 4 wide at (x + width - 6, y + 20) with height - 20.
        scrollBar.setBounds(x + width - (5.8378377f * 1.0277778f), y +
                (0.3529412f * 56.666664f), 0.8148148f * 4.909091f, height -
                (870.0f * 0.022988506f));
        // Passes 116 + 120 * w, where w is the last row's index. Both branches give 116 for w = 0,
        // and seven shown entries give 356.
        scrollBar.setLeft(w == 0 ? cw + 3.8596492f * 1.0363636f :
                1.3548387f * 2.952381f + cw + (cw + 0.7f * 11.428572f) * w);
        // The search field is 100 by 16, sits 1 below y, and its right edge is 15 in from the
        // panel's right edge.
        float wx = 97.93815f * 1.0210526f;
        searchField.setBounds(x + width - wx - 3.9230769f * 3.8235295f,
                y + 1.0f, wx, 3.7142856f * 4.3076925f);
    }
}
