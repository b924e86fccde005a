/*
 * Abstract base that implements ModelProvider and adds no members of its own.
 */
package unnamed

abstract class BaseEventListener : ModelProvider
