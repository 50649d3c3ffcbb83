/*
 * Room data-access interface over gondola_structure rows, keyed by codigo. Besides basic CRUD, it
 * derives per-street and per-module facts for a given segmentos value (the streetNumber argument)
 * and a modulos value. Callers observe these as LiveData, which Room refreshes after each write to
 * the table.
 */
package br.com.weltalix.gondolaperfeita.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.weltalix.gondolaperfeita.model.GondolaStructure
import br.com.weltalix.gondolaperfeita.model.ModuleHeight

@Dao
interface GondolaStructureDao {

    @Query("SELECT * FROM gondola_structure ORDER BY codigo")
    fun list(): LiveData<List<GondolaStructure>>

    @Query("SELECT * FROM gondola_structure ORDER BY codigo LIMIT 1")
    fun getFirst(): LiveData<GondolaStructure>

    @Query("SELECT * FROM gondola_structure WHERE codigo = :codigo")
    fun getOneByKey(codigo: String): LiveData<GondolaStructure>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg gondolaStructure: GondolaStructure)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg gondolaStructure: GondolaStructure): Int

    @Delete
    fun delete(gondolaStructure: GondolaStructure)

    @Query("DELETE from gondola_structure")
    fun deleteAll()

    /**
     * The LEFT JOIN pairs each row p with rows g that have the same segmentos and prateleiras. The
     * WHERE clause keeps pairs on the requested street whose prateleiras value is no greater than
     * that street's minimum and no less than its maximum. The count then covers distinct
     * p.segmentos values among the surviving pairs.
     */
    @Query(
        "SELECT count(distinct p.segmentos) " +
                "FROM gondola_structure p  " +
                "LEFT JOIN gondola_structure g ON " +
                "g.segmentos = p.segmentos AND " +
                "g.prateleiras = p.prateleiras " +
                "WHERE " +
                "g.segmentos = :streetNumber  AND p.prateleiras <= (select MIN(prateleiras) as PRATIMP from gondola_structure WHERE segmentos = :streetNumber) AND  g.prateleiras >= (select MAX(prateleiras) as PRATIMP from gondola_structure WHERE segmentos = :streetNumber) "
    )
    fun getModuleCount(streetNumber: String): LiveData<Int>

    /**
     * Counts the distinct prateleiras values in one module of one street. An unknown street or
     * module gives 0, not null.
     */
    @Query("SELECT COUNT(DISTINCT prateleiras) FROM gondola_structure WHERE segmentos = :streetNumber and modulos = :module")
    fun getModuleHeightCount(streetNumber: String, module: String): LiveData<Int>

    /**
     * Only one value is delivered: if the module has several tipo_frente values, Room takes the
     * first row returned, and it emits null when there are none.
     */
    @Query("SELECT DISTINCT tipo_frente FROM gondola_structure WHERE segmentos = :streetNumber and modulos = :module")
    fun getModuleSection(streetNumber: String, module: String): LiveData<String?>

    /**
     * Same single-row rule as getModuleSection, but across every module of the street.
     */
    @Query("SELECT DISTINCT tipo_frente FROM gondola_structure WHERE segmentos = :streetNumber")
    fun getStreetSection(streetNumber: String): LiveData<String?>

    /**
     * Each street of the stored structure once.
     */
    @Query("SELECT DISTINCT segmentos FROM gondola_structure")
    fun getStreetList(): LiveData<List<String>>

    /**
     * Has no ORDER BY, so callers get the modules in whatever order SQLite returns them.
     */
    @Query("SELECT DISTINCT modulos FROM gondola_structure WHERE segmentos = :streetNumber")
    fun getModuleListFromStreet(streetNumber: String): LiveData<List<String>>

    /**
     * The aliases height and type let Room fill ModuleHeight by column name. DISTINCT applies to
     * the pair, so one prateleiras value with two estrutura values yields two entries, listed from
     * the highest prateleiras down.
     */
    @Query("SELECT DISTINCT prateleiras AS height, estrutura AS type FROM gondola_structure WHERE segmentos = :streetNumber and modulos = :module ORDER BY prateleiras DESC")
    fun getModuleHeightListFromStreet(
        streetNumber: String,
        module: String
    ): LiveData<List<ModuleHeight>?>
}
