package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The resource layer's logger, which the tracing input stream warns through when a stream is
 * dropped unclosed. The other files only declare fields of this type.
 */
public class ResourceManager {
    public static Logger logger = LogManager.getLogger();

    public static Logger getLogger() {
        return logger;
    }
}
