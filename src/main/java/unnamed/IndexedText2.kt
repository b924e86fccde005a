package unnamed

import com.google.gson.annotations.SerializedName as u68

class IndexedText2 {
    /**
     * The serialized names match the property names.
     */
    @u68("index")
    var index:Int = 0
        private set

    @u68("text")
    val text:String = ""
}
