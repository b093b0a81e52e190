/*
 * Holds one shared log4j logger and one atomic counter starting at zero, both created once in the
 * static initializer and returned by the static getters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CounterLogger
{
	
	public static Logger logger;
	public static AtomicInteger idCounter;
	
	static {
		CounterLogger.logger = LogManager.getLogger();
		CounterLogger.idCounter = new AtomicInteger(0);
	}
	
	public static Logger getLogger() {
		return CounterLogger.logger;
	}
	
	public static AtomicInteger getIdCounter() {
		return CounterLogger.idCounter;
	}
	
}
