package unnamed

import android.content.Context

/**
 * Makes the banner views the screens place in their layouts.
 */
class BannerFactory private constructor() {

    fun createCategoryBanner(context: Context): CategoryBanner = CategoryBanner(context)

    companion object {
        private val instance = BannerFactory()

        @JvmStatic
        fun getInstance(): BannerFactory = instance
    }
}
