// Stand-in for Google Analytics' HitBuilders (play-services-analytics), which no registry reached here serves: builds hits as parameter maps.
package com.google.android.gms.analytics

import android.net.Uri
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction

class HitBuilders {

    open class HitBuilder<T : HitBuilder<T>> {
        protected val params = HashMap<String, String>()
        private val products = ArrayList<Product>()
        private var productAction: ProductAction? = null

        @Suppress("UNCHECKED_CAST")
        fun set(key: String, value: String): T {
            params[key] = value
            return this as T
        }

        /**
         * Keys the value as &cd_ plus the name, unlike the library, which takes an int index and
         * sets &cd1 and so on.
         */
        fun setCustomDimension(name: String, dimension: String): T = set("&cd_$name", dimension)

        fun setNewSession(): T = set("&sc", "start")

        /** Copies the utm_* and gclid parameters of a campaign link into the hit. */
        fun setCampaignParamsFromUrl(url: String?): T {
            // Keeps keys like &utm_source, unlike the library, which maps campaign values to keys
            // such as &cs and &cm.
            val uri = Uri.parse(url ?: return set("&cs", ""))
            for (name in uri.queryParameterNames) {
                if (name.startsWith("utm_") || name == "gclid") uri.getQueryParameter(name)?.let { set("&$name", it) }
            }
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun addProduct(product: Product): T {
            products.add(product)
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun setProductAction(action: ProductAction): T {
            productAction = action
            return this as T
        }

        fun build(): Map<String, String> {
            val hit = HashMap(params)
            products.forEachIndexed { i, p -> p.fields.forEach { (k, v) -> hit["&pr${i + 1}$k"] = v } }
            productAction?.fields?.let { hit.putAll(it) }
            return hit
        }
    }

    class EventBuilder : HitBuilder<EventBuilder>() {
        init {
            params["&t"] = "event"
        }

        fun setCategory(category: String): EventBuilder = set("&ec", category)
        fun setAction(action: String): EventBuilder = set("&ea", action)
        fun setLabel(label: String): EventBuilder = set("&el", label)
        fun setValue(value: Long): EventBuilder = set("&ev", value.toString())
        fun setNewSession(newSession: Boolean): EventBuilder = if (newSession) setNewSession() else this
    }

    class ScreenViewBuilder : HitBuilder<ScreenViewBuilder>() {
        init {
            params["&t"] = "screenview"
        }
    }
}
