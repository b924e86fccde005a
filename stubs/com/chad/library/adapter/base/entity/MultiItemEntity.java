// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, served by jitpack only, which no registry here reaches): an item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
