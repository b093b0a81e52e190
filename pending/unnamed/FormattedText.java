package unnamed;

public class FormattedText implements NameMapper
{
    public ParticleApi context;
    public ScaledRow locale;
    public RegisteredType formatter;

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
            return String.format(template, KeyNames.getKeyName(context.session.user.getName()));
        }
        catch (Exception e)
        {
            // Any failure, including a template that needs more arguments, yields fallback text
            // instead of throwing.
            return StringTable2.strings[586] + e.getLocalizedMessage();
        }
    }
}
