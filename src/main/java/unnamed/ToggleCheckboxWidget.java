/*
 * Draws a rounded on/off box bound to a BooleanConfigOption and flips that option when clicked.
 * The drawn colour and label both come from getPendingOrValue, the same value the click listener
 * inverts. onTexture colours the on state and checkTexture the off state.
 */
package unnamed;

public class ToggleCheckboxWidget extends AbstractWidget2 {
    public BooleanConfigOption toggleState;
    public ColorBlend onTexture = new ColorBlend(0xaf29df7a & 0xaf3bd6fb, ~0xd22984 & ~0xd42905);
    public ColorBlend checkTexture;
    public Font font;
    public PlayerState listener;
    public TextComponent tooltip;
    public TameableCreature hoverState;

    public ToggleCheckboxWidget(AbstractWidget2 parent, BooleanConfigOption toggleState) {
        super(parent);
        this.checkTexture = new ColorBlend(0xafdfe152 & 0xafde2177, ~0x1cead & ~0x205e8d);
        this.toggleState = toggleState;
        // a click flips the option
        this.setClickListener((mouseX, mouseY, button) -> {
            toggleState.setValue(!toggleState.getPendingOrValue() ? (0x6881 & ~0x7ee4) != 0 : (~0x5dfd & 0x1008) != 0);
            // Returns true after every click.
            return (~0x51d6 & 0x4093) != 0;
        });
    }

    @Override
    public void onDispose() {
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void onLayoutComplete() {
    }

    @Override
    public void onKey(char keyChar, int keyCode) {
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean hoverTime) {
        // Outer box with a radius of about 10 (29.375 × 0.34042552). The colour blend gets true
        // only when hoverTime is set and the two-argument onHover check passes. The four trailing
        // flags evaluate to false, false, true, true.
        AbstractScreen.drawRoundedRect(this.x, this.y, this.width, this.height, 29.375F * 0.34042552F, this.toggleState.getPendingOrValue() ? this.onTexture.writeTo(hoverTime && this.onHover(mouseX, mouseY) ? (~0x5f7c & 0x46d) != 0 : (~0x757e & 0x20) != 0) : this.checkTexture.writeTo(hoverTime && this.onHover(mouseX, mouseY) ? (0x3401 & ~0x3476) != 0 : (0x104 & 0xc0) != 0), (0x32e6 & 0x900) != 0, (0x4d5 & ~0x76df) != 0, (0x921 & 0x2049) != 0, (~0x4ffe & 0x4065) != 0);
        // Inner box inset by 1 on each side, with a radius of about 5 and the fixed colour
        // 0x35ffffff.
        AbstractScreen.drawInnerRoundedRect(this.x + 1.0F, this.y + 1.0F, this.width - 2.0F, this.height - 2.0F, 2.5526316F * 1.9587629F, 0x35ffffff & 0xbdffffff, (0x4240 & 0x1918) != 0, (0x2465 & 0x200) != 0, (0x59e3 & ~0x5ffe) != 0, (0x4209 & ~0x6f4e) != 0);
        // Label centred on x + width / 2 at about y + 6 and drawn with colour -1. It uses the
        // first string when the option is off and the second when it is on.
        TextRenderers.layoutHelper.writeTo(!this.toggleState.getPendingOrValue() ? LabelStrings.STRINGS[0x179 & 0x2be8] : LabelStrings.STRINGS[0x437b & ~0x7a92], this.x + this.width / 2.0F, this.y + 3.4230769F * 1.752809F, ~0 & ~0);
    }
}
