package unnamed

/** The name the token registration and the home widgets give Android's [android.text.TextUtils]. */
typealias TextUtil = android.text.TextUtils
