/*
 * Declares five parameter types but adds no members to ResultCallback.
 */
package unnamed

interface FiveArgFunction<P1, P2, P3, P4, P5, R> : ResultCallback<R> {
}
