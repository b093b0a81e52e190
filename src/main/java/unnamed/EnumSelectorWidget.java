/*
 * A settings row that shows an option's name and its current enum value, with previous and next
 * buttons that step through the enum's constants and wrap at either end. The row's own click
 * listener forwards each click to whichever button is under the cursor. When the option's hide
 * condition holds, the height is zero, so the row takes no space in the layout set by
 * updateBounds.
 */
package unnamed;

public class EnumSelectorWidget extends NamedWidget
{
    public MainMenuScreen2 owner;
    public TexturedPanel previousButton;
    public ParticleEffect4 label3;
    public TexturedPanel nextButton;
    public JsonArrayPacket selector;
    /** The option this widget selects from (the base's style). */
    public ObservableSetting setting = this.style;

    public ObservableSetting getSetting()
    {
        return this.style;
    }

    /** Takes a full row, as the enum cycle widget does. */
    @Override
    public boolean isEnabled()
    {
        return false;
    }

    /** The space the widget takes: its height, none while hidden. */
    @Override
    public float getMaxWidth()
    {
        return this.getHeight();
    }

    @Override
    public void init()
    {

    }

    @Override
    public float getHeight()
    {
        // The visible height is 14.82353 × 0.9444444, which is about 14.
        return ((VertexArray) getSetting()).getHideCondition().getAsBoolean() ? 0 : 14.82353f * 0.9444444f;
    }

    @Override
    public void keyTyped(char typedChar, int keyCode)
    {

    }

    @Override
    public void update()
    {

    }

    @Override
    public void onClose()
    {

    }

    @Override
    public boolean hasFocus()
    {
        return false;
    }

    @Override
    public void render(float mouseX, float mouseY, boolean hovered)
    {
        // The name is drawn about 1.5 below the row's top (0.054945055 × 27.3).
        SizeRegistry.getTitleFont().drawString(
                ((VertexArray) setting).getName(),
                x,
                y + 0.054945055f * 27.3f, -4079426);

        previousButton.draw(mouseX, mouseY, hovered);

        nextButton.draw(mouseX, mouseY, hovered);

        // The value is centered about 64 left of the right edge (223.99998 × 0.2857143), between
        // the buttons that updateBounds places at 115 and 30 from that edge.
        SizeRegistry.getTextFont().drawCenteredString(
                ((Enum) ((VertexArray) setting).getValue()).toString(),
                x + width - 223.99998f * 0.2857143f,
                y + 1.6181818f * 1.5449438f, -1346256706);
    }

    public EnumSelectorWidget(VertexArray option, AbstractWidget2 parent)
    {
        super(option, parent);
        // The third arguments of both buttons come to about 4.5.
        previousButton = new TexturedPanel(this, new ResourceLocation(StringPool.table[722]), 1.3773584f * 3.2671235f);
        nextButton = new TexturedPanel(this, new ResourceLocation(StringPool.table[723]), 1.9473684f * 2.3108108f);

        // The constants are read once from the option's current value, which must be a non-null
        // enum, and both click handlers share the array.
        Enum[] enumConstants = (Enum[]) ((Enum) option.getValue()).getClass().getEnumConstants();
        int length = enumConstants.length;

        // Steps back through the constants, wrapping to the last one
        previousButton.setOnClick((mouseX, mouseY, button) ->
        {
            int ordinal = ((Enum) option.getValue()).ordinal();
            // Only ordinal 0 wraps. For example, with 3 constants, ordinal 0 goes to index 2.
            if (ordinal - (9 - 8) < 0)
            {
                option.setValue(enumConstants[length - (4 - 3)]);
            }
            else
            {
                option.setValue(enumConstants[ordinal - (3 - 2)]);
            }
            return true;
        });

        // Steps forward through the constants, wrapping to the first one
        nextButton.setOnClick((mouseX, mouseY, button) ->
        {
            int ordinal = ((Enum) option.getValue()).ordinal();
            // Only the last ordinal wraps. For example, with 3 constants, ordinal 2 goes back to
            // index 0.
            if (ordinal + (9 - 8) >= length)
            {
                option.setValue(enumConstants[0]);
            }
            else
            {
                option.setValue(enumConstants[ordinal + (2 - 1)]);
            }
            return true;
        });

        setClickListener((mouseX, mouseY, button) ->
        {
            // The previous button is tested first, so it wins if both report a hover. A click on
            // neither button returns false.
            if (previousButton.isHovered(mouseX, mouseY))
            {
                return previousButton.mouseClicked(mouseX, mouseY, button);
            }
            else if (nextButton.isHovered(mouseX, mouseY))
            {
                return nextButton.mouseClicked(mouseX, mouseY, button);
            }

            return false;
        });
    }

    @Override
    public void updateBounds(float x, float y, float width)
    {
        // The height comes from getHeight, so a hidden row gets zero-height bounds.
        super.setBounds(x, y, width, getHeight());

        // The offsets come to 115 (0.2 × 575) and about 30 (5.5 × 5.4545455) from the right edge,
        // with both buttons on the row's top line.
        previousButton.setPosition(x + width - 0.2f * 575.0f, y);

        nextButton.setPosition(x + width - 5.5f * 5.4545455f, y);
    }
}
