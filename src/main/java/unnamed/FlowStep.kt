package unnamed

// The capture steps of an eKYC session, under the name the result screen uses.
typealias FlowStep = EkycStep
