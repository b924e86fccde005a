/*
 * Adds a type parameter to Contract without declaring any members.
 */
package unnamed;

public interface TypedContract<T> extends Contract {}
