package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object SharedComponentHolder {
    /**
     * The lazy builder runs on first access only, and every later read returns the same
     * Gson, which writes JSON indented (the request sheet's formatJson).
     */
    val instance : Gson by lazy { GsonBuilder().setPrettyPrinting().create() }
}
