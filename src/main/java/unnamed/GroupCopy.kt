package unnamed

import vn.garlano.pc3.model.goods.Group

/**
 * Builds a new Group with the same fields; goods is shared, not duplicated.
 */
fun Group.copy() = Group(
    objectId = this.objectId,
    name = this.name,
    order = this.order,
    version = this.version,
    createdAt = this.createdAt,
    updatedAt = this.updatedAt,
    goods = this.goods
)
