/*
 * Builds the command set in the constructor and then installs this router as the handler in
 * CommandBase. It adds one group of commands always, a second group only on a dedicated server,
 * and LoggingCommand otherwise. The execute method passes a command line to executeCommand. The
 * log method sends a gray italic notice about a command to qualifying operators and to the server,
 * and sends the plain message back to the sender.
 */
package unnamed;

import java.util.List;

public class MessageRouter extends BaseRouter implements Logger2 {

	public RouterOptions options;
	public RouterState state;
	public RouterContext context;

	public MessageRouter() {
		register(new CommandTime());
		register(new DirectionArgCommand());
		register(new GameModeCommand());
		register(new ActionCommand());
		register(new CommandHandler6());
		register(new CommandAdapter());
		register(new RandomizeCommand());
		register(new IncrementCommand());
		register(new TeleportCommand());
		register(new CommandHandler5());
		register(new EffectCommand());
		register(new TargetCommand());
		register(new CommandTeam());
		register(new BindCommand());
		register(new ParticleCommand());
		register(new ConsoleCommand());
		register(new DiagnosticCommand());
		register(new CompletingCommand());
		register(new ChatFilterCommand());
		register(new CommandBroadcast());
		register(new CandidateCommand());
		register(new SelectCommand());
		register(new CommandGive());
		register(new ClearCommand());
		register(new CommandHandler3());
		register(new ChatCommand());
		register(new SelectorCommand());
		register(new PathCommand());
		register(new PlacementRule());
		register(new CommandHandler2());
		register(new MarkCommand());
		register(new NodeEditCommand());
		register(new CommandHandler());
		register(new SetBlockDataCommand());
		register(new AreaCloneCommand());
		register(new CloneCommand());
		register(new FillCommand());
		register(new ArgumentCommand());
		register(new CommandArgsHandler());
		register(new ScriptRunner());
		register(new DurationCommand());
		register(new CommandExecutor2());
		register(new ExecuteCommand());

		// The second group is registered only when the server reports itself as dedicated;
		// otherwise only LoggingCommand is added.
		if(ServerHolder.getInstance().isDedicated()) {
			register(new WhitelistCommand());
			register(new WhitelistAddCommand());
			register(new WorldTaskHandler());
			register(new RefreshCommand());
			register(new DedicatedCommand());
			register(new HelpCommand());
			register(new BanCommand());
			register(new CommandExecutor());
			register(new WhitelistAddCommand3());
			register(new CommandHandler4());
			register(new WhitelistAddCommand2());
			register(new TargetPlayerCommand());
			register(new StatusCommand());
			register(new ProfileCommand());
			register(new CommandReload());
		}
		else {
			register(new LoggingCommand());
		}

		// This runs after every register call in the constructor.
		CommandBase.setHandler(this);
	}

	/** Runs one command line for the sender (the sign's click action calls it so). */
	public int execute(CommandSender sender, String line) {
		return this.executeCommand(sender, line);
	}

	@Override
	public void log(CommandSender sender, CommandEntry command, int flags, String msg, Object... args) {
		// When the sender is disabled, no player receives the notice, but the server and sender
		// steps below still run.
		boolean logAdmins = true;
		ServerHolder server = ServerHolder.getInstance();

		if(!sender.isEnabled()) {
			logAdmins = false;
		}

		String key1 = MessageStrings.strings[550];
		// The outer message wraps the sender's name and the formatted msg and args under the key
		// at index 550. Gray and italic are set on this outer style.
		FormattedMessage message = new FormattedMessage(key1, sender.getName(), new FormattedMessage(msg, args));

		message.getStyle().setColor(ChatFormatting2.GRAY);
		Preferences.setItalic(message.getStyle(), true);

		if(logAdmins) {
			for(RotatableEntity player : (List<RotatableEntity>)server.getPlayerManager().getPlayers()) {
				// A player receives the notice only if it is not the sender's own entity, is an
				// operator, and command.canTarget(sender) holds.
				if(player != sender.getEntity() && server.getPlayerManager().isOperator(player.getProfile()) && command.canTarget(sender)) {
					boolean fromServer = sender instanceof ServerHolder && ServerHolder.getInstance().logsConsoleCommands();
					boolean fromRemote = sender instanceof RemoteConsoleSource && ServerHolder.getInstance().logsRemoteCommands();

					// console and remote console output only reaches players when the server enables it
					if(!fromServer && !fromRemote && (sender instanceof RemoteConsoleSource || sender instanceof ServerHolder)) {
						continue;
					}

					player.sendMessage(message);
				}
			}
		}

		// The server gets a copy only when it is not itself the sender and the rule at index 551
		// in ruleSets[0] is true.
		if(sender != server && server.ruleSets[0].getRules().getBoolean(MessageStrings.strings[551])) {
			server.sendMessage(message);
		}

		boolean logTracker = server.ruleSets[0].getRules().getBoolean(ClientStrings.strings[977]);

		// An AbstractPacket sender replaces the game-rule value with its own isTrackingOutput.
		if(sender instanceof AbstractPacket) {
			logTracker = ((AbstractPacket)sender).isTrackingOutput();
		}

		// Because && binds tighter than ||, a ServerHolder sender always gets the plain message.
		// Any other sender gets it only when bit 0 of flags is clear and logTracker is true. For
		// example, flags=1 suppresses it, while flags=2 shows it if logTracker is true.
		if((flags & 1) != 1 && logTracker || sender instanceof ServerHolder) {
			sender.sendMessage(new FormattedMessage(msg, args));
		}
	}
}
