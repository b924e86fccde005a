package unnamed

import android.app.Activity

/** The image loader under the name the view extensions use. */
val loadHelper: ImageLoader
    get() = ImageLoader

/** True while the activity can still show images: neither finishing nor destroyed. */
fun Activity.isActivityValid(): Boolean = !isFinishing && !isDestroyed
