package unnamed

import androidx.viewpager.widget.PagerAdapter

/** The pager adapter the app's view pagers extend; it is the library's PagerAdapter. */
abstract class PagerAdapterBase : PagerAdapter()
