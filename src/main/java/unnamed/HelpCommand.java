/*
 * Switches off every active entry in the shared ServerHolder instance's entries array, skipping
 * null slots, then notifies admins if at least one entry was switched off, or throws a
 * CommandException when none was active. The command's name and description are fixed entries of
 * ErrorMessages.messages.
 */
package unnamed;

public class HelpCommand extends CommandBase
{
	public ServerHandle	server;
	public WorldHandle	world;
	public PlayerHandle	player;
	public ConfigHandle	config;
	public ServerHolder	registry;

	@Override
	public void execute( CommandSender sender, String[] args ) throws CommandException
	{
		ServerHolder commands = ServerHolder.getInstance();
		boolean commandCheck = false;
		
		// Deactivate every active entry and remember whether any was found
		for ( int i = 0; i < commands.entries.length; i++ ) 
		{
			if ( commands.entries[i] != null ) 
			{
				Level3 entry = commands.entries[i];
				if ( entry.active == true ) 
				{
					entry.active = ( 0 == 1 );
					commandCheck = ( 1 != 0 );
				}
			}

		}

		if ( commandCheck ) 
		{
			this.notifyAdmins( sender, this, ErrorMessages.messages[85], new Object[0] );
		}
		else
		{
			// Execution reaches this branch when no entry was active, which includes an empty
			// entries array or one holding only nulls.
			throw new CommandException( ErrorMessages.messages[86], new Object[0] );
		}

	}

	@Override
	public String getName()
	{
		return ErrorMessages.messages[83];
	}

	@Override
	public String describe( CommandSender sender )
	{
		return ErrorMessages.messages[84];
	}

}
