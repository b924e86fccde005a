/*
 * Room database exposing one data access object, a GroupDataSource.
 */
package vn.garlano.pc3.model.dao

import androidx.room.RoomDatabase
import unnamed.GroupDataSource

abstract class DigitalGoodsDatabase: RoomDatabase() {
    abstract fun getDigitalGoodsDao(): GroupDataSource
}
