/*
 * A command that takes a difficulty as its first argument, parses it, passes it to the server
 * holder and then notifies admins with the chosen name. Tab completion offers four names, and only
 * for the first argument. Running it needs permission level 2.
 */
package unnamed;

import java.util.List;

public class GameModeCommand extends CommandBase
{

    public TileUpdateTask server;

    public TexturedBox commandHelper;

    public SampleWindow playerSearch;

    public EnumPropertyImpl messages;

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException2, CommandSyntaxException
    {
        // With no arguments it throws a syntax exception that carries the same usage string
        // describe returns.
        if (args.length <= 0)
        {
            throw new CommandSyntaxException(FactorStrings.strings[60], new Object[0]);
        }
        else
        {
            Difficulty gameType = parseGameType(args[0]);
            ServerHolder.getInstance().setHandlerSource(gameType); // the integrated server's also sets its client's world, which it would else copy back
            String messageKey = FactorStrings.strings[61];
            Object[] messageArgs = new Object[1];
            // The chosen difficulty's name is wrapped as the single message argument.
            messageArgs[0] = new ErrorDetail(gameType.getName(), new Object[0]);
            notifyAdmins(sender, this, messageKey, messageArgs);
        }
    }

    @Override
    public List findCandidates(CommandSender sender, String[] args, BlockPos target)
    {
        List candidates;

        // Any other argument position returns null, so nothing is offered there.
        if (args.length == 1)
        {
            String[] options = new String[4];
            options[0] = FactorStrings.strings[62];
            options[1] = FactorStrings.strings[63];
            options[2] = Messages.STRINGS[776];
            options[3] = FactorStrings.strings[66];
            candidates = matchLastArgument(args, options);
        }
        else
        {
            candidates = null;
        }

        return candidates;
    }

    public Difficulty parseGameType(String name) throws CommandException2
    {
        // Each level accepts two names, compared without case, and they are tested in the order
        // PEACEFUL, EASY, NORMAL, HARD. Anything else must be an integer from 0 to 3, which
        // parseIntBounded checks before byId maps it, so "2" becomes byId(2).
        return !name.equalsIgnoreCase(FactorStrings.strings[62]) && !name.equalsIgnoreCase(ButtonTextures.strings[387])
                ? !name.equalsIgnoreCase(FactorStrings.strings[63]) && !name.equalsIgnoreCase(FactorStrings.strings[64])
                ? !name.equalsIgnoreCase(Messages.STRINGS[776]) && !name.equalsIgnoreCase(FactorStrings.strings[65])
                ? !name.equalsIgnoreCase(FactorStrings.strings[66]) && !name.equalsIgnoreCase(FactorStrings.strings[67])
                ? Difficulty.byId(parseIntBounded(name, 0, 3))
                : Difficulty.HARD
                : Difficulty.NORMAL
                : Difficulty.EASY
                : Difficulty.PEACEFUL;
    }

    @Override
    public String getName()
    {
        return FactorStrings.strings[59];
    }

    @Override
    public String describe(CommandSender sender)
    {
        return FactorStrings.strings[60];
    }

    @Override
    public int getPermissionLevel()
    {
        return 2;
    }

    /** The modes that start with the last argument. */
    public static List matchLastArgument(String[] args, String... options)
    {
        return filterCompletions(args, options);
    }
}
