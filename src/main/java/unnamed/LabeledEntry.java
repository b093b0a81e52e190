/*
 * A StyledLabel whose tooltip key, display name and label are each fixed ChatStrings entries,
 * whatever text is passed to the constructor.
 */
package unnamed;

public class LabeledEntry
extends StyledLabel {
    public Slot2 icon;
    public Frame frame;

    public LabeledEntry(String string, float f, float f2) {
        super(string, f, f2);
    }

    @Override
    public String getTooltipKey() {
        return ChatStrings.strings[0x7afb & 0x25b];
    }

    @Override
    public String getDisplayName() {
        return ChatStrings.strings[0x65e & 0x135c];
    }

    @Override
    public String getLabel() {
        return ChatStrings.strings[0x25b & 0x225f];
    }
}
