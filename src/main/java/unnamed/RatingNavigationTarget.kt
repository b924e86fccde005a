/*
 * Fixed set of six navigation targets, with ordinals following declaration order.
 */
package unnamed

enum class RatingNavigationTarget {
    DETAIL_IMAGE,
    NONE,
    GALLERY,
    BACK_ACTIVITY,
    FINISH_RATING,
    BACK_ACTIVITY_WITHOUT_RESET
}
