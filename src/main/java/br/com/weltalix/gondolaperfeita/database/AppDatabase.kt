/*
 * Declares the Room database that App builds at startup. Each of the seven entity classes becomes
 * a table. Room's generated subclass implements each abstract DAO property, so callers get their
 * data access through App.db.
 */
package br.com.weltalix.gondolaperfeita.database

import androidx.room.Database
import androidx.room.RoomDatabase
import br.com.weltalix.gondolaperfeita.model.dao.ActivityDao
import br.com.weltalix.gondolaperfeita.model.dao.ClientDao
import br.com.weltalix.gondolaperfeita.model.dao.GondolaStructureDao
import br.com.weltalix.gondolaperfeita.model.dao.LoginDao
import br.com.weltalix.gondolaperfeita.model.dao.StoreDao
import br.com.weltalix.gondolaperfeita.model.dao.SupplySuggestionDao
import br.com.weltalix.gondolaperfeita.model.dao.UserDao
import br.com.weltalix.gondolaperfeita.model.vo.ActivityVO
import br.com.weltalix.gondolaperfeita.model.vo.ClientVO
import br.com.weltalix.gondolaperfeita.model.vo.GondolaStructureVO
import br.com.weltalix.gondolaperfeita.model.vo.LoginVO
import br.com.weltalix.gondolaperfeita.model.vo.StoreVO
import br.com.weltalix.gondolaperfeita.model.vo.SupplySuggestionAndConferenceVO
import br.com.weltalix.gondolaperfeita.model.vo.UserVO

/**
 * The builder in App registers no migrations, so opening a device database stored at an older
 * version number throws unless a migration is added.
 */
@Database(
    entities = [
        ClientVO::class,
        ActivityVO::class,
        UserVO::class,
        GondolaStructureVO::class,
        LoginVO::class,
        StoreVO::class,
        SupplySuggestionAndConferenceVO::class],
    version = 90
)
/**
 * Room generates the getter bodies for these properties.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val clientDao: ClientDao
    abstract val activityDao: ActivityDao
    abstract val userDao: UserDao
    abstract val gondolaStructureDao: GondolaStructureDao
    abstract val loginDao: LoginDao
    abstract val storeDao: StoreDao
    abstract val supplySuggestionDao: SupplySuggestionDao
}
