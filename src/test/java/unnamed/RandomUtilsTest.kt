package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomUtilsTest {

    @Test
    fun randomIntStaysWithinBothBounds() {
        // The home banner draws a start page from 1 to count - 2; both ends must be reachable.
        val seen = (1..2000).map { RandomUtils.randomInt(1, 4) }.toSet()
        assertEquals(setOf(1, 2, 3, 4), seen)
    }

    @Test
    fun seededGeneratorRepeatsItsSequence() {
        val a = XorShiftRandom(42, 7)
        val b = XorShiftRandom(42, 7)
        repeat(20) { assertEquals(a.nextInt(10, 20), b.nextInt(10, 20)) }
        repeat(100) { assertTrue(a.nextBits(3) in 0..7) }
    }

    @Test(expected = IllegalArgumentException::class)
    fun emptyRangeIsRejected() {
        RandomUtils.nextInt(5, 5)
    }
}
