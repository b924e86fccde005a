package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null receiver makes format throw, and an empty string is returned in place of a time.
 */
fun Long?.formatTime(): String {
    return try {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        // The receiver is treated as milliseconds here, unlike formatDateTime.
        sdf.format(this?.let { Date(it) })
    } catch (e: Exception) {
        ""
    }
}

// The receiver is given in seconds
fun Long?.formatDateTime(): String {
    return try {
        val sdf = SimpleDateFormat("HH'h'mm - dd/MM/yyyy", Locale.getDefault())
        // Example: 60 seconds becomes 60000 ms and shows as a time with the date in the default
        // zone.
        sdf.format(this?.let { Date(it * 1000) })
    } catch (e: Exception) {
        ""
    }
}
