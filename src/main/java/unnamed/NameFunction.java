package unnamed;

import com.google.common.base.Function;

public class NameFunction implements Function
{
    public LanguageManager languageManager;
    public TextFormatter formatter;
    public NameCache nameCache;
    public DisplaySettings displaySettings;
    public TextMetrics textMetrics;
    public LocaleInfo localeInfo;

    public String apply(EffectInstance effect)
    {
        // The stack's own name; the name table the line read it through (EffectList.getName) is in no file here.
        return effect.getEffectInstanceName();
    }

    /**
     * This is the raw Function entry point. Any input that is not an EffectInstance throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object input)
    {
        return this.apply((EffectInstance)input);
    }
}
