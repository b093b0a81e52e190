/*
 * Label that passes its text and position to StyledLabel but returns fixed StringTable entries as
 * its label and tooltip key.
 */
package unnamed;

public class LabelledItem extends StyledLabel {

    public LabelledItem(String text, float x, float y) {
        super(text, x, y);
    }

    @Override
    public String getLabel() {
        return StringTable.strings[0x3a6 & 0x33e7];
    }

    @Override
    public String getTooltipKey() {
        return StringTable.strings[0x3a5 & ~0x5842];
    }

}
