package unnamed

/**
 * @receiver The value to round.
 * @return The closest integer to the value. Rounds up in a tie.
 * @throws IllegalArgumentException if value is NaN.
 */
fun Double.roundDoubleToInt(): Int {
    require(!java.lang.Double.isNaN(this)) { "Cannot round NaN value." }
    // Values outside the Int range clamp to the bounds, so infinities work too. For example, 3e9
    // gives 2147483647.
    return if (this > java.lang.Integer.MAX_VALUE) {
        java.lang.Integer.MAX_VALUE
    } else if (this < Integer.MIN_VALUE) {
        Integer.MIN_VALUE
    } else {
        // Math.round adds 0.5 and floors, so ties go up: 2.5 gives 3 and -2.5 gives -2.
        java.lang.Math.round(this).toInt()
    }
}

/**
 * @receiver The value to round.
 * @return The closest integer to the value. Rounds up in a tie.
 * @throws IllegalArgumentException if value is NaN.
 */
fun Float.roundFloatToInt(): Int {
    require(!java.lang.Float.isNaN(this)) { "Cannot round NaN value." }
    // Math.round on a Float already returns an Int clamped to the Int range, so no bounds check is
    // needed.
    return java.lang.Math.round(this)
}
