/*
 * Builds one-line file messages shaped as "file -> target: reason", leaving out each null part.
 */
package unnamed

import java.io.File

object FileMessageFormatter {

    fun formatFileMessage(file: File, target: File?, reason: String?): String {
        return buildFileMessage(file, target, reason)
    }

    /**
     * Example: file a, null target and reason busy give "a: busy"; both null give just "a".
     */
    private fun buildFileMessage(file: File, target: File?, reason: String?): String {
        val message = StringBuilder(file.toString())
        if (target != null) {
            message.append(" -> ").append(target)
        }
        if (reason != null) {
            message.append(": ").append(reason)
        }
        return message.toString()
    }
}
