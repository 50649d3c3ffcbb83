/*
 * Stores Store rows in the store table, keyed by the id column, which the Store object exposes
 * through getClient, and publishes reads as LiveData. Insert, delete and update each go through
 * their own adapter inside one transaction per call, and deleteAll reuses a shared statement. All
 * three queries follow one pattern: a pooled RoomSQLiteQuery is prepared, and a Callable that maps
 * cursor rows to Store is re-run by the invalidation tracker after any change to store. The SQL
 * column order (id, name, cnpj, andress) differs from the Store constructor's argument order
 * (name, client, cnpj, andress), so mapping code must keep the two apart.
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

import br.com.weltalix.gondolaperfeita.model.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for stores, table store keyed by id (the client code).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  // All writes and queries here share this database; its invalidation tracker drives the LiveData
  // refreshes.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a Store whose client value already exists as an id overwrites that
  // row rather than raising a constraint error.
  private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  // Matches on id only, taken from getClient; the name, cnpj and andress of the argument play no
  // part.
  private final EntityDeletionOrUpdateAdapter<Store> __deletionAdapterOfStore;

  // Rewrites all four columns of the row found by id.
  private final EntityDeletionOrUpdateAdapter<Store> __updateAdapterOfStore;

  // A DELETE without arguments, compiled once for deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `store` (`id`,`name`,`cnpj`,`andress`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // Position 1 is the id column, filled from getClient. Any getter that returns null turns
        // into SQL NULL at its own position.
        if (value.getClient() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClient());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCnpj() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCnpj());
        }
        if (value.getAndress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAndress());
        }
      }
    };
    this.__deletionAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        if (value.getClient() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClient());
        }
      }
    };
    this.__updateAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `store` SET `id` = ?,`name` = ?,`cnpj` = ?,`andress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        if (value.getClient() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClient());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCnpj() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCnpj());
        }
        if (value.getAndress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAndress());
        }
        // The fifth argument repeats getClient as the WHERE key, the same value that position 1
        // sets into id, so an update keeps the id unchanged. A null client updates no row, because
        // id = NULL is never true.
        if (value.getClient() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClient());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from store";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Store... store) {
    // A blocking transaction is rejected here if the caller is already inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All stores in the varargs are inserted in one transaction; if any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every row back.
      __insertionAdapterOfStore.insert(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Store store) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a Store whose id is not stored changes nothing and raises no error.
      __deletionAdapterOfStore.handle(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Store... store) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows actually changed, summed over the arguments; update(s1, s2, s3)
      // with only s2 stored returns 1.
      _total += __updateAdapterOfStore.handleMultiple(store);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is leased from the SharedSQLiteStatement for the length of this call and
    // handed back after the transaction closes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Store>> list() {
    // Rows come back in id order, as SQLite compares the values.
    final String _sql = "SELECT * FROM store ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the store table is watched, and false means the query does not run inside a
    // transaction; each change to store re-runs call and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<List<Store>>() {
      @Override
      public List<Store> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow raises if a column is missing from the result, so a renamed
          // column fails at the first query instead of filling the wrong fields.
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
          final int _cursorIndexOfAndress = CursorUtil.getColumnIndexOrThrow(_cursor, "andress");
          // The capacity comes from the cursor's row count; zero rows give an empty list.
          final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Store _item;
            final String _tmpClient;
            _tmpClient = _cursor.getString(_cursorIndexOfClient);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCnpj;
            _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
            final String _tmpAndress;
            _tmpAndress = _cursor.getString(_cursorIndexOfAndress);
            // Arguments follow constructor order, with the name first and the id value second, not
            // the column order.
            _item = new Store(_tmpName,_tmpClient,_tmpCnpj,_tmpAndress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays out of the pool until this Callable is garbage-collected, because every
        // re-run reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Store> getFirst() {
    // LIMIT 1 after ORDER BY id yields the store with the smallest id.
    final String _sql = "SELECT * FROM store ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
          final int _cursorIndexOfAndress = CursorUtil.getColumnIndexOrThrow(_cursor, "andress");
          final Store _result;
          if(_cursor.moveToFirst()) {
            final String _tmpClient;
            _tmpClient = _cursor.getString(_cursorIndexOfClient);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCnpj;
            _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
            final String _tmpAndress;
            _tmpAndress = _cursor.getString(_cursorIndexOfAndress);
            _result = new Store(_tmpName,_tmpClient,_tmpCnpj,_tmpAndress);
          } else {
            // Null is emitted while the table has no rows.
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
  public LiveData<Store> getOneByKey(final String client) {
    final String _sql = "SELECT * FROM store WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null client binds NULL, which matches no row, so the LiveData emits null.
    if (client == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, client);
    }
    // The query re-runs after any change to store, not only after changes to the requested row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
          final int _cursorIndexOfAndress = CursorUtil.getColumnIndexOrThrow(_cursor, "andress");
          final Store _result;
          if(_cursor.moveToFirst()) {
            final String _tmpClient;
            _tmpClient = _cursor.getString(_cursorIndexOfClient);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCnpj;
            _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
            final String _tmpAndress;
            _tmpAndress = _cursor.getString(_cursorIndexOfAndress);
            // Built in the same argument order as in list, with the id value second.
            _result = new Store(_tmpName,_tmpClient,_tmpCnpj,_tmpAndress);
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
}
