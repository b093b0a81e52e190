/*
 * Checks a player login on its own thread. It builds a server hash from the login's username, the
 * server's public key and the shared secret key, then asks the server's session service whether a
 * player of that name has joined with that hash. A returned profile marks the login VERIFIED. With
 * no profile, or when the service is unreachable, the login is still VERIFIED with an offline
 * profile if the server allows unverified logins. Otherwise the connection is dropped.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;

import java.math.BigInteger;

public class JoinServerThread extends Thread
{
	public CreatureBiome authService;
	public ChunkGenerator profileHolder;
	public LoginHandler serverState;
	public PanelRenderer keyState;
	
	public JoinServerThread(LoginHandler handler, String name)
	{
		super(name);
		this.serverState = handler;
	}
	
	@Override
	public void run()
	{
		// The incoming profile is kept here because setProfile below overwrites the handler's
		// copy. Its name is still needed for the offline profile and the log message.
		GameProfile profile = LoginHandler.getProfile(this.serverState);

		try
		{
			// BigInteger reads the digest bytes as a signed two's-complement number, so the hex
			// text may begin with a minus sign.
			String serverHash = new BigInteger(CryptoUtils.digestKeys(LoginHandler.getUsername(this.serverState), LoginHandler.getServer(this.serverState).getKeyPair().getPublic(), LoginHandler.getSecretKey(this.serverState))).toString(16);
			// Only the name is sent, with a null id. A null result means the service did not
			// confirm the join.
			LoginHandler.setProfile(this.serverState, LoginHandler.getServer(this.serverState).getSessionService().hasJoinedServer(new GameProfile(null, profile.getName()), serverHash));

			if (LoginHandler.getProfile(this.serverState) != null)
			{
				LoginHandler.getLogger().info(LoginCheckStrings.strings[933] + LoginHandler.getProfile(this.serverState).getName() + LoginCheckStrings.strings[934] + LoginHandler.getProfile(this.serverState).getId());
				LoginHandler.setState(this.serverState, LoginState.VERIFIED);
			}
			else if (LoginHandler.getServer(this.serverState).allowsUnverifiedLogin())
			{
				LoginHandler.getLogger().warn(LoginCheckStrings.strings[935]);
				LoginHandler.setProfile(this.serverState, this.serverState.createOfflineProfile(profile));
				LoginHandler.setState(this.serverState, LoginState.VERIFIED);
			}
			else
			{
				this.serverState.disconnect(LoginCheckStrings.strings[936]);
				LoginHandler.getLogger().error(LoginCheckStrings.strings[937] + profile.getName() + LoginCheckStrings.strings[938]);
			}
		}
		catch (AuthenticationUnavailableException e)
		{
			// Reached when the session service cannot be contacted. The same unverified-login
			// setting chooses between the offline profile and disconnecting.
			if (LoginHandler.getServer(this.serverState).allowsUnverifiedLogin())
			{
				LoginHandler.getLogger().warn(LoginCheckStrings.strings[939]);
				LoginHandler.setProfile(this.serverState, this.serverState.createOfflineProfile(profile));
				LoginHandler.setState(this.serverState, LoginState.VERIFIED);
			}
			else
			{
				this.serverState.disconnect(LoginCheckStrings.strings[940]);
				LoginHandler.getLogger().error(LoginCheckStrings.strings[941]);
			}
		}
	}
}
