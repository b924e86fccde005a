package unnamed

/**
 * Marks a server data model (the mall's shop detail is one); it adds no members.
 */
interface DataModel
