package unnamed

import java.util.UUID

/**
 * A new random id, used as the track id where the device gives no advertising id.
 */
object UuidGenerator {
    @JvmStatic
    fun generateUuid(): String = UUID.randomUUID().toString()
}
