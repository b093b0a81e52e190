/*
 * Defines a button bound to a map item screen. setPosition draws a formatted entry from the button
 * string table at the given mouse coordinates on that screen.
 */
package unnamed;

public class TooltipIconButton extends ToggleWidget
{
    public ButtonStyle style;
    public ButtonSound sound;
    public ButtonLayout layout;
    public ButtonState buttonState;
    public MapItemScreen parent;
    
    public TooltipIconButton(final MapItemScreen parent, final int id, final int x, final int y) {
        // The superclass receives the screen's shared instance, while setPosition draws on the
        // parent passed in.
        super(id, x, y, MapItemScreen.getInstance(), ~0x5a1 & 0xfa, 0x12fc & 0x41dd);
        this.parent = parent;
    }
    
    @Override
    public void setPosition(final int mouseX, final int mouseY) {
        // The entry is formatted with an argument array built from a constant size and never
        // filled, so every element is null.
        MapItemScreen.drawText(this.parent, TextHelper.format(ButtonStringTable.strings[0x48f5 & ~0x6b0a], new Object[0x4009 & 0x2044]), mouseX, mouseY);
    }
}
