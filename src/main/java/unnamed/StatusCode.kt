/*
 * Pairs a numeric status code with a label. The companion keeps the known code values as private
 * constants and hands them out through getters, so callers compare against those instead of
 * literal numbers.
 */
package unnamed

class StatusCode(var code: Int, var label: String) {

    companion object {
        private const val STATUS_CODE_ONE   = 1
        private const val STATUS_CODE_TWO   = 2
        private const val STATUS_CODE_THREE = 3
        private const val STATUS_CODE_FOUR  = 4
        private const val STATUS_CODE_SIX    = 6
        private const val STATUS_CODE_FIVE  = 5

        fun getStatusCodeTwo(): Int {
            return STATUS_CODE_TWO
        }

        fun getStatusCodeFour(): Int {
            return STATUS_CODE_FOUR
        }

        fun getStatusCodeThree(): Int {
            return STATUS_CODE_THREE
        }

        fun getStatusCodeSix(): Int {
            return STATUS_CODE_SIX
        }

        fun getStatusCodeFive(): Int {
            return STATUS_CODE_FIVE
        }



    }


}
