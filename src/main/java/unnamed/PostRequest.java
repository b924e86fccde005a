/*
 * A BaseRequest fixed to the POST method. All other arguments are passed through unchanged.
 */
package unnamed;

public class PostRequest extends BaseRequest {
    public PostRequest(Connector con, String url, String tag, ResponseListener listener) {
        super(con, url, tag, listener, HttpMethod.POST);
    }
}
