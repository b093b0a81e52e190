package unnamed;

/**
 * The chat settings that chat-aware container screens read: whether chat is on and shown, and the
 * option that turns on the configured container colour.
 */
public class ChatState {
    public boolean chatEnabled = true;
    public boolean chatVisible = true;
    public BooleanConfigOption enabledFlag;

    public boolean isChatEnabled() {
        return this.chatEnabled;
    }

    public boolean isChatVisible() {
        return this.chatVisible;
    }

    public BooleanConfigOption getEnabledFlag() {
        return this.enabledFlag;
    }
}
