/*
 * Defines an Annotated type that also exposes its ProductListing source.
 */
package unnamed

interface RecommendSource: Annotated{
    val source: ProductListing
}
