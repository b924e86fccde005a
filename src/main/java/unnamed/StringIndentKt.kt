/*
 * Re-indents multi-line strings. The smallest leading whitespace among non-blank lines is removed
 * from every line, and a new prefix is added.
 */
package unnamed

public fun String.replaceIndent(newIndent: String = ""): String {
    val lines = lineSequence().toList()

    // Blank lines are ignored, and with no non-blank lines the indent is 0. For example, "  a" and
    // "    b" give 2, yielding "a" and "  b".
    val minCommonIndent = lines
        .filter { it.isNotBlank() }
        .map { line -> line.indexOfFirstNonWhitespace() }
        .minOrNull() ?: 0

    // Capacity hint only: the original length plus one prefix per line.
    val resultSize = length + newIndent.length * lines.size
    val indentAdd = newIndent.getIndentFunction()

    // Blank first and last lines are dropped, the others lose the common indent and get the new one
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lines.lastIndex) && line.isBlank()) null
        else line.drop(minCommonIndent).let(indentAdd)
    }.joinTo(StringBuilder(resultSize), "\n").toString()
}

internal fun String.indexOfFirstNonWhitespace(): Int {
    var index = -1
    for (i in indices) {
        if (!get(i).isWhitespace()) {
            index = i
            break
        }
    }

    // An all-whitespace string returns its full length.
    return if (index == -1) length else index
}

private fun String.getIndentFunction(): (String) -> String {
    return if (isEmpty()) IdentityIndentFunction else { line -> this + line }
}

public fun String.trimIndent(): String = replaceIndent("")
