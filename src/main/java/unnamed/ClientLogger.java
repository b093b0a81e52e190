package unnamed;

import org.apache.logging.log4j.Logger;

/** The client's log under the name the downloader reads it by. */
public class ClientLogger {
    public static Logger get() {
        return Log2.logger;
    }
}
