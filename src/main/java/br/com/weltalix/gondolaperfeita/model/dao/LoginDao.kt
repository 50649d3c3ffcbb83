/*
 * Room data-access interface for the login table, keyed and ordered by email. Reads are observable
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
import br.com.weltalix.gondolaperfeita.model.Login

@Dao
interface LoginDao {

    @Query("SELECT * FROM login ORDER BY email")
    fun list(): LiveData<List<Login>>

    /**
     * Gives the row whose email sorts first, or null when the table is empty.
     */
    @Query("SELECT * FROM login ORDER BY email LIMIT 1")
    fun getFirst(): LiveData<Login>

    @Query("SELECT * FROM login WHERE email = :email")
    fun getOneByKey(email: String): LiveData<Login>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg login: Login)

    /**
     * Matches rows by primary key and returns the count updated; logins not already stored are
     * left out.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg login: Login): Int

    @Delete
    fun delete(login: Login)

    @Query("DELETE from login")
    fun deleteAll()
}
