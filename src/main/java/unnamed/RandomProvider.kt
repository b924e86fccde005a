/*
 * Gives each thread its own Random, created on that thread's first getRandom call.
 */
package unnamed

import java.util.Random

internal class RandomProvider : RandomSource() {
    private val implStorage = RandomStorage()

    override fun getRandom(): Random = implStorage.get()

    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue() = Random()
    }
}
