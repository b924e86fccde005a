package unnamed

import java.util.Collections
import vn.garlano.pc3.model.goods.Good

class GoodsJsonConverter {
    private val gson = l53()

    fun fromJsonGoods(data: String?): List<Good> {
        // Null input gives an immutable empty list instead of a parse call.
        if (data == null) {
            return Collections.emptyList()
        }
        // The anonymous subclass keeps the generic element type Good at runtime for parsing.
        return gson.l(data, object : q89<List<Good>>() {}.type)
    }

    fun toJsonGoods(someObjects: List<Good>): String {
        return gson.t(someObjects)
    }
}
