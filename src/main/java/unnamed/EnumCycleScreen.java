/*
 * Shows an enum-valued setting as a labelled row with two arrow buttons that step the value back
 * or forward through the enum's constants, wrapping at both ends. The constructor wires each
 * arrow's listener, the widget's own listener forwards a click to whichever arrow contains it, and
 * onHover draws the label, both arrows and the current constant's name.
 */
package unnamed;

public class EnumCycleScreen extends NamedWidget {

    public GameProfileSerializer serializer;
    /** The setting this widget cycles (the base's style). */
    public ObservableSetting source = this.style;
    public TexturedPanel previousButton = new TexturedPanel(this,
            new ResourceLocation(EnumArrowStrings.STRINGS[0x6d6 & ~0x3d0d]), 0.7692308F * 5.85F
    );
    public ResultResolver tooltipBox;
    public IntVector3 contentBox;
    public DungeonRoom labelWidget;
    public TexturedPanel nextButton = new TexturedPanel(this,
            new ResourceLocation(EnumArrowStrings.STRINGS[~0x7928 & 0x13d3]), 6.882353F * 0.65384614F
    );

    @Override
    public void onActivate() {
        // No code.
    }

    @Override
    public boolean isEnabled() {
        // The mask evaluates to zero, so this always returns false.
        return (0x171 & ~0x3bf5) != 0;
    }

    @Override
    public float getMaxWidth() {
        // Width is 0 while the setting's condition holds, otherwise 6.72 × 2.0833333 ≈ 14.
        return ((VertexArray) getStyle()).getCondition().getAsBoolean() ?
                0.0F : 6.7200003F * 2.0833333F;
    }

    @Override
    public void onDispose() {
        // No code.
    }

    public EnumCycleScreen(VertexArray i, AbstractWidget2 g) {
        super(i, g);
        // Constants come from the runtime class of the current value, so that value must be a
        // non-null enum; both listeners share this one array.
        Enum[] enumConstants = ((Enum) i.getValue()).getClass().getEnumConstants();
        int length = enumConstants.length;
        // step back, wrapping to the last constant
        previousButton.setClickListener((f, f1, i1) -> {
            int ordinal = ((Enum) i.getValue()).ordinal();
            // The masked offsets here and below all evaluate to 1, so from ordinal 0 the value
            // wraps to index length - 1.
            if (ordinal - (~0x7ffe & 0x6211) < 0) {
                i.setValue(enumConstants[length - (0x2381 & ~0x67fe)]);
            } else {
                i.setValue(enumConstants[ordinal - (~0x6bfc & 0x20d)]);
            }
            return (~0xad3 & 0xb37e) != 0;
        });
        // step forward, wrapping to the first constant
        nextButton.setClickListener((f, f1, i1) -> {
            int ordinal = ((Enum) i.getValue()).ordinal();
            // With three constants, ordinal 2 gives 3 >= 3 and wraps to constant 0.
            if (ordinal + (0x4311 & ~0x7fba) >= length) {
                i.setValue(enumConstants[0]);
            } else {
                i.setValue(enumConstants[ordinal + (0x209 & 0x4095)]);
            }
            return (0x678 & 0x6d0) != 0;
        });
        setClickListener((x, y, z) -> {
            if (previousButton.contains2(x, y)) {
                return previousButton.handleClick(x, y, z);
            } else if (nextButton.contains2(x, y)) {
                return nextButton.handleClick(x, y, z);
            }
            // A click outside both arrows returns false because the mask is zero; arrow clicks
            // return true.
            return (~0x18f8 & 0x18f8) != 0;
        });
    }

    @Override
    public void onHover(float f, float f1, boolean b) {
        SizeRegistry.getAccentBox().draw(
                ((VertexArray) source).getLabel(), left, top + 1.25F * 1.2F,
                ~0x63d41 & ~0x382a41
        );
        previousButton.onHover(f, f1, b);
        nextButton.onHover(f, f1, b);
        SizeRegistry.getLargeBox().setText(
                ((Enum) ((VertexArray) source).getValue()).toString(),
                left + width - 0.8607595F * 39.5F,
                top + 0.15625F * 16.0F,
                0xafc9c0fe & 0xefd1f1be
        );
    }

    @Override
    public void renderAt(float f, float f1, float f2) {
        super.renderAt(f, f1, f2, getMaxWidth());
        // The arrows sit at the right edge minus 60 and minus about 22.
        previousButton.drawAt(f + f2 - 1.25F * 48.0F, f1);
        nextButton.drawAt(f + f2 - 21.3125F * 1.032258F, f1);
    }

    @Override
    public void tick() {
        // No code.
    }

    @Override
    public void onKey(char c, int i) {
        // No code.
    }

}
