package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

public final class ActivityComparator implements Comparator {
    // Orders by descending getConfidence(), ties by ascending getType().
    @Override
    public final int compare(Object first, Object second) {
        DetectedActivity firstActivity = (DetectedActivity) first;
        DetectedActivity secondActivity = (DetectedActivity) second;
        // A null element fails fast here instead of during the int comparison.
        Preconditions.checkNotNull(firstActivity);
        Preconditions.checkNotNull(secondActivity);
        // Arguments are swapped here so a higher getConfidence() sorts first; for getConfidence() values 80 and 40, the
        // 80 comes first.
        int compareTo = Integer.valueOf(secondActivity.getConfidence()).compareTo(Integer.valueOf(firstActivity.getConfidence()));
        if (compareTo == 0) {
            // Equal getConfidence() falls back to ascending getType(), which keeps the order total and repeatable.
            return Integer.valueOf(firstActivity.getType()).compareTo(Integer.valueOf(secondActivity.getType()));
        }
        return compareTo;
    }
}
