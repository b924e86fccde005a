/*
 * Maps a home item to its id as text, or to empty text when the id is null.
 */
package com.garlano.common.mix

import com.garlano.model.HomeModelItem

val HomeItemIdMapper2: (HomeModelItem) -> CharSequence = { item: HomeModelItem ->
    item.id?.toString() ?: ""
}
