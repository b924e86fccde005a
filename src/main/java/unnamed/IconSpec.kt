/*
 * Mutable holder pairing an icon string with a ratio, defaulting to "" and 0.0.
 */
package unnamed

class IconSpec(
    var icon: String = "",
    var ratio: Double = 0.0
)
