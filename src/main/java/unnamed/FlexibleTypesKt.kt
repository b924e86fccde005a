/*
 * Gets the lower or upper bound of a flexible type, or the simple type itself. asFlexibleType
 * throws ClassCastException on a non-flexible type.
 */
package unnamed

fun KotlinType.getLowerIfFlexible(): SimpleType = when (val unwrapped = unwrap()) {
    is FlexibleType -> unwrapped.lowerBound
    is SimpleType -> unwrapped
}

fun KotlinType.getUpperIfFlexible(): SimpleType = when (val unwrapped = unwrap()) {
    is FlexibleType -> unwrapped.upperBound
    is SimpleType -> unwrapped
}

fun KotlinType.asFlexibleType(): FlexibleType = unwrap() as FlexibleType

fun KotlinType.isFlexible(): Boolean = unwrap() is FlexibleType
