package unnamed

/**
 * What identifies one eKYC session and what it captures.
 */
data class SessionConfig(
    val uuid: String?,
    val sessionId: String,
    val apiKey: String,
    val livenessType: LivenessType,
    val documentType: DocumentType,
    val case: Int
) {
    val livenessMode: LivenessMode get() = livenessType
    val mode: CaptureMode get() = livenessType
}
