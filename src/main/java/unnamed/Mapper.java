/*
 * Names a OneArgFunction from P to R under a second type, adding no members.
 */
package unnamed;

public interface Mapper<P, R> extends OneArgFunction<P, R> {
}
