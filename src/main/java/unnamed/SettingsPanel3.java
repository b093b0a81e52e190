package unnamed;

/**
 * A rounded row widget for one AbstractModule option. onHover draws a tinted background, an
 * outline, the option's bar and its value text, and then the toggle and overlay children on top.
 * setBounds stacks the children in 20-unit strips at the row's bottom, and the click listener
 * hands each click to the child under the pointer. maxWidth serves as the row height.
 */
public class SettingsPanel3 extends AbstractWidget2 {
    public AbstractModule options;

    public ScrollBar scrollBar;

    public ToggleCheckboxWidget tabBar;

    public ColorBlend backgroundTint = new ColorBlend(0x74775757 & 0x2357ff57,
            0xd0f76f67 & 0x596767e7);

    public LeftPane leftPane;

    public OverlayPanel rightPane;

    public Footer footer;

    public Widget widget;

    public AbstractModule getOptions() {
        return options;
    }

    @Override
    public void update() {
    }

    @Override
    public void setBounds(float newX, float newY, float newWidth, float newHeight) {
        super.setBounds(newX, newY, newWidth, newHeight);
        // Each child is 20 high: the toggle fills the bottom 20 units and the overlay the 20 above
        // it. For newY 0 and newHeight 100 they span 80–100 and 60–80. Child bounds are set only
        // here.
        tabBar.setBounds(newX, newY + newHeight - 1.2045455F * 16.603773F, newWidth, 3.255814F * 6.142857F);
        rightPane.setBounds(newX, newY + newHeight - 9.180327F * 4.357143F, newWidth, 29.0F * 0.6896552F);
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean hovered) {
        // The corner radius is 6. mix gets true only when hovered is set and the pointer is inside
        // this row.
        RenderUtil.drawRoundedRect(left, top, width, maxWidth, 17.454546F * 0.34375F, 0x20 & 0xc80, ~0x75eb & 0x3420,
                backgroundTint.mix(hovered && isMouseOver(mouseX, mouseY)
                        ? (0x645 & ~0x7edc) != 0 : (0x402 & 0x6a4c) != 0));
        RenderUtil.drawRoundedOutline(left, top, width, maxWidth, 3.9F * 1.5384614F, 0x6be2e3eb & 0x20ebe2e2);
        // The bar call receives half the row height.
        options.drawVerticalBar(left, top, width, maxWidth / 2.0F, mouseX, mouseY, hovered);
        // The text is centred horizontally, 3 units above the vertical middle.
        FontRenderer.getInstance().drawText(options.getEntry().getValue(), left + width / 2.0F,
                top + maxWidth / 2.0F - 1.6F * 1.875F, ~0x810080 & ~0x8202);
        // Children are drawn after the background, so they appear over it.
        tabBar.onHover(mouseX, mouseY, hovered);
        rightPane.onHover(mouseX, mouseY, hovered);
    }

    @Override
    public void onKey(char typedChar, int keyCode) {
    }

    public SettingsPanel3(AbstractWidget2 parent, EntryListScreen context, AbstractModule options) {
        super(parent);
        this.options = options;
        this.tabBar = new ToggleCheckboxWidget(this, options.getProperty());
        this.rightPane = new OverlayPanel(this, context, this.options);
        // clicks go to the child under the cursor
        setClickListener((mouseX, mouseY, button) -> {
            if (tabBar.isMouseOver(mouseX, mouseY)) {
                return tabBar.handleClick(mouseX, mouseY, button);
            }

            if (rightPane.isMouseOver(mouseX, mouseY)) {
                return rightPane.handleClick(mouseX, mouseY, button);
            }

            // A click outside both children returns false.
            return (0x80a & 0x411) != 0;
        });
    }

    // The names the option list (ScrollListPanel) reads the panel by.

    /** The option the panel shows. */
    public AbstractModule getEntity() {
        return this.options;
    }

    /** The panel's upper edge. */
    public float getOffset() {
        return this.top;
    }

    /** The panel's height. */
    public float getHeightOffset() {
        return this.maxWidth;
    }

    /** The panel's left edge. */
    public float getPriority() {
        return this.left;
    }

    public void handleHover(float mouseX, float mouseY, boolean hovered) {
        this.onHover(mouseX, mouseY, hovered);
    }

    public boolean isHit(float x, float y) {
        // This tests the whole row, while the click listener tests each child.
        return this.contains2(x, y);
    }
}
