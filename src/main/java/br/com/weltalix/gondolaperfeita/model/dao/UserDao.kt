/*
 * Room data-access interface for the user table, keyed and ordered by replicacao_id. Reads are
 * observable LiveData, and writes are blocking calls.
 */
package br.com.weltalix.gondolaperfeita.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.weltalix.gondolaperfeita.model.User

@Dao
interface UserDao {

    @Query("SELECT * FROM user ORDER BY replicacao_id")
    fun list(): LiveData<List<User>>

    @Query("SELECT * FROM user ORDER BY replicacao_id LIMIT 1")
    fun getFirst(): LiveData<User>

    /**
     * Compares the email argument against replicacao_id and emits null when no user matches.
     */
    @Query("SELECT * FROM user WHERE replicacao_id = :email")
    fun getOneByKey(email: String): LiveData<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg user: User)

    /**
     * Returns the number of users updated by primary key; users not already stored are not
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg user: User): Int

    @Delete
    fun delete(user: User)

    @Query("DELETE from user")
    fun deleteAll()
}
