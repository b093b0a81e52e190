package unnamed;

public class FormattedText implements NameMapper
{
    public ParticleApi context;
    public ScaledRow locale;
    public RegisteredType formatter;
    /** The binding whose key the template names; its maker sets it (the client's options hold no such binding yet). */
    public KeyBinding2 binding;

    public FormattedText(ParticleApi context)
    {
        this.context = context;
    }


    @Override
    public String mapName(String template)
    {
        try
        {
            // Template receives the mapped user name as its only format argument.
            return String.format(template, KeyNames.getKeyName(this.binding.getKeyCode()));
        }
        catch (Exception e)
        {
            // Any failure, including a template that needs more arguments, yields fallback text
            // instead of throwing.
            return StringTable2.strings[586] + e.getLocalizedMessage();
        }
    }
}
