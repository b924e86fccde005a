/*
 * Marker interface that adds nothing to CompositeListener except a distinct type.
 */
package unnamed

interface ExtendedInterface : CompositeListener{

}
