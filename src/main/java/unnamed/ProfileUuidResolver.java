package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Resolves player names to UUID strings. The static file handles are built from string table
 * entries when the class loads.
 */
public class ProfileUuidResolver
{
	public ProfileStore profileStore;
	public ProfileList profileSource;
	public static Logger logger = LogManager.getLogger();
	public static File userCacheFile = new File(ServerFileStrings.STRINGS[0x37a & 0x4646]);
	public static File opsFile = new File(ServerFileStrings.STRINGS[0x4a4f & 0x23c3]);
	public ProfileSink profileSink;
	public ProfileIndex profileIndex;
	public static File bannedFile = new File(ServerFileStrings.STRINGS[0x744 & ~0x65b2]);
	public static File profileLogFile = new File(ServerFileStrings.STRINGS[0x24d & ~0x793a]);
	
	/**
	 * Resolves a player name to a UUID string, from the profile repository, by a profile lookup when online, or as the offline id. Blank or
	 * too long names are returned unchanged.
	 */
	public static String resolveUuid(final String name)
	{
		// Blank or over-long names skip every lookup and come back as given, so callers can
		// receive a string that is not a UUID.
		if ((TextUtils.isBlank(name)) || (name.length() > (~0x7be7 & 0x4076)))
		{
			return name;
		}
		
		final ServerHolder minecraftserver = ServerHolder.getInstance();
		
		GameProfile gameprofile = minecraftserver.getRepository().findProfileByName(name);
		
		// A repository profile without an id falls through to the lookup or to the offline id.
		if ((gameprofile != null) && (gameprofile.getId() != null))
		{
			return gameprofile.getId().toString();
		}
		else if (!minecraftserver.isOffline() && minecraftserver.isOnline())
		{
			final List<GameProfile> list = Lists.newArrayList();
			final ProfileLookupHandler profilelookupcallback = new ProfileLookupHandler(minecraftserver, list);
			// The handler collects found profiles into the list, and only the first one is used.
			// No hit yields a fixed message string rather than a UUID.
			lookupProfiles(minecraftserver, Lists.newArrayList(new String[] { name }), profilelookupcallback);
			
			if ((list.size() > 0) && (((list.get((0x1510 & ~0x77fd))).getId() != null)))
			{
				return list.get((0x888 & 0x2201)).getId().toString();
			}
			else
			{
				return Messages.STRINGS[0x7907 & ~0x7b82];
			}
		}
		else
		{
			// The offline id is derived from the name alone, so equal names always get equal ids.
			return Player2.computeOfflineId(new GameProfile((UUID) null, name)).toString();
		}
	}
	
	public static void lookupProfiles(final ServerHolder server, final Collection<String> names, final ProfileLookupCallback callback)
	{
		// Names rejected by StringValidityPredicate are dropped before either branch, so the
		// callback never sees them.
		final String[] astring = Iterators.toArray(Iterators.filter(names.iterator(), new StringValidityPredicate()), String.class);
		
		if (server.isOnline())
		{
			server.getLookupService().findProfilesByNames(astring, Agent.MINECRAFT, callback);
		}
		else
		{
			// Offline, every remaining name succeeds at once with its offline id, and the failure
			// callback is never called here.
			for (final String s : astring)
			{
				final UUID uuid = Player2.computeOfflineId(new GameProfile((UUID) null, s));
				final GameProfile gameprofile = new GameProfile(uuid, s);
				callback.onProfileLookupSucceeded(gameprofile);
			}
		}
	}
	
	public static Logger getLogger()
	{
		return logger;
	}
}
