/*
 * Room data-access interface for the store table, keyed and ordered by id. Reads are observable
 * LiveData, and writes are blocking calls.
 */
package br.com.weltalix.gondolaperfeita.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.weltalix.gondolaperfeita.model.Store

@Dao
interface StoreDao {

    @Query("SELECT * FROM store ORDER BY id")
    fun list(): LiveData<List<Store>>

    @Query("SELECT * FROM store ORDER BY id LIMIT 1")
    fun getFirst(): LiveData<Store>

    /**
     * Compares the client argument with the store's id column and emits null when nothing matches.
     */
    @Query("SELECT * FROM store WHERE id = :client")
    fun getOneByKey(client: String): LiveData<Store>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg store: Store)

    /**
     * Returns how many stores were updated; only stores whose primary key already exists are
     * changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg store: Store): Int

    @Delete
    fun delete(store: Store)

    @Query("DELETE from store")
    fun deleteAll()
}
