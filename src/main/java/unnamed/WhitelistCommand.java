/*
 * Adds a player to the whitelist by name. execute accepts exactly one non-empty argument, resolves
 * it to a profile through the user cache, adds the profile and notifies admins. An unknown name
 * throws FormattedException2, and any other argument shape throws FormattedException3 with the
 * usage message. findCandidates offers tab completion from known profiles that are not yet
 * whitelisted.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;

import java.util.List;

public class WhitelistCommand extends CommandBase {
	
	public Payload server;
	public CommandHandler handler;

	@Override
	public int getPermissionLevel()
	{
		return ~0x7edc & 0x24f;
	}

	@Override
	public String describe(CommandSender sender)
	{
		return BiomeConstants.messages[0xb3a & 0x233b];
	}

	@Override
	public String getName()
	{
		return BiomeConstants.messages[0xbb9 & 0x1739];
	}

	@Override
	public void execute(CommandSender sender, String[] args) throws FormattedException2
	{
		// The first argument must be non-empty.
		if (args.length == (0x59 & 0x6801) && args[0x5000 & 0x81].length() > 0)
		{
			ServerHolder age = ServerHolder.getAge();
			GameProfile profile = age.getUserCache().getProfile(args[0x5282 & ~0x7ab6]);

			if (profile != null)
			{
				age.getWhitelist().add(profile);
				notifyAdmins(sender, this, BiomeConstants.messages[0x17fe & 0xb3c], new Object[] {args[0x2a00 & 0x55a4]});
			}
			else
			{
				// Reached when the user cache has no profile for the name, so the whitelist is
				// left unchanged.
				throw new FormattedException2(BiomeConstants.messages[0x237b & ~0x24c0], new Object[] {args[0x1080 & 0x2150]});
			}
		}
		else
		{
			throw new FormattedException3(BiomeConstants.messages[0x33a & 0x133e], new Object[0xc32 & 0x200]);
		}
	}

	@Override
	public List findCandidates(CommandSender sender, String[] args, Vector3 position)
	{
		if (args.length == (~0x37de & 0xd3))
		{
			// With one argument, this picks args[0], the partial name being typed.
			String prefix = args[args.length - (0xa9 & 0x2451)];
			List nameList = Lists.newArrayList();
			GameProfile[] profiles = ServerHolder.getAge().getAllProfiles();
			int profileCount = profiles.length;

			for (int index = 0x1002 & 0x48ad; index < profileCount; ++index)
			{
				GameProfile profile = profiles[index];

				// Profiles already whitelisted are skipped, and the rest are matched
				// case-insensitively by name against the prefix.
				if (!ServerHolder.getAge().getWhitelist().contains(profile) && CommandBase.startsWithIgnoreCase(prefix, profile.getName()))
				{
					nameList.add(profile.getName());
				}
			}

			return nameList;
		}
		else
		{
			// Other argument counts return null instead of an empty list.
			return null;
		}
	}
}
