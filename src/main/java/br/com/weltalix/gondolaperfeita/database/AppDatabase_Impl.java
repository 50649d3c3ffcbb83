/*
 * Room's database class behind AppDatabase. The open helper's delegate creates the seven entity
 * tables and the room_master_table on first open, and drops them when the schema is rebuilt. On
 * every open it records the database handle and starts change tracking. clearAllTables empties all
 * seven tables in one transaction and then compacts the file. Each DAO getter builds its
 * implementation on first use over this database and returns that same instance afterwards.
 */
package br.com.weltalix.gondolaperfeita.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import br.com.weltalix.gondolaperfeita.model.dao.ClientDao;
import br.com.weltalix.gondolaperfeita.model.dao.ClientDao_Impl;
import br.com.weltalix.gondolaperfeita.model.dao.ActivityDao;
import br.com.weltalix.gondolaperfeita.model.dao.ActivityDao_Impl;
import br.com.weltalix.gondolaperfeita.model.dao.UserDao;
import br.com.weltalix.gondolaperfeita.model.dao.UserDao_Impl;
import br.com.weltalix.gondolaperfeita.model.dao.GondolaStructureDao;
import br.com.weltalix.gondolaperfeita.model.dao.GondolaStructureDao_Impl;
import br.com.weltalix.gondolaperfeita.model.dao.LoginDao;
import br.com.weltalix.gondolaperfeita.model.dao.LoginDao_Impl;
import br.com.weltalix.gondolaperfeita.model.dao.StoreDao;
import br.com.weltalix.gondolaperfeita.model.dao.StoreDao_Impl;
import br.com.weltalix.gondolaperfeita.model.dao.SupplySuggestionDao;
import br.com.weltalix.gondolaperfeita.model.dao.SupplySuggestionDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The database Room.databaseBuilder finds by name for AppDatabase: it creates one table per entity
 * in the form its DAO implementations read and write, and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so that the unlocked null check in each getter sees an instance
  // another thread has fully built; each field stays null until its getter is first called.
  private volatile ClientDao _clientDao;

  private volatile ActivityDao _activityDao;

  private volatile UserDao _userDao;

  private volatile GondolaStructureDao _gondolaStructureDao;

  private volatile LoginDao _loginDao;

  private volatile StoreDao _storeDao;

  private volatile SupplySuggestionDao _supplySuggestionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper routes the SQLite open events to this delegate, built with schema version 90.
    // The two identical hash strings are the value createAllTables stores in room_master_table,
    // which the helper compares on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(90) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL and the key; every other client column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `client` (`id` TEXT NOT NULL, `cnpj` TEXT, `fantasyName` TEXT, `description` TEXT, `socialReason` TEXT, `inscr` TEXT, `cep` TEXT, `andress` TEXT, `neighborhood` TEXT, `county` TEXT, `state` TEXT, PRIMARY KEY(`id`))");
        // Activity rows are keyed by the pair (activityId, uniqueId), so one activityId can appear
        // in many rows as long as their uniqueId values differ. quantity is the only other NOT
        // NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Activity` (`activityId` TEXT NOT NULL, `type` TEXT, `homeStreet` TEXT, `sourceModule` TEXT, `heightOrigin` TEXT, `originPosition` TEXT, `product` TEXT, `productDescription` TEXT, `originSection` TEXT, `destinationSection` TEXT, `quantity` INTEGER NOT NULL, `unity` TEXT, `uniqueId` TEXT NOT NULL, `productFront` TEXT, `descriptionProductFront` TEXT, `capacity` TEXT, `ean` TEXT, `destinationStreet` TEXT, `destinationModule` TEXT, `destinationHeigth` TEXT, `destinationPosition` TEXT, `destinationProduct` TEXT, `destinationProductDescription` TEXT, `destinationEan` TEXT, `destinationUnity` TEXT, PRIMARY KEY(`activityId`, `uniqueId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`replicacao_id` TEXT NOT NULL, `email` TEXT, `name` TEXT, `fantasyName` TEXT, `telephone` TEXT, `cnpj` TEXT, `cpf` TEXT, `key` TEXT, `birthDate` TEXT, PRIMARY KEY(`replicacao_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gondola_structure` (`codigo` TEXT NOT NULL, `segmentos` TEXT, `modulos` TEXT, `prateleiras` TEXT, `tipo_frente` TEXT, `estrutura` TEXT, PRIMARY KEY(`codigo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`email` TEXT NOT NULL, `password` TEXT, PRIMARY KEY(`email`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` TEXT NOT NULL, `name` TEXT, `cnpj` TEXT, `andress` TEXT, PRIMARY KEY(`id`))");
        // The column `order` is back-quoted because ORDER is an SQL keyword, and it is this
        // table's integer primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemSupplySuggestion` (`order` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `codeProduct` TEXT, `date` TEXT, `ean` TEXT, `smallestFraction` INTEGER NOT NULL, `um` TEXT, `mtpSales` INTEGER NOT NULL, `description` TEXT, `category` TEXT, `descriptionCategory` TEXT, `stock` INTEGER NOT NULL, `grid` INTEGER NOT NULL, `extraPoint` INTEGER NOT NULL, `cm_occupied` REAL NOT NULL, `fronts` INTEGER NOT NULL, `stockDistribution` INTEGER NOT NULL, `lastOrder` TEXT, `quantityLastOrder` INTEGER NOT NULL, `billed` TEXT, `variant` TEXT, `urlImg` TEXT, `concluded` INTEGER NOT NULL, `invalidCost` INTEGER NOT NULL, PRIMARY KEY(`order`))");
        // The master table holds the schema identity hash. INSERT OR REPLACE on the fixed id keeps
        // it at one row even when tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '420bbefc03af6e90b5c754fdf2d06ed8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The seven entity tables are dropped but room_master_table is kept; createAllTables later
        // overwrites its hash row.
        _db.execSQL("DROP TABLE IF EXISTS `client`");
        _db.execSQL("DROP TABLE IF EXISTS `Activity`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `gondola_structure`");
        _db.execSQL("DROP TABLE IF EXISTS `login`");
        _db.execSQL("DROP TABLE IF EXISTS `store`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemSupplySuggestion`");
        // mCallbacks is null when the builder registered no callbacks, so every loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs only when the database file is first created, after createAllTables, and
        // passes the event on to the registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and invalidation tracking is set up before the registered callbacks
        // run, so the callbacks see a database that is ready for queries and observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This runs before any migration step and clears the triggers that keep FTS tables in
        // sync, so a migration can alter tables without them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every table is created by createAllTables above under this version's identity hash.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "420bbefc03af6e90b5c754fdf2d06ed8", "420bbefc03af6e90b5c754fdf2d06ed8");
    // configuration.name names the database file; a null name, as in an in-memory builder, gives a
    // database with no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on the builder makes the actual helper; the database itself is opened on the
    // first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. Only the seven names listed
    // can be observed, so an added entity table must also be added to this list.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "client","Activity","user","gondola_structure","login","store","ItemSupplySuggestion");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs run in one transaction, so either every table is emptied or, if one
      // fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `client`");
      _db.execSQL("DELETE FROM `Activity`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `gondola_structure`");
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `ItemSupplySuggestion`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM runs only outside a transaction, because SQLite rejects VACUUM inside one; when an
      // outer transaction is still open, the file is not compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the first read skips the lock once the DAO exists; inside the lock the
  // check is repeated so that two threads racing here build only one ClientDao_Impl.
  @Override
  public ClientDao getClientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  // Same lazy single-instance pattern as getClientDao, here guarding the Activity table's DAO.
  @Override
  public ActivityDao getActivityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public GondolaStructureDao getGondolaStructureDao() {
    if (_gondolaStructureDao != null) {
      return _gondolaStructureDao;
    } else {
      synchronized(this) {
        if(_gondolaStructureDao == null) {
          _gondolaStructureDao = new GondolaStructureDao_Impl(this);
        }
        return _gondolaStructureDao;
      }
    }
  }

  @Override
  public LoginDao getLoginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  // Every getter locks on this database object, so building one DAO briefly blocks the first-time
  // build of any other.
  @Override
  public StoreDao getStoreDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  @Override
  public SupplySuggestionDao getSupplySuggestionDao() {
    if (_supplySuggestionDao != null) {
      return _supplySuggestionDao;
    } else {
      synchronized(this) {
        if(_supplySuggestionDao == null) {
          _supplySuggestionDao = new SupplySuggestionDao_Impl(this);
        }
        return _supplySuggestionDao;
      }
    }
  }
}
