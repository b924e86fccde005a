package unnamed

import java.io.Serializable

class XorShiftRandom : RandomUtils, Serializable {
    /**
     * Current state of the RNG.
     */
    private var state0 = 0
    private var state1 = 0
    private var state2 = 0
    private var state3 = 0
    private var state4 = 0
    private var weylCounter = 0

    /**
     * Create new RNG based on the given initial state.
     * At least one of the first five state values must be non-zero.
     */
    constructor(state0: Int, state1: Int, state2: Int, state3: Int, state4: Int, weylCounter: Int) {
        this.state0 = state0
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.weylCounter = weylCounter
        // With all five of these zero the shifts and xors would only ever produce zero.
        require((state0 or state1 or state2 or state3 or state4) != 0) {
            "Initial state must have at least one non-zero element."
        }
        // Discard the first outputs to mix the initial state
        repeat(64) { nextInt() }
    }

    /**
     * Create new RNG based on the given seed.
     *
     * @param seed1 the first part of seed for this RNG
     * @param seed2 the second part of seed for this RNG
     */
    constructor(seed1: Int, seed2: Int) : this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    override fun nextInt(): Int {
        val t = state0 xor (state0 ushr 2)

        state0 = state1
        state1 = state2
        state2 = state3

        val v = state4

        state3 = v
        state4 = (v xor (v shl 4)) xor (t xor (t shl 1))

        // Int overflow wraps, so the counter cycles through all 32-bit values.
        weylCounter += 362437

        return state4 + weylCounter
    }

    override fun nextBits(bitCount: Int): Int {
        // One full nextInt() is drawn per call whatever bitCount is.
        return nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
