/*
 * Wraps RemoteProductService.getRelatedProductList as a function; unlike RelatedProduct2ListProxy,
 * its map may be null and it emits a list of Product.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteProductService
import com.garlano.model.Product
import io.reactivex.Observable

object RelatedProductListProxy: Function3<RemoteProductService, String?, Map<String, String>?, Observable<List<Product>>> by RemoteProductService::getRelatedProductList
