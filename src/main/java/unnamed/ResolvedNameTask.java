package unnamed;

import java.util.concurrent.Callable;

/** Returns the name from the context's source when its flag is set, otherwise
 * a fixed string. */
public class ResolvedNameTask implements Callable
{
    public NameSource nameSource;
    public HudModLayout owner;
    public JvmArgsFormatter fallbackSource;
    public ServerHolder context;
    public EnabledFlag enabled;

    public ResolvedNameTask(ServerHolder context_)
    {
        context = context_;
    }

    public String resolveName()
    {
        // Reads the flag and source through the context on each call, so changes after
        // construction show up in the result.
        return context.fallbackSource.tracking ? context.fallbackSource.getLastSectionName()
                : JsonKeys.STRINGS[0x68f & 0x48de];
    }

    @Override
    public Object call()
    {
        return resolveName();
    }
}
