package unnamed;

/**
 * A signed-in account as the account panels show it: its name, its id and its skin, which stays
 * null until the skin is loaded. The account is its own profile.
 */
public class AuthAccount {

    public String username;
    public String uuid;
    public ResourceLocation skin;

    public AuthAccount(String username, String uuid, ResourceLocation skin) {
        this.username = username;
        this.uuid = uuid;
        this.skin = skin;
    }

    public AuthAccount getProfile() {
        return this;
    }

    public String getUsername() {
        return this.username;
    }

    /** The name the panel shows for the account. */
    public String getKey() {
        return this.username;
    }

    public ResourceLocation getSkin() {
        return this.skin;
    }
}
