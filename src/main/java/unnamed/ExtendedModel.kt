/*
 * Open subclass of BaseModel with no members of its own.
 */
package unnamed

open class ExtendedModel : BaseModel()
