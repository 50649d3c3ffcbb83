/*
 * Room data-access interface for the client table. Reads are observable LiveData keyed or ordered
 * by id, and writes are blocking calls.
 */
package br.com.weltalix.gondolaperfeita.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.weltalix.gondolaperfeita.model.Client

@Dao
interface ClientDao {

    @Query("SELECT * FROM client ORDER BY id")
    fun list(): LiveData<List<Client>>

    @Query("SELECT * FROM client ORDER BY id LIMIT 1")
    fun getFirst(): LiveData<Client>

    /**
     * Emits null when no client has that id, and emits again after any change to the table.
     */
    @Query("SELECT * FROM client WHERE id = :key")
    fun getOneByKey(key: String): LiveData<Client>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg client: Client)

    /**
     * Matches rows by primary key and returns how many were updated; a client not yet stored is
     * not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg client: Client): Int

    @Delete
    fun delete(client: Client)

    @Query("DELETE from client")
    fun deleteAll()
}
