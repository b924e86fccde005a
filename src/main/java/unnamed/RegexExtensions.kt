/*
 * Kotlin-style helpers over java.util.regex: whole-input matching, which returns null on failure,
 * and a group's index range.
 */
package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

public fun Matcher.matchEntire(input: CharSequence): MatchProvider? {
    return matchEntireImpl(this, input)
}

public fun MatchResult.groupRange(index: Int): IntRange {
    return groupRangeImpl(this, index)
}

public fun matchEntireImpl(re: Matcher, input: CharSequence): MatchProvider? {
    if (!re.matches()) {
        return null
    }
    return MatcherMatchResult(re, input)
}

public fun groupRangeImpl(re: MatchResult, index: Int): IntRange {
    // until excludes the end, so start 2 and end 5 give 2..4.
    return re.start(index) until re.end(index)
}
