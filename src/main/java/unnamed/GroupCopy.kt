/*
 * Builds a new Group from the receiver's id, name, order, v, timestamps and goods.
 */
package unnamed

import vn.garlano.pc3.model.goods.Group

fun Group.copy() = Group(
    id = this.id,
    name = this.name,
    order = this.order,
    v = this.v,
    createdAt = this.createdAt,
    updatedAt = this.updatedAt,
    goods = this.goods
)
