/*
 * Converts lists of Good to and from JSON with one Gson instance; null input gives an empty list,
 * and parsing uses a TypeToken for the generic type.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import vn.garlano.pc3.model.goods.Good

class GoodsJsonConverter {
    private val gson = Gson()

    fun fromJsonGoods(data: String?): List<Good> {
        if (data == null) {
            return Collections.emptyList()
        }
        return gson.fromJson(data, object : TypeToken<List<Good>>() {}.type)
    }

    fun toJsonGoods(someObjects: List<Good>): String {
        return gson.toJson(someObjects)
    }
}
