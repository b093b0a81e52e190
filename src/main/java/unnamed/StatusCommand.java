/*
 * A command that replies with the player count and version string, then a status line. The status
 * flag is set when the first argument matches a table string, ignoring case. The player count is
 * also recorded as a stat, and the permission level is 0.
 */
package unnamed;

public class StatusCommand extends CommandBase
{

	@Override
	public String getName()
	{
		return StringTable5.strings[805];
	}

	@Override
	public void execute(CommandSender sender,String[] args)
	{
		// The count is read once, so the message and the stat always report the same number.
		int playerCount = ServerHolder.get().getPlayerCount();
		sender.sendMessage(new FormattedMessage(FactorStrings.strings[355],playerCount,ServerHolder.get().getVersionString()));
		sender.sendMessage(new TextComponent2(ServerHolder.get().getStatusApi().formatFlag(args.length > 0 && FactorStrings.strings[356].equalsIgnoreCase(args[0]))));
		sender.sendStat(Slot2.PLAYER_COUNT,playerCount);
	}

	@Override
	public String describe(CommandSender sender)
	{
		return FactorStrings.strings[354];
	}

	@Override
	public int getPermissionLevel()
	{
		return 0x000;
	}

}
