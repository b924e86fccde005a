/*
 * Gson model of a question, with its subject, holder text, recommended items and a private star
 * count.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class QuestionInfo : Placeholder() {
    @SerializedName("question")
    val question : String = ""

    @SerializedName("subject")
    val subject : String = ""

    @SerializedName("holder")
    val holder : String = ""

    @SerializedName("recommend")
    val recommend : List<IndexedText2> = mutableListOf()

    /**
     * Defaults to 0 when the JSON has no "star" field.
     */
    @SerializedName("star")
    private var star = 0

}
