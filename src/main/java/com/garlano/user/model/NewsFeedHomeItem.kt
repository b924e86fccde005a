package com.garlano.user.model

/** The news-feed item that an order's "child_object" carries is the app's common one. */
typealias NewsFeedHomeItem = com.garlano.model.NewsFeedHomeItem
