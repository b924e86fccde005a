/*
 * Abstract base that combines d60 with BackPressListener and adds no members of its own.
 */
package unnamed

abstract class AbstractBottomSheetBase: d60(), BackPressListener
