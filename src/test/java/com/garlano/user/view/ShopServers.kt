package com.garlano.user.view

import okhttp3.mockwebserver.MockWebServer
import unnamed.HttpsHosts

/**
 * Runs [block] with the shop's https servers (fixed addresses under shop.example and market.example) answered by this
 * machine's server (see [HttpsHosts]). A client made before the block does not trust the certificate.
 */
fun <T> servingShopServers(replies: Map<String, String>, block: (MockWebServer) -> T): T =
    HttpsHosts.serving(listOf("*.shop.example", "*.market.example"), replies, block)
