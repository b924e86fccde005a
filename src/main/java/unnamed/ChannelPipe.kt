/*
 * Merges BasePipe and Pipe into one interface type without adding members.
 */
package unnamed

interface ChannelPipe<T, V> : BasePipe<T, V>, Pipe
