package unnamed

// The message SDK's logger under the name its audio player uses.
typealias LogHelper = com.pritanor.android.logger.SMTLogger
