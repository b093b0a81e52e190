package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.exceptions.AuthenticationException;

/**
 * The accounts the player signed in with on this client, by id, and the switch between them: the
 * account in use is the client's session. Signing in with a password goes to the sign-in service,
 * which cannot be reached from here: that part is a plain stand-in that refuses every login.
 */
public class AccountManager {
    public Map<UUID, AuthAccount> accounts = new LinkedHashMap<>();

    public Set<UUID> getIds() {
        return this.accounts.keySet();
    }

    public void removeAccount(UUID id) {
        this.accounts.remove(id);
    }

    /** Whether the account is the one the client plays as. */
    public boolean isOwner(AuthAccount account) {
        return account.uuid != null && account.uuid.equals(ParticleApi.getInstance().getSession().getUuid());
    }

    /** Plays as the account from now on: the client's session becomes the account's (offline, without a token). */
    public boolean switchAccount(AuthAccount account) {
        ParticleApi.getInstance().userSession = new Session(account.uuid, account.username, "", account.username);
        return true;
    }

    public boolean authenticate(String username, String password) throws AuthenticationException {
        throw new AuthenticationException("The sign-in service cannot be reached");
    }
}
