package unnamed;

import java.io.PrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Stands in for System.out or System.err: each printed line goes to the log, tagged with the stream's name. */
public class LoggingPrintStream extends PrintStream {
    public static Logger LOGGER = LogManager.getLogger();
    public String name;

    public LoggingPrintStream(String name, PrintStream out) {
        super(out);
        this.name = name;
    }

    @Override
    public void println(String line) {
        this.log(line);
    }

    @Override
    public void println(Object value) {
        this.log(String.valueOf(value));
    }

    public void log(String line) {
        LOGGER.info("[{}]: {}", this.name, line);
    }
}
