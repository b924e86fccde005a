/*
 * Turns cache lookup outcomes for a key (in RAM or not, on disk or not) into readable sentences,
 * each method sending one message to the shared MessageLogger.
 */
package unnamed;

public class CacheEntryLogger {

    public final MessageLogger logger;

    public CacheEntryLogger(MessageLogger logger) {
        this.logger = logger;
    }

    public void logInRam(String key) {
        logger.log("Entry for " + key + " is in RAM.");
    }

    public void logNotInRam(String key) {
        logger.log("Entry for " + key + " is not in RAM.");
    }

    public void logNotOnDisk(String key) {
        logger.log("Entry for " + key + " is not on disk.");
    }

    public void logOnDisk(String key) {
        logger.log("Entry for " + key + " is on disk.");
    }


}
