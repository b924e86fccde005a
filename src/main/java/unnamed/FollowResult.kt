package unnamed

/**
 * The payload of a follow or voucher-toast answer. Its arrival alone decides whether the toast is
 * shown, so no field of it is read.
 */
class FollowResult
