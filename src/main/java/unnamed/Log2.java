package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The client's log: messages with {} placeholders filled from the arguments.
 */
public class Log2 {

    public static Logger logger = LogManager.getLogger();

    public static void debug(String message, Object... args) {
        logger.debug(message, args);
    }

    public static void error(String message, Object... args) {
        logger.error(message, args);
    }
}
