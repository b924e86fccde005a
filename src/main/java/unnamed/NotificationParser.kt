package unnamed

// The message SDK's payload parser under the name the push-amp worker uses; the SDK's push helper reads payloads.
typealias NotificationParser = PushNotificationHelper
