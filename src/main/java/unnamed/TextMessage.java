package unnamed;

/**
 * A chat message the player is about to send, handed to listeners before it goes out: they may
 * rewrite it, or clear it so it is not sent (its text stays readable, to be sent again later).
 */
public class TextMessage extends ClientComponents {
    public String message;
    public boolean cleared;

    public TextMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public String getText() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void clearMessage() {
        this.cleared = true;
    }

    /** Whether the message starts with the given command or prefix. */
    public boolean isFromSender(String prefix) {
        return this.message != null && this.message.startsWith(prefix);
    }
}
