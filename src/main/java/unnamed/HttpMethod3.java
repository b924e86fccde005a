/*
 * Two HTTP methods, each carrying its name as its string value.
 */
package unnamed;

public enum HttpMethod3 {
    GET("GET"),
    POST("POST");

    public final String value;

    HttpMethod3(String name) {
        value = name;
    }

    public String getName() {
        return value;
    }
}
