/*
 * Holds one shared ChannelSignal labelled RESUME_TOKEN.
 */
package unnamed

internal object ResumeTokens {
    @JvmField
    val resumeToken = ChannelSignal("RESUME_TOKEN")
}
