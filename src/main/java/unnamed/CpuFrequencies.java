/*
 * Collects the maximum frequency of each CPU core from files under getCpuRootPath() and keeps them
 * in one shared instance. getMaxFrequencies scans the root, fills maxFrequencies, and returns that
 * same list on later calls while it is not empty.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.VisibleForTesting;

@ApiStatus.Internal
public final class CpuFrequencies {

    public static final CpuFrequencies INSTANCE = new CpuFrequencies();

    public static CpuFrequencies getInstance() {
        return INSTANCE;
    }

    public final List<Integer> maxFrequencies = new ArrayList<>();

    public List<Integer> getMaxFrequencies() {
        // An empty cache means either no scan yet or a scan that found nothing, so the second case
        // scans again on every call.
        if (!maxFrequencies.isEmpty()) {
            return maxFrequencies;
        }
        final File cpuPath = new File(getCpuRootPath());
        final File[] cpuFiles = cpuPath.listFiles();
        if (cpuFiles == null) {
            // When the root cannot be listed, a fresh empty list is returned and the cache stays
            // empty.
            return new ArrayList<>();
        }

        for (File file : cpuFiles) {
            // Matches cpu0 or cpu12 but not cpufreq or cpuidle. Entries come in listFiles order,
            // which is not sorted.
            if (file.getName().matches("cpu[0-9]+")) {
                final File maxFreqFile = new File(file, "cpufreq/cpuinfo_max_freq");
                long maxCpuFrequency;
                if (maxFreqFile.exists() && maxFreqFile.canRead()) {
                    try {
                        final String maxFreqContent = FileTextReader.readText(maxFreqFile);
                        if (maxFreqContent == null) {
                            continue;
                        }
                        maxCpuFrequency = Long.parseLong(maxFreqContent.trim());
                    } catch (NumberFormatException | IOException e) {
                        // Skip this core's frequency if we can't read it
                        continue;
                    }

                    // The value is divided by 1000 and truncated, so 2803200 becomes 2803. A core
                    // whose file is missing, unreadable, null or not numeric is skipped, so the
                    // list can be shorter than the number of cores.
                    maxFrequencies.add((int) (maxCpuFrequency / 1000) );
                }
            }
        }

        return maxFrequencies;
    }

    @VisibleForTesting
    public String getCpuRootPath() {
        return "/sys/devices/system/cpu";
    }

}
