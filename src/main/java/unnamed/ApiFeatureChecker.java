/*
 * Declares an abstract call whose subclasses decide whether a given client holder supports a
 * feature and which features it requires.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ApiFeatureChecker extends BaseApiCall {

  public ApiFeatureChecker(int type) {
    super(type);
  }

  public abstract boolean supportsFeature(ApiClientHolder<?> featureRequest);

  public abstract Feature[] getRequiredFeatures(ApiClientHolder<?> featureRequest);
}
