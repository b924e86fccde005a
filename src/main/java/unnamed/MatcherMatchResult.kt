/*
 * Adapts a java.util.regex Matcher to Kotlin's MatchResult by reading groups lazily from the
 * matcher's current state. Group 0 is the whole match, so both views report groupCount()+1
 * entries. Nothing is copied up front, so the matcher must not be advanced or reset while this
 * result is in use.
 */
package unnamed

import java.util.regex.Matcher

internal class MatcherMatchResult(private val matcher: Matcher, private val input: CharSequence) : MatchResult {

    private val matchResult: java.util.regex.MatchResult get() = matcher

    override val groups: MatchGroupCollection = object : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
        override val size: Int get() = matchResult.groupCount() + 1
        override fun isEmpty(): Boolean = false
        override fun contains(element: MatchGroup?): Boolean = super.contains(element)

        override fun iterator(): Iterator<MatchGroup?> = indices.asSequence().map { this[it] }.iterator()

        override operator fun get(index: Int): MatchGroup? {
            val range = groupRange(matchResult, index)
            // A negative start means the group took no part in the match, so it is reported as
            // null.
            return if (range.start < 0) null else MatchGroup(matchResult.group(index), range)
        }
    }

    private var groupValuesCache: List<String>? = null

    override val groupValues: List<String>
        get() {
            if (groupValuesCache == null) {
                groupValuesCache = object : AbstractList<String>() {
                    override fun get(index: Int): String = matchResult.group(index) ?: ""

                    override val size: Int get() = matchResult.groupCount() + 1
                }
            }
            return groupValuesCache!!
        }
}
