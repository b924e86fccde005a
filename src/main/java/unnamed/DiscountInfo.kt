package unnamed

import androidx.annotation.Keep

/**
 * The "discount" block of a favourite product (DataFP). No screen reads its fields yet, so it holds none:
 * Gson skips the block's keys.
 */
@Keep
class DiscountInfo
