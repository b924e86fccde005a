package com.garlano.module.product2.view

/**
 * The product-detail screen's side of its contract with the rest of the app; the screen is reached
 * through its type alone (casts, intents), so the contract holds no members yet.
 */
interface Contract
