/*
 * Declares an abstract base type, covariant in T, with no members.
 */
package unnamed

abstract class BaseDataSource<out T>
