package unnamed

/** The screens an action leads to after the login check, under the name the product page's buy bar and the comment rows use. */
typealias ChatNavigationTargets = AppConfig2.DeepLinkAction
