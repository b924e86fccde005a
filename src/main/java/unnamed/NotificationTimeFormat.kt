package unnamed

import java.text.SimpleDateFormat

/**
 * The date a notification shows for its time (epoch milliseconds), day/month/year without padding
 * as NotificationHelper.formatDate writes it, e.g. "5/3/2021".
 */
val formatter = SimpleDateFormat("d/M/yyyy")
