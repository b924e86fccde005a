/*
 * Supplies the lazy initializer for ShopService.instance by creating a new ShopService.
 */
package com.garlano.common.dataservice.proxy

object ShopServiceFactory : () -> ShopService {
    override fun invoke(): ShopService {
        return ShopService()
    }

}
