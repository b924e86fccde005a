/*
 * Only showNotification is stored as a property; @JvmOverloads gives Java callers overloads that
 * use the defaults.
 */
package unnamed

import android.content.Context

class NotificationRetention @JvmOverloads constructor(context: Context,
                                                      var showNotification: Boolean = true,
                                                      retentionPeriod: SnoozeDuration = SnoozeDuration.ONE_WEEK)
