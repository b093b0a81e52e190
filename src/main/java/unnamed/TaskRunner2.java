package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.logging.log4j.Logger;

public class TaskRunner2 {
    public ValueHolder3 pending;
    public TextRecord callback;

    public static Platform detectPlatform() {
        // The property must be set, since toLowerCase is called on its value directly; the tests
        // run in order, the first match wins, and two substrings each map to LINUX and to SOLARIS.
        String propertyValue = System.getProperty(ClientStrings.STRINGS[54]).toLowerCase();
        return propertyValue.contains(ChatStrings.STRINGS[404])
                ? Platform.WINDOWS
                : propertyValue.contains(ChatStrings.STRINGS[407])
                    ? Platform.MACOS
                    : propertyValue.contains(JsonKeys.STRINGS[778])
                        ? Platform.LINUX
                        : propertyValue.contains(JsonKeys.STRINGS[779])
                            ? Platform.LINUX
                            : propertyValue.contains(JsonKeys.STRINGS[780])
                                ? Platform.SOLARIS
                                : propertyValue.contains(JsonKeys.STRINGS[781])
                                    ? Platform.SOLARIS
                                    : Platform.UNKNOWN;
    }

    public static Object runTask(FutureTask futuretask, Logger logger) {
        try {
            // run executes the task on the calling thread, so get returns at once; null comes back
            // either as the task's own result or after a logged failure.
            futuretask.run();
            return futuretask.get();
        } catch (ExecutionException executionexception) {
            logger.fatal(JsonKeys.STRINGS[782], executionexception);
        } catch (InterruptedException interruptedexception) {
            logger.fatal(JsonKeys.STRINGS[782], interruptedexception);
        }
        return null;
    }
}
