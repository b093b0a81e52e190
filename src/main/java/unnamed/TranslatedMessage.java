/*
 * An option whose displayed text is built from its key, placed between entries of
 * ClientStrings.STRINGS and passed through Defaults.format.
 */
package unnamed;

public class TranslatedMessage extends ChoiceOption {
    public FileResourcePack translationKey;
    public ColorSetting getEyeHeight;

    public TranslatedMessage(final String translationKey) {
        super(translationKey, (String) null, (String) null, new String[~0x7f4b & 0x2300], (String) null, (String) null);
    }

    @Override
    public String getFormattedText() {
        return Defaults.format(ClientStrings.STRINGS[0x2368 & 0x36b] + this.getTranslationKey() + ClientStrings.STRINGS[~0x6c85 & 0x2b62], (String) null);
    }

    @Override
    public String getPrefixedValue() {
        return Defaults.format(ClientStrings.STRINGS[0x43e8 & 0x76e] + this.getTranslationKey(), this.getTranslationKey());
    }

    public String getTranslationKey() {
        // Reads the inherited key field directly; this class never stores the constructor argument
        // itself.
        return this.key;
    }
}
