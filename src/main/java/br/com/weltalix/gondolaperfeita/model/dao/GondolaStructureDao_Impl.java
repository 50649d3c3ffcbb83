/*
 * Maps GondolaStructure objects to rows of the gondola_structure table and back, on top of Room.
 * The constructor prepares the write statements once. Insert, delete, update and deleteAll run
 * those statements inside a transaction that rolls back unless the whole batch succeeds. Each read
 * binds its arguments once into a pooled query and wraps it in LiveData, which reruns the query
 * whenever the invalidation tracker reports a change to gondola_structure. The codigo column is
 * never read back: writes derive it from street, module and height through codigo(), and reads
 * rebuild objects from the other five columns.
 */
package br.com.weltalix.gondolaperfeita.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.weltalix.gondolaperfeita.model.GondolaStructure;
import br.com.weltalix.gondolaperfeita.model.ModuleHeight;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the gondola structure, table gondola_structure: one row per height of a module,
 * keyed by codigo, made of the street, module and height ("01-02-0").
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GondolaStructureDao_Impl implements GondolaStructureDao {
  // Owns the connection, the transactions and the invalidation tracker that every LiveData query
  // below subscribes to.
  private final RoomDatabase __db;

  // Compiled once per DAO instance and reused by every insert call.
  private final EntityInsertionAdapter<GondolaStructure> __insertionAdapterOfGondolaStructure;

  private final EntityDeletionOrUpdateAdapter<GondolaStructure> __deletionAdapterOfGondolaStructure;

  private final EntityDeletionOrUpdateAdapter<GondolaStructure> __updateAdapterOfGondolaStructure;

  // Pooled statement for deleteAll; each acquire must be paired with a release so later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GondolaStructureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGondolaStructure = new EntityInsertionAdapter<GondolaStructure>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose codigo already exists overwrite that row instead of
        // failing. Inserting two objects with the same street, module and height therefore leaves
        // one row holding the second object's values.
        return "INSERT OR REPLACE INTO `gondola_structure` (`codigo`,`segmentos`,`modulos`,`prateleiras`,`tipo_frente`,`estrutura`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GondolaStructure value) {
        // Position 1 is the key computed from the object, not a stored field. The remaining five
        // placeholders follow the column list in order, and null getters are written as SQL NULL.
        stmt.bindString(1, codigo(value));
        if (value.getStreet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreet());
        }
        if (value.getModule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModule());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeight());
        }
        if (value.getSection() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSection());
        }
        if (value.getStructure() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStructure());
        }
      }
    };
    this.__deletionAdapterOfGondolaStructure = new EntityDeletionOrUpdateAdapter<GondolaStructure>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on the derived key, so the other columns play no part in which row
        // is removed.
        return "DELETE FROM `gondola_structure` WHERE `codigo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GondolaStructure value) {
        // The key comes from the object's current street, module and height. An object whose three
        // key fields match no stored row deletes nothing and raises no error.
        stmt.bindString(1, codigo(value));
      }
    };
    this.__updateAdapterOfGondolaStructure = new EntityDeletionOrUpdateAdapter<GondolaStructure>(__db) {
      @Override
      public String createQuery() {
        // The SET and WHERE clauses both take the key; see the bind below for why they always
        // receive the same value.
        return "UPDATE OR REPLACE `gondola_structure` SET `codigo` = ?,`segmentos` = ?,`modulos` = ?,`prateleiras` = ?,`tipo_frente` = ?,`estrutura` = ? WHERE `codigo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GondolaStructure value) {
        // Positions 1 to 6 mirror the insert binding so that SET rewrites every column, including
        // the key itself.
        stmt.bindString(1, codigo(value));
        if (value.getStreet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreet());
        }
        if (value.getModule() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModule());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeight());
        }
        if (value.getSection() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSection());
        }
        if (value.getStructure() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStructure());
        }
        // Both the WHERE key and position 1 are computed from the object's current fields, so an
        // update can only change the non-key columns of the row with that key. Changing street,
        // module or height on an object makes update target a different row, or none at all.
        stmt.bindString(7, codigo(value));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from gondola_structure";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GondolaStructure... gondola_structure) {
    // Fails fast if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGondolaStructure.insert(gondola_structure);
      // Without this call, endTransaction in the finally block rolls back. An exception on any
      // element of the array therefore leaves none of them inserted.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GondolaStructure gondola_structure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most one row, since codigo is the match key.
      __deletionAdapterOfGondolaStructure.handle(gondola_structure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GondolaStructure... gondola_structure) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows changed per object. An object with no matching key adds 0, so
      // the total can be smaller than the array length, for instance 1 for two objects when only
      // one key exists.
      _total += __updateAdapterOfGondolaStructure.handleMultiple(gondola_structure);
      __db.setTransactionSuccessful();
      // The return value is computed before the finally block runs, so the commit in
      // endTransaction still happens before the caller sees the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the try, so a failure here leaves nothing to
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction so the statement is returned to the pool whether
      // the delete committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GondolaStructure>> list() {
    // Keys sort as text, so "10-01-0" comes before "2-01-0" because '1' is less than '2'.
    final String _sql = "SELECT * FROM gondola_structure ORDER BY codigo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the query is not wrapped in a transaction. While the LiveData has active
    // observers, call() runs again each time gondola_structure is invalidated, and each run
    // returns a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<List<GondolaStructure>>() {
      @Override
      public List<GondolaStructure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. The
          // codigo column is skipped because the GondolaStructure constructor takes only these
          // five values.
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentos");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "modulos");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "prateleiras");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_frente");
          final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "estrutura");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<GondolaStructure> _result = new ArrayList<GondolaStructure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GondolaStructure _item;
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpModule;
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpSection;
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
            final String _tmpStructure;
            _tmpStructure = _cursor.getString(_cursorIndexOfStructure);
            _item = new GondolaStructure(_tmpStreet,_tmpModule,_tmpHeight,_tmpSection,_tmpStructure);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query stays bound for every rerun and goes back to the pool only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GondolaStructure> getFirst() {
    // This returns the row with the smallest key in text order, and emits null when the table is
    // empty.
    final String _sql = "SELECT * FROM gondola_structure ORDER BY codigo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<GondolaStructure>() {
      @Override
      public GondolaStructure call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentos");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "modulos");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "prateleiras");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_frente");
          final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "estrutura");
          final GondolaStructure _result;
          if(_cursor.moveToFirst()) {
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpModule;
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpSection;
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
            final String _tmpStructure;
            _tmpStructure = _cursor.getString(_cursorIndexOfStructure);
            _result = new GondolaStructure(_tmpStreet,_tmpModule,_tmpHeight,_tmpSection,_tmpStructure);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GondolaStructure> getOneByKey(final String codigo) {
    // Because codigo is the key, this matches at most one row.
    final String _sql = "SELECT * FROM gondola_structure WHERE codigo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null argument binds SQL NULL, and "codigo = NULL" is never true, so the LiveData then
    // emits null.
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<GondolaStructure>() {
      @Override
      public GondolaStructure call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentos");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "modulos");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "prateleiras");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_frente");
          final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "estrutura");
          final GondolaStructure _result;
          if(_cursor.moveToFirst()) {
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpModule;
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            final String _tmpSection;
            _tmpSection = _cursor.getString(_cursorIndexOfSection);
            final String _tmpStructure;
            _tmpStructure = _cursor.getString(_cursorIndexOfStructure);
            _result = new GondolaStructure(_tmpStreet,_tmpModule,_tmpHeight,_tmpSection,_tmpStructure);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  @Override
  public LiveData<Integer> getModuleCount(final String streetNumber) {
    // The join keeps pairs on the same street and the same prateleiras value. The filters then
    // require that shared value to be at most the street's minimum and at least its maximum. For
    // example, a street whose heights are all "0" gives 1, while heights "0" and "1" give 0.
    // Because p and g share g's street, the count is at most 1.
    final String _sql = "SELECT count(distinct p.segmentos) FROM gondola_structure p  LEFT JOIN gondola_structure g ON g.segmentos = p.segmentos AND g.prateleiras = p.prateleiras WHERE g.segmentos = ?  AND p.prateleiras <= (select MIN(prateleiras) as PRATIMP from gondola_structure WHERE segmentos = ?) AND  g.prateleiras >= (select MAX(prateleiras) as PRATIMP from gondola_structure WHERE segmentos = ?) ";
    // The same street value fills all three placeholders, so it is bound three times below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (streetNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streetNumber);
    }
    _argIndex = 2;
    if (streetNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streetNumber);
    }
    _argIndex = 3;
    if (streetNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streetNumber);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // COUNT always produces exactly one row, so an empty match yields 0 here rather than
            // null.
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getModuleHeightCount(final String streetNumber, final String module) {
    // Duplicate heights within the module count once. A null street or module binds NULL, which
    // matches no row and gives 0.
    final String _sql = "SELECT COUNT(DISTINCT prateleiras) FROM gondola_structure WHERE segmentos = ? and modulos = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (streetNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streetNumber);
    }
    _argIndex = 2;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> getModuleSection(final String streetNumber, final String module) {
    // Only the first distinct tipo_frente is read, and there is no ORDER BY. If a module's rows
    // hold several values, which one is returned is not fixed by the query.
    final String _sql = "SELECT DISTINCT tipo_frente FROM gondola_structure WHERE segmentos = ? and modulos = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (streetNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streetNumber);
    }
    _argIndex = 2;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            // This branch emits null when the street and module have no rows.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> getStreetSection(final String streetNumber) {
    // This works like getModuleSection, but over every module of the street, so mixed values
    // across modules reduce to whichever row SQLite yields first.
    final String _sql = "SELECT DISTINCT tipo_frente FROM gondola_structure WHERE segmentos = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (streetNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streetNumber);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getStreetList() {
    // There is no ORDER BY, so callers should not rely on the order of the streets.
    final String _sql = "SELECT DISTINCT segmentos FROM gondola_structure";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list, and a NULL street value is added as null.
          final List<String> _result = new ArrayList<>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getModuleListFromStreet(final String streetNumber) {
    // Modules come back deduplicated and in no guaranteed order. A null street matches nothing and
    // yields an empty list.
    final String _sql = "SELECT DISTINCT modulos FROM gondola_structure WHERE segmentos = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (streetNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streetNumber);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ModuleHeight>> getModuleHeightListFromStreet(final String streetNumber, final String module) {
    // DISTINCT applies to the height and structure pair. A height stored with two different
    // estrutura values therefore appears twice in the list.
    final String _sql = "SELECT DISTINCT prateleiras AS height, estrutura AS type FROM gondola_structure WHERE segmentos = ? and modulos = ? ORDER BY prateleiras DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (streetNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streetNumber);
    }
    _argIndex = 2;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"gondola_structure"}, false, new Callable<List<ModuleHeight>>() {
      @Override
      public List<ModuleHeight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ModuleHeight> _result = new ArrayList<>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Values are read by position, 0 for height and 1 for type, so the SQL aliases play no
            // part. The height is taken through getInt because ModuleHeight holds it as an int.
            _result.add(new ModuleHeight(_cursor.getInt(0), _cursor.getString(1)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the key as street-module-height joined by hyphens. Java string concatenation turns a
  // null part into the text "null", so a missing height still gives a non-null key such as
  // "01-02-null".
  private static String codigo(GondolaStructure value) {
    return value.getStreet() + "-" + value.getModule() + "-" + value.getHeight();
  }
}
