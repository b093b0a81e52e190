/*
 * Lists the commands available to a sender as a paged help text and completes command names for
 * its first argument. execute gets the sender's entries from the server's command manager, sorted,
 * and sends seven per page, each a clickable line with its description. An argument that is not a
 * valid page number is looked up in the command map instead, so a known command name produces its
 * description as a syntax error. findCandidates offers the command-map keys as completions.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompletingCommand extends CommandBase
{
	public Registry registry;

	@Override
	public List getEntries()
	{
		return Arrays.asList(new String[]{ClientStrings.STRINGS[231]});
	}

	/**
	 * Sorts the list returned by the command manager in place, so its elements must be mutually
	 * comparable.
	 */
	public List getSortedEntries(final CommandSender sender)
	{

		final List entries = ServerHolder.getServer().getCommandManager().getEntries(sender);
		Collections.sort(entries);
		return entries;
	}


	@Override
	public String getName()
	{
		return ClientStrings.STRINGS[229];
	}


	@Override
	public String describe(final CommandSender sender)
	{
		return ClientStrings.STRINGS[230];
	}


	public Map getCommandMap()
	{
		return ServerHolder.getServer().getCommandManager().getCommandMap();
	}


	@Override
	public List findCandidates(final CommandSender sender, final String[] args, final Vector3 pos)
	{
		// Only the first argument is completed; for any other argument count the method returns
		// null.
		if (args.length == 1)
		{
			final Set commandNames = this.getCommandMap()
					.keySet();
			return getMatchingStrings(args, (String[])commandNames.toArray(new String[commandNames.size()]));
		}

		return null;
	}


	@Override
	public int getPermissionLevel()
	{
		return 0;
	}


	@Override
	public void execute(final CommandSender sender, final String[] args) throws CommandException2, NoPermissionException, CommandSyntaxException
	{
		final List commands = this.getSortedEntries(sender);
		final int pageSize = 7;
		// Index of the last page, zero-based: with 15 entries (15 - 1) / 7 = 2, giving three
		// pages; with 7 entries it is 0, a single page.
		final int maxPage = (commands.size() - 1) / 7;
		int page = 0;

		try
		{
			if (args.length == 0)
			{
				page = 0;
			}
			else
			{
				// The user types a one-based page number bounded to 1..maxPage+1, which is turned
				// into a zero-based index here.
				page = parseIntBounded(args[0], 1, maxPage + 1) - 1;
			}
		}
		catch (final CommandException2 ex)
		{
			// A failed page parse is resolved in order: a known command name yields its
			// description as a syntax error, a numeric argument rethrows the original range error,
			// and anything else becomes a permission error.
			final CommandEntry entry = (CommandEntry)this.getCommandMap()
					.get(args[0]);
			if (entry != null)
			{
				throw new CommandSyntaxException(entry.describe(sender), new Object[0]);
			}

			if (MathUtils.parseIntOr(args[0], -1) != -1)
			{
				throw ex;
			}

			throw new NoPermissionException();
		}

		// Exclusive end index, clamped to the list size: page 2 of 15 entries covers indices 14 up
		// to min(21, 15) = 15, so one entry.
		final int upperBounds = Math.min((page + 1) * 7, commands.size());
		final ErrorDetail message = new ErrorDetail(ClientStrings.STRINGS[232], new Object[]{Integer.valueOf(page + 1), Integer.valueOf(maxPage + 1)});
		message.getStyle()
				.setColor(ChatFormatting2.RED);
		sender.sendMessage(message);

		for (int i = page * 7; i < upperBounds; ++i)
		{
			final CommandEntry entry2 = (CommandEntry)commands.get(i);
			final ErrorDetail entryComponent = new ErrorDetail(entry2.describe(sender), new Object[0]);
			entryComponent.getStyle()
					.setClickEvent(new NamedKey(Alignment.EXECUTE, ClientStrings.STRINGS[4] + entry2.getName() + ClientStrings.STRINGS[81]));
			sender.sendMessage(entryComponent);
		}

		// The footer is sent only on the first page and only to Player2 senders.
		if (page == 0 && sender instanceof Player2)
		{
			final ErrorDetail footer = new ErrorDetail(ClientStrings.STRINGS[233], new Object[0]);
			footer.getStyle()
					.setColor(ChatFormatting2.NEUTRAL);
			sender.sendMessage(footer);
		}

	}

}
