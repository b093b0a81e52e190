package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Logs an error message with its {} arguments (a throwable last is logged with its trace). */
public class ErrorLog {
    public static Logger logger = LogManager.getLogger();

    public static void log(String message, Object[] args) {
        logger.error(message, args);
    }
}
