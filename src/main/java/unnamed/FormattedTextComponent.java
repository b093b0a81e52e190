/*
 * Thin subclass that passes a key and arguments to FormattedException2; the no-argument
 * constructor uses a fixed StringTable entry with no arguments.
 */
package unnamed;

public class FormattedTextComponent extends FormattedException2 {
    public NamedPayloadPacket translationKey;
    public FolderBrowserScreen arguments2;
    public ResourceLoadException style;

    public FormattedTextComponent(final String translationKey, final Object... args) {
        super(translationKey, args);
    }

    public FormattedTextComponent() {
        this(StringTable.values[0xbb7 & 0x32e6], new Object[0]);
    }
}
