/*
 * Hooks that take an ApiRequest, or an ApiRequest with its ApiResponse.
 */
package unnamed;

public interface Converter<T> {
    void onRequest(ApiRequest<T> request);

    void onResponse(ApiRequest<T> request, ApiResponse response);
}
