package unnamed

/** A tapped big-picture notification opens its link, as a plain one does. */
class BigImageNotificationHandler : SimpleNotificationHandler()
