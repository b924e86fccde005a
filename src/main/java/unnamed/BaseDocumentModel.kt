package unnamed

/**
 * Base of the documents the digital-goods server returns: each carries its id, name, order,
 * version and the times it was created and last updated, which the subclasses declare as their
 * own fields.
 */
abstract class BaseDocumentModel(
    id: String?,
    name: String?,
    order: Long?,
    version: Long?,
    createdAt: String?,
    updatedAt: String?
)
