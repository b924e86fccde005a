/*
 * Extends ResultCallback and adds six type parameters but no members.
 */
package unnamed

interface SixParamCallable <P1,P2,P3,P4,P5,P6,R> : ResultCallback<R>
