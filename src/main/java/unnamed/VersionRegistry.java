/*
 * Keeps a lazily built, synchronized cache of version numbers for each module, with an entry only
 * for the app_update module, plus fixed sets of module names and a named logger.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class VersionRegistry {
    public static final Set coreModuleNames = new HashSet(Arrays.asList(new String[]{"app_update", "review"}));
    public static final Set nativeModuleNames = new HashSet(Arrays.asList(new String[]{"native", "unity"}));
    public static final Map versionCache = new HashMap();
    public static final PlayCoreLogger versionLogger = new PlayCoreLogger("PlayCoreVersion");

    /**
     * On the first call this stores a map of "java" to 11004 under "app_update"; later calls
     * return that same cached map object.
     */
    public static synchronized Map getAppUpdateVersions(String nativeVersion) {
        if (!versionCache.containsKey("app_update")) {
            HashMap versions = new HashMap();
            versions.put("java", Integer.valueOf(11004));
            versionCache.put("app_update", versions);
        }
        return (Map) versionCache.get("app_update");
    }
}
