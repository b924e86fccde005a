/*
 * Declares an open, memberless class that other classes can extend.
 */
package unnamed

open class EmptyBase
