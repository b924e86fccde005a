package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The screen's fragment added under [tag], if any. */
fun FragmentActivity.getFragmentByTag(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)
