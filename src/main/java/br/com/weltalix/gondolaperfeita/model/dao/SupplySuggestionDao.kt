/*
 * Room data-access interface for item_supply_suggestion rows, looked up by order_code. Only getAll
 * is observable. Every other method blocks, so callers must run them off the main thread unless
 * the database allows otherwise.
 */
package br.com.weltalix.gondolaperfeita.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.weltalix.gondolaperfeita.model.ItemSupplySuggestion

@Dao
interface SupplySuggestionDao {

    /**
     * With IGNORE, an item whose primary key already exists is dropped and the stored row stays
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItem(itemSupplySuggestion: ItemSupplySuggestion)

    @Delete
    fun deleteItem(itemSupplySuggestion: ItemSupplySuggestion)

    /**
     * EXISTS yields 1 or 0, which Room returns as true or false.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM item_supply_suggestion WHERE order_code = :number)")
    fun getOrderOk(number: Int): Boolean

    @Query("SELECT * FROM item_supply_suggestion WHERE order_code = :number")
    fun getOrder(number: Int): ItemSupplySuggestion

    @Query("SELECT * FROM item_supply_suggestion")
    fun getAll(): LiveData<List<ItemSupplySuggestion>>

    /**
     * Returns 1 when the stored row with this primary key was updated and 0 when there was none.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(itemSupplySuggestion: ItemSupplySuggestion): Int

    @Query("SELECT count(*) FROM item_supply_suggestion")
    fun getSize(): Int
}
