package unnamed;

import com.google.common.base.Splitter;

/**
 * The legacy server ping's reply format (LoginHandshakeHandler): its fields are separated by NUL
 * characters, six at most.
 */
public class Protocol {

    public static Splitter FIELD_SPLITTER = Splitter.on('\0').limit(6);

    public static Splitter splitter() {
        return FIELD_SPLITTER;
    }
}
