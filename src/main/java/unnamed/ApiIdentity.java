/*
 * Holds an optional API name as a value object: two instances are equal and hash alike when their
 * names match. toBundle exports the name under the "api" key.
 */
package unnamed;

import android.os.Bundle;

public class ApiIdentity implements com.google.android.gms.common.api.a.d.c, com.google.android.gms.common.api.a.d {
    /**
     * Built with no name set, so apiName is null here.
     */
    public static final ApiIdentity EMPTY = newBuilder().build();
    public final String apiName;

    public ApiIdentity(String apiName) {
        this.apiName = apiName;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiIdentity)) {
            return false;
        }
        return ObjectUtils.equal(this.apiName, ((ApiIdentity)other).apiName);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.apiName);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String string = this.apiName;
        // A null name is left out, so the Bundle comes back empty; EMPTY therefore always exports
        // an empty Bundle.
        if (string != null) {
            bundle.putString("api", string);
        }
        return bundle;
    }

    public static class Builder {
        public String apiName;

        public ApiIdentity build() {
            return new ApiIdentity(apiName);
        }
    }
}
