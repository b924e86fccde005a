/*
 * Wraps one possibly null SessionStateHolder as a single value.
 */
package unnamed

class StateWrapper(val state: SessionStateHolder?)
