package unnamed;

/**
 * The text a message or server entry carries. A server entry also keeps what a ping of an old
 * server answers: its protocol (canBePushed, -1 when too old), its version name (name), its
 * message of the day (host) and its player count (message).
 */
public class Payload {
    public String text;
    public int canBePushed;
    public String name;
    public String host;
    public String message;
    /** The entry's saved name, its ping in milliseconds (-1 when unreachable) and the reason a ping failed. */
    public String title;
    public long fallbackNode;
    public String timestamp;
}
