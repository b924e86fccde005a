/*
 * Marker interface that adds no members beyond those of BaseListener.
 */
package unnamed

interface CompositeListener : BaseListener
