/*
 * Named Play services Feature constants, each at version 1, collected into one array.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureConstants {
    public static final Feature ulrPrivateFeature = new Feature("name_ulr_private", 1);
    public static final Feature sleepSegmentRequestFeature = new Feature("name_sleep_segment_request", 1);

    public static final Feature contextFeatureId = new Feature("support_context_feature_id", 1);
    public static final Feature currentLocationFeature = new Feature("get_current_location", 1);
    public static final Feature lastActivityFeature = new Feature("get_last_activity_feature_id", 1);

    /**
     * Holds all five features declared above, in declaration order.
     */
    public static final Feature[] allFeatures = new Feature[] {
            ulrPrivateFeature,
            sleepSegmentRequestFeature,
            contextFeatureId,
            currentLocationFeature,
            lastActivityFeature
    };
}
