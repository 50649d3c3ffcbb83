/*
 * Room data-access interface for the activity table. The read queries return LiveData that Room
 * re-runs whenever the table changes. The write methods are blocking calls, which Room rejects on
 * the main thread unless the database allows it.
 */
package br.com.weltalix.gondolaperfeita.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.weltalix.gondolaperfeita.model.Activity

@Dao
interface ActivityDao {

    @Query("SELECT * FROM activity ORDER BY id")
    fun list(): LiveData<List<Activity>>

    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM activity ORDER BY id LIMIT 1")
    fun getFirst(): LiveData<Activity>

    @Query("SELECT * FROM activity WHERE id = :activityId")
    fun getOneByKey(activityId: String): LiveData<Activity>

    /**
     * REPLACE removes any row with the same primary key before inserting, so this also works as an
     * upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg activity: Activity)

    /**
     * Returns the number of rows updated; activities whose primary key is not stored are skipped.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg activity: Activity): Int

    @Delete
    fun delete(vararg activity: Activity)

    @Query("DELETE from activity")
    fun deleteAll()
}
