/*
 * Builds a tabbed settings panel: a row of toggle buttons, one per TabType, above a scrolling area
 * showing the current tab's widgets. The constructor groups widgets by the resources registry's
 * keys into childrenByTab. setBounds lays out the tab row, the scroll bar and the current tab's
 * widgets in rows, and runs again on every tab switch. Clicks, keys and drawing all go to the
 * current tab's list, with widget y shifted by the scroll offset, and onHover clips drawing to a
 * scissor box.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lwjgl.opengl.GL11;

public class TabbedPanel extends WidgetContainer2
{
    /**
     * The layout, input and drawing loops iterate childrenByTab.get(currentTab) without a null
     * check, so this tab must have a list there.
     */
    public TabType currentTab = TabType.DEFAULT;
    public FadingSprite renderer;
    public TabSettings settings;
    public List tabButtons;
    public Tooltip tooltip;
    /**
     * Targets of the held Listener widgets from the previous layout; setBounds compares this set
     * with the new one.
     */
    public Set activeKeys = new HashSet();
    /**
     * True until the first setBounds, so the first layout never shifts the scroll offset.
     */
    public boolean keysChanged = true;
    public ScrollBar scrollBar;
    public Map childrenByTab;
    public ToStringCallable tabHeader;

    public TabbedPanel(final AbstractWidget2 parent)
    {
        super(parent);
        scrollBar = new ScrollBar(this);
        setClickListener(this::mouseClicked);
        tabButtons = new ArrayList();
        final TabType[] values = TabType.values();
        for (int length = values.length, i = 0; i < length; ++i)
        {
            final TabType kind = values[i];
            final ToggleButton e = new ToggleButton(kind, this);
            tabButtons.add(e);
            if (kind == TabType.DEFAULT)
            {
                e.setActive(true);
            }
            // Keeps exactly one button active: clear all of them, mark this one, switch
            // currentTab, then redo the layout at the current bounds so the new tab's widgets get
            // placed.
            e.setClickListener((mouseX, mouseY, button) -> {
                for (final ToggleButton other : (List<ToggleButton>) tabButtons)
                {
                    other.setActive(false);
                }
                e.setActive(true);
                currentTab = e.getKind();
                setBounds(x, y, width, height);
                return true;
            });
        }
        childrenByTab = new HashMap();
        final RegistryHolder registry = ClientModules.getInstance().resources();
        for (final Map.Entry entry : (Set<Map.Entry>) registry.getEntries().entrySet())
        {
            // Each registry key gets a list, even when none of its settings pass the filter below.
            childrenByTab.putIfAbsent(entry.getKey(), new ArrayList());
            final AbstractSetHolder pageListBase = (AbstractSetHolder) entry.getValue();
            for (final ObservableSetting key : (Set<ObservableSetting>) pageListBase.u_())
            {
                // A setting becomes a widget unless FieldMatcher finds a matching annotated field
                // in its holder; when RegistryState reports the registry as empty, every setting
                // is added.
                if (!FieldMatcher.hasAnnotatedFieldMatching(key, pageListBase) || RegistryState.isRegistryEmpty())
                {
                    ((List) childrenByTab.get(entry.getKey())).add(key.create(this));
                }
            }
        }
    }

    public ScrollBar getScrollBar()
    {
        return scrollBar;
    }

    @Override
    public void setBounds(final float left, final float top, final float newWidth, final float newHeight)
    {
        super.setBounds(left, top, newWidth, newHeight);
        float n = 0.0f;
        for (final ToggleButton child : (List<ToggleButton>) tabButtons)
        {
            child.setLeft(left + n, top + 1.0f);
            // Tab buttons sit side by side at top + 1, each followed by a gap of 4 (0.45333335 ×
            // 8.823529).
            n += child.getWidth() + 0.45333335f * 8.823529f;
        }
        // The scroll bar is 4 wide, 6 in from the right edge, starts 20 below top and is 20
        // shorter than the panel.
        scrollBar.setBounds(left + newWidth - 0.14457831f * 41.5f, top + 14.328358f * 1.3958334f, 0.1764706f * 22.666666f, newHeight - 1.6111112f * 12.413793f);
        // n2 is the content width (the panel width minus 30); n4 is the column (0 or 1), n5 is the
        // open row's top, and a is the largest getMaxWidth in that row.
        float n2 = newWidth - 47.77778f * 0.627907f;
        int n4 = 0;
        final Set hashSet = new HashSet();
        float a = 0.0f;
        float n5 = top + 3.75f * 7.2f;
        // Half-width widgets are placed two per row; full-width ones take a row of their own.
        for (final NamedWidget namedWidget : (List<NamedWidget>) childrenByTab.get(currentTab))
        {
            if (namedWidget instanceof Listener)
            {
                if (((Listener) namedWidget).isHeld())
                {
                    hashSet.add(((Listener) namedWidget).getTarget());
                }
            }
            final boolean enabled = namedWidget.isEnabled();
            final boolean b = namedWidget.getTarget() instanceof NamedJsonEntry;
            final float n6 = enabled ? (n2 / 2.0f) : n2;
            // A row already holding two half-width widgets closes here. For example, width 330
            // gives n2 = 300: two half-width widgets go at left + 15 and left + 165, each 150
            // wide, and a third starts a new row, a lower.
            if (n4 == 2)
            {
                n4 = 0;
                n5 += a;
                a = 0.0f;
            }
            // A full-width widget first closes any partly filled row, so it always starts at
            // column 0.
            if (!enabled)
            {
                n4 = 0;
                n5 += a;
                a = 0.0f;
            }
            if (namedWidget.getMaxWidth() > a)
            {
                a = namedWidget.getMaxWidth();
            }
            // Widgets whose target is a NamedJsonEntry start at left; all others are indented by
            // 15.
            namedWidget.renderAt(left + (b ? 0.0f : 0.23529412f * 63.75f) + n4 * (n2 / 2.0f), n5, n6);
            // A full-width widget closes its own row at once; a half-width one only moves to the
            // next column.
            if (!enabled)
            {
                n5 += a;
                a = 0.0f;
            }
            else
            {
                ++n4;
            }
        }
        // When the held targets changed since the last layout without the set shrinking, the
        // offset moves by 65 (59.42857 × 1.09375).
        if (!activeKeys.equals(hashSet) && !keysChanged && activeKeys.size() <= hashSet.size())
        {
            scrollBar.setOffset(scrollBar.getOffset() - 59.42857f * 1.09375f);
        }
        activeKeys = hashSet;
        keysChanged = false;
        // Content height runs from the first row's top (about 27 below top) plus about 6 of
        // padding; a row left open by a last half-width widget counts with its height (a).
        scrollBar.setContentHeight(n5 + a - (top + 31.118645f * 0.86764705f) + 3.6153846f * 1.6595745f);
    }

    @Override
    public void onKey(final char c, final int n)
    {
        // Key input goes to every widget of the current tab, not only to one of them.
        for (final AbstractWidget2 child : (List<AbstractWidget2>) childrenByTab.get(currentTab))
        {
            child.onKey(c, n);
        }
    }

    @Override
    public List getEntries()
    {
        // Returns a new empty list on each call, so the tab widgets are not reported through
        // getEntries.
        return new ArrayList();
    }

    @Override
    public boolean mouseClicked(final float mouseX, final float mouseY, final int button)
    {
        // Hit order is tab buttons, then the current tab's widgets, with y minus the scroll
        // offset, then the scroll bar; the first hit handles the click and its result is returned.
        for (final ToggleButton toggleButton : (List<ToggleButton>) tabButtons)
        {
            if (toggleButton.isMouseOver(mouseX, mouseY))
            {
                return toggleButton.handleClick(mouseX, mouseY, button);
            }
        }
        for (final NamedWidget namedWidget : (List<NamedWidget>) childrenByTab.get(currentTab))
        {
            if (namedWidget.isMouseOver(mouseX, mouseY - scrollBar.getOffset()))
            {
                return namedWidget.handleClick(mouseX, mouseY - scrollBar.getOffset(), button);
            }
        }
        return scrollBar.isMouseOver(mouseX, mouseY) && scrollBar.handleClick(mouseX, mouseY, button);
    }

    @Override
    public void onHover(final float mouseX, final float mouseY, final boolean interactive) {
        // Tab buttons are drawn before the scissor box is set, so they are not clipped.
        for (final AbstractWidget2 widget2 : (List<AbstractWidget2>) tabButtons) {
            widget2.onHover(mouseX, mouseY, interactive);
        }
        GlStateCache.push();
        // scissor test: the panel's box (below its tab row)
        GL11.glEnable(3089);
        // The clip box spans x − 2 to x + width + 2 and y + 20 to y + height + 5; the last two
        // arguments are the animation frame times the GUI scale, and the current screen's scaled
        // height.
        AbstractScreen.applyScissor((int)(this.x - 2.0f), (int)(this.y + 22.857143f * 0.875f), (int)(this.x + this.width + 2.0f), (int)(this.y + this.height + 6.9f * 0.7246377f), (float)(int)(AbstractScreen.getAnimationProgress().getFrame() * AbstractScreen.getGuiScaleFactor()), (int)((AbstractOverlayScreen)ParticleApi.getInstance().currentScreen).getScaledHeight());
        this.scrollBar.renderBackground(mouseX, mouseY, interactive);
        for (final AbstractWidget2 widget3 : (List<AbstractWidget2>) this.childrenByTab.get(this.currentTab)) {
            // A child is drawn only when its left is not before the panel's x and neither b nor b2
            // rules it out; these compare its height, getMaxWidth and the scroll offset with the
            // scroll bar's height. Children get interactive false while the scroll bar is active.
            final boolean b = widget3.getHeight() + widget3.getMaxWidth() + this.scrollBar.getOffset() < this.scrollBar.getHeight();
            final boolean b2 = widget3.getHeight() + this.scrollBar.getOffset() > this.scrollBar.getHeight() + this.scrollBar.getMaxWidth();
            if (widget3.getLeft() >= this.x && !b && !b2) {
                widget3.onHover(mouseX, mouseY - this.scrollBar.getOffset(), interactive && !this.scrollBar.isActive());
            }
        }
        // The scroll bar is drawn after the children; the scissor test and GlStateCache are undone
        // before super draws the rest unclipped.
        this.scrollBar.render(mouseX, mouseY, interactive);
        GL11.glDisable(3089);
        GlStateCache.pop();
        super.onHover(mouseX, mouseY, interactive);
    }

    @Override
    public void onActivate()
    {
        // The scroll bar is activated before the container's own activation runs.
        scrollBar.onActivate();
        super.onActivate();
    }

    @Override
    public void onDispose()
    {
        super.onDispose();
    }
}
