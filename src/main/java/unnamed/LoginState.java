package unnamed;

/**
 * The steps of the server side of a login, one shared instance each, compared by identity;
 * LoginEncryptionState extends it to carry the connection once the key is agreed.
 */
public class LoginState {
    public static final LoginState INITIAL = new LoginState("INITIAL");
    public static final LoginState KEY_SENT = new LoginState("KEY_SENT");
    public static final LoginState AUTHENTICATED = new LoginState("AUTHENTICATED");
    public static final LoginState VERIFIED = new LoginState("VERIFIED");
    public static final LoginState READY = new LoginState("READY");
    public static final LoginState WAITING_PROFILE = new LoginState("WAITING_PROFILE");
    public static final LoginState LOGIN_SENT = new LoginState("LOGIN_SENT");

    public final String name;

    public LoginState(String name) {
        this.name = name;
    }

    public LoginState() {
        this(null);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
