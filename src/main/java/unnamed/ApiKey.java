/*
 * Immutable key built from an Api, its options and a tag; equality and hashing both use exactly
 * those three fields, and the hash is computed once at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class ApiKey<O extends Api.ApiOptions> {
    public final Api<O> api;
    public final O options;
    public final String tag;
    /**
     * Cached in the constructor from api, options and tag, which stays consistent because all
     * three fields are final.
     */
    public final int hash;

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        // Raw instanceof check, so keys whose option type arguments differ are still compared
        // field by field.
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey key = (ApiKey) other;
        return ObjectUtils.equal(this.api, key.api) && ObjectUtils.equal(this.options, key.options) && ObjectUtils.equal(this.tag, key.tag);
    }

    public ApiKey(Api<O> api, O options, String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        this.hash = ObjectUtils.hashCode(new Object[]{this.api, this.options, tag});
    }

    public static <O extends Api.ApiOptions> ApiKey<O> of(Api<O> api, O options, String tag) {
        return new ApiKey<O>(api, options, tag);
    }

    public final String getApiName() {
        return this.api.d();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
