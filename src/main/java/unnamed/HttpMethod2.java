/*
 * Lists the four HTTP methods GET, POST, PUT and DELETE.
 */
package unnamed;

public enum HttpMethod2 {
   GET,
   POST,
   PUT,
   DELETE;
}
