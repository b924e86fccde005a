/*
 * Abstract base whose constructor hands ApiConstants.API and the given client to its superclass,
 * which fixes the API for every subclass result.
 */
package unnamed;

public abstract class BaseClientPendingResult<R extends ApiResult> extends com.google.android.gms.common.api.internal.a<R, ApiResultImpl> {

    public BaseClientPendingResult(com.google.android.gms.common.api.c googleApiClient) {
        super(ApiConstants.API, googleApiClient);
    }
}
