package vn.garlano.pc3.model.dao

import androidx.room.RoomDatabase as BaseDatabase
import unnamed.GroupDataSource

abstract class DigitalGoodsDatabase: BaseDatabase() {
    /**
     * Gives access to the data source for digital goods groups.
     */
    abstract fun getDigitalGoodsDao(): GroupDataSource
}
