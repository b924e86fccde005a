package unnamed

// The message SDK's logger under the name its notification files use.
typealias SMTLogger = com.pritanor.android.logger.SMTLogger
