/*
 * A Gson-mapped label and print_value pair, both empty until deserialized and read-only outside
 * the class.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LabelPrintValue: Placeholder() {
  @SerializedName("label") var label: String = ""
    private set
  @SerializedName("print_value") var printValue: String = ""
    private set
}
