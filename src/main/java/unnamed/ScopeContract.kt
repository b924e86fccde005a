package unnamed

/**
 * Declares an interface that adds no members beyond ExtendedInterface.
 */
interface ScopeContract : ExtendedInterface {

}
