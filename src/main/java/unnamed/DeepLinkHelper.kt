package unnamed

// The digital-goods pages' deep-link addresses under another of their names; DeepLinkUtils holds them.
typealias DeepLinkHelper = DeepLinkUtils
