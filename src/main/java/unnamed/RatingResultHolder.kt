package unnamed

import com.google.gson.annotations.SerializedName as u68

class RatingResultHolder {
    /**
     * Defaults to a fresh result so the field is non-null when "result" is absent.
     */
    @u68("result")
    val result = RatingResult()
}
