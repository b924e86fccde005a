/*
 * Formats coins, counts and milliseconds as short display strings, and sets one or two uppercase
 * initials on a TextView. Two companion helpers also read the "message" field of an HTTP 400 error
 * body and check whether the session user has a verified phone. The instance methods keep no state
 * between calls.
 */
package unnamed

import android.text.TextUtils
import android.widget.TextView
import com.google.gson.JsonParser
import java.text.DecimalFormat
import java.util.Locale
import retrofit2.HttpException

class CoinFormatter{
    companion object{
        /**
         * Returns the trimmed "message" text of a 400 error body. For any other error, a 400
         * without a response, a missing field or a parse failure, it returns "", because every
         * exception inside is swallowed.
         */
        fun parseErrorMessage(it: Throwable): String{
            var message = ""
            if(it is HttpException && (it as HttpException).code() == 400){
                try {
                    val response = (it as HttpException).response()
                    response?.let {
                        val errorBody = response?.errorBody()
                        val jo = errorBody?.string()

                        //parse json object api trả về
                        val jsonParser : JsonParser? = JsonParser();
                        message = jsonParser?.parse(jo)?.asJsonObject?.get("message")?.asString?.trim() ?: ""

                    }
                } catch (e : Exception){
                }
            }

            return message
        }

        fun isLoggedInAndVerified(): Boolean{
            // Returns true only when Session reports a login and the loaded user's verifyMyPhone
            // is exactly 1. A null user or null field counts as 0.
            var isVerified = Session.isLoggedIn()
            if(isVerified){
                val user = Session.loadUserInfo()
                var verifiedPhone = user?.verifyMyPhone?:0
                isVerified = verifiedPhone == 1
            }

            return isVerified
        }
    }

    fun formatCoin(coin: Int?) : String {
        if(coin == null) return coin.toString().replace(",", ".")

        val coinConst_500 = 1000000
        val coinConst_5 = 100000
        val coinConst_1 = 1000
        val result: String
        // Integer division drops the remainder, so 250000 / 1000 = 250 and shows as "250K".
        if (coin in coinConst_5..999999) {
            result = String.format("%dK", (coin / coinConst_1))
        } else if (coin >= coinConst_500) {
            // String.format follows the default locale, so a comma decimal becomes a dot before a
            // trailing ".00" is removed. For example, 2000000 gives "2.00M" and then "2M", while
            // 1500000 stays "1.50M".
            result = String.format("%.2fM", coin / coinConst_500.toFloat()).replace(
                ",",
                "."
            ).replace(".00", "")
        } else {
            // Below 100000, negatives included, the whole number is grouped and commas become
            // dots, so 45000 shows as "45.000" where the locale groups with commas.
            val formatter = DecimalFormat("###,###,###")
            result = String.format("%s", formatter.format(coin).replace(",", "."))
        }

        return result
    }

    fun formatCount(user: Int?) : String {
        if(user == null) return user.toString().replace(",", ".")

        val countConst_500 = 1000000
        val countConst_5 = 10000
        val countConst_1 = 1000
        val result: String
        // Same scheme as formatCoin, but the K range starts at 10000: 25000 gives "25K", while
        // 9999 falls through to the grouped form.
        if (user in countConst_5..999999) {
            result = String.format("%dK", (user / countConst_1))
        } else if (user >= countConst_500) {
            result = String.format("%.2fM", user / countConst_500.toFloat()).replace(
                ",",
                "."
            ).replace(".00", "")
        } else {
            val formatter = DecimalFormat("###,###,###")
            result = String.format("%s", formatter.format(user).replace(",", "."))
        }

        return result
    }

    /**
     * Set avatar initials
     * @param userName String
     */
    fun setAvatarInitials(view: TextView?, userName: String){
        if(!TextUtils.isEmpty(userName)){
            val sp = userName.split(" ").filter { it.isNotEmpty() }
            // Initials come from the last two words, so "Anna Maria Lopez" gives "ML". A single
            // word gives its first letter, and an empty or all-space name leaves the view
            // unchanged.
            if(sp.size >= 2){
                if(view != null){
                    // Empty words from doubled or trailing spaces are dropped by the split above.
                    view?.text = String.format("%s%s", sp[sp.size - 2]?.substring(0,1), sp[sp.size - 1]?.substring(0,1)).uppercase(
                        Locale.ENGLISH)
                }
            }else if (sp.size == 1){
                view?.text = sp[0]?.substring(0,1)?.uppercase(Locale.ENGLISH)
            }
        }
    }

    /**
     * format data from mili second to second
     * @param value Double
     * @return String
     */
    fun formatSeconds(value: Double): String{

        if(value == 0.0){
            return "0s"
        }
        // Divides milliseconds by 1000 and keeps two decimals with a dot, so 1234.0 gives "1.23s".
        // Exactly zero returns "0s" instead of "0.00s".
        return String.format("%.2fs", value/1000).replace(",", ".")
    }

}
