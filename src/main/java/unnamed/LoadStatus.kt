/*
 * Names the states a load can be in, as four plain enum constants.
 */
package unnamed

enum class LoadStatus{
    Ready,
    NotReady,
    Done,
    Failed,
}
