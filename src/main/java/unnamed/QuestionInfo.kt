package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

class QuestionInfo : Placeholder() {
    @JsonKey("question")
    val question : String = ""

    @JsonKey("subject")
    val subject : String = ""

    @JsonKey("holder")
    val holder : String = ""

    @JsonKey("recommend")
    val recommend : List<IndexedText2> = mutableListOf()

    /**
     * Read from the "star" key but not exposed outside this class.
     */
    @JsonKey("star")
    private var star = 0

}
