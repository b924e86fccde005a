/*
 * An open, empty subclass of BaseSensorHelper that adds no members of its own.
 */
package unnamed

open class DefaultSensorHelper: BaseSensorHelper() {

}
