/*
 * Pairs a Widget with a nullable position, both given defaults.
 */
package com.garlano.model

data class WidgetEx(
    var widget: Widget? = Widget(),
    var position: Int? = 0
)
