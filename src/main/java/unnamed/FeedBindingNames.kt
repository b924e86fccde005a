package unnamed

// The feed's product strip names its two card bindings this way.
typealias ItemFeedProductBinding = ProductItemBinding
typealias ItemSeeMoreBinding = CardBindingBase
