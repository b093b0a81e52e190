/*
 * Command that takes exactly one non-empty player name, resolves it to a GameProfile through the
 * server's profile cache, and passes that profile to the server's setLocation before notifying
 * admins. Tab completion offers the server's player names for the first argument only.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.List;

public class WhitelistAddCommand extends CommandBase {
	public ShaderUniform profiles;
	public PatternDitherer serverConfig;
	public AiMobEntity whitelist;
	public NamedRegistry playerRepo;

	@Override
	public String getName() {
		return StringTable.createEntity[364];
	}

	@Override
	public int getPermissionLevel() {
		return 3;
	}

	@Override
	public String describe(CommandSender sender) {
		return StringTable.createEntity[365];
	}

	@Override
	public void execute(CommandSender sender, String[] args) throws FormattedException2 {
		// Any other argument count, or an empty name, throws a usage error built from the same
		// string that describe returns.
		if (args.length == 1 && args[0].length() > 0) {
			ServerHolder holder = ServerHolder.getInstance();
			GameProfile profile = holder.getServer().getProfileCache().createEntity(args[0]);
			// A null profile means the cache could not resolve the name, which is echoed in the
			// error.
			if (profile == null) {
				throw new FormattedException2(StringTable.createEntity[366], new Object[]{args[0]});
			} else {
				holder.getServer().setLocation(profile);
				notifyAdmins(sender, this, StringTable.createEntity[367], new Object[]{args[0]});
			}
		} else {
			throw new FormattedException3(StringTable.createEntity[365], new Object[0]);
		}
	}

	@Override
	public List findCandidates(CommandSender sender, String[] args, BlockPos pos) {
		// Returns null rather than an empty list for any argument past the first.
		return args.length == 1 ? filterCompletions(args, ServerHolder.getInstance().getServer().getPlayerNames()) : null;
	}
}
