/*
 * Lists four animation styles, with NONE as an explicit choice.
 */
package unnamed

enum class AnimationType {
    NONE,
    ELASTIC,
    FADE,
    CIRCULAR;
}
