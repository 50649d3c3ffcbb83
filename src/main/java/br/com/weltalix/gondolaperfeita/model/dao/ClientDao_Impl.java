/*
 * Implements ClientDao on Room for the table client, which has eleven text columns; the Client key
 * is stored in the column id. Each of the four writes runs on the calling thread inside its own
 * transaction and is guarded against use from a suspending Room transaction. The three reads
 * return LiveData built by the invalidation tracker, which runs the query again whenever the table
 * client changes while the LiveData is active. Each read holds its RoomSQLiteQuery for the
 * LiveData's whole lifetime and gives it back to the pool only in finalize.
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

import br.com.weltalix.gondolaperfeita.model.Client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the user's stores, table client keyed by id (the store key).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl implements ClientDao {
  // Every statement, transaction and LiveData query goes through this database.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for each row of every insert call.
  private final EntityInsertionAdapter<Client> __insertionAdapterOfClient;

  // Deletes by key only; the other fields of the Client passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<Client> __deletionAdapterOfClient;

  // Rewrites every column of the row found by the old key.
  private final EntityDeletionOrUpdateAdapter<Client> __updateAdapterOfClient;

  // Shared statement, acquired for each deleteAll call and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a key that already exists replaces the whole row; for
        // example, inserting key "A" twice leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `client` (`id`,`cnpj`,`fantasyName`,`description`,`socialReason`,`inscr`,`cep`,`andress`,`neighborhood`,`county`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // SQLite parameter indexes start at 1 and follow the column list, with the key first; each
        // null field binds NULL instead of failing.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getCnpj() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCnpj());
        }
        if (value.getFantasyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFantasyName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSocialReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSocialReason());
        }
        if (value.getInscr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInscr());
        }
        if (value.getCep() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCep());
        }
        if (value.getAndress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAndress());
        }
        if (value.getNeighborhood() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNeighborhood());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCounty());
        }
        if (value.getState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getState());
        }
      }
    };
    this.__deletionAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // A null key binds NULL, and because id = NULL is never true in SQL, no row is deleted.
        return "DELETE FROM `client` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 12 is the key in WHERE; OR REPLACE resolves a unique-key conflict by
        // removing the row already holding the new id.
        return "UPDATE OR REPLACE `client` SET `id` = ?,`cnpj` = ?,`fantasyName` = ?,`description` = ?,`socialReason` = ?,`inscr` = ?,`cep` = ?,`andress` = ?,`neighborhood` = ?,`county` = ?,`state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // Bindings 1 to 11 follow the same column order as the insert.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getCnpj() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCnpj());
        }
        if (value.getFantasyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFantasyName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSocialReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSocialReason());
        }
        if (value.getInscr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInscr());
        }
        if (value.getCep() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCep());
        }
        if (value.getAndress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAndress());
        }
        if (value.getNeighborhood() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNeighborhood());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCounty());
        }
        if (value.getState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getState());
        }
        // The same key is bound again for the WHERE clause, so the id of a row found this way
        // keeps its value.
        if (value.getKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of the table.
        final String _query = "DELETE from client";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Client... client) {
    // Fails fast if this blocking call runs inside a suspending Room transaction that it cannot
    // join.
    __db.assertNotSuspendingTransaction();
    // All rows of the vararg commit together; if any insert throws, setTransactionSuccessful is
    // never reached and endTransaction rolls everything back. An empty array commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClient.insert(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Client client) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key with no matching row deletes nothing and raises no error.
      __deletionAdapterOfClient.handle(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Client... client) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed; for example, update(a, b) where only
      // a's key exists returns 1. The value is returned after the finally block has ended the
      // transaction.
      _total += __updateAdapterOfClient.handleMultiple(client);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement returns for
    // reuse even when the delete fails.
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
  public LiveData<List<Client>> list() {
    // id is text, so rows sort as strings: "10" comes before "9".
    final String _sql = "SELECT * FROM client ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching table client makes the callable run again after any write to it; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"client"}, false, new Callable<List<Client>>() {
      @Override
      public List<Client> call() throws Exception {
        // Runs on the tracker's executor for each refresh, reusing the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if a column is missing, because SELECT * depends on the table's
          // current schema.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
          final int _cursorIndexOfFantasyName = CursorUtil.getColumnIndexOrThrow(_cursor, "fantasyName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSocialReason = CursorUtil.getColumnIndexOrThrow(_cursor, "socialReason");
          final int _cursorIndexOfInscr = CursorUtil.getColumnIndexOrThrow(_cursor, "inscr");
          final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
          final int _cursorIndexOfAndress = CursorUtil.getColumnIndexOrThrow(_cursor, "andress");
          final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // Sized to the row count so the list never grows while filling; an empty table gives an
          // empty list, not null.
          final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Client _item;
            final String _tmpKey;
            // getString returns null for a NULL column, which passes straight into the Client.
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpCnpj;
            _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
            final String _tmpFantasyName;
            _tmpFantasyName = _cursor.getString(_cursorIndexOfFantasyName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSocialReason;
            _tmpSocialReason = _cursor.getString(_cursorIndexOfSocialReason);
            final String _tmpInscr;
            _tmpInscr = _cursor.getString(_cursorIndexOfInscr);
            final String _tmpCep;
            _tmpCep = _cursor.getString(_cursorIndexOfCep);
            final String _tmpAndress;
            _tmpAndress = _cursor.getString(_cursorIndexOfAndress);
            final String _tmpNeighborhood;
            _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
            final String _tmpCounty;
            _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            // Constructor arguments follow the column order, with the key first.
            _item = new Client(_tmpKey,_tmpCnpj,_tmpFantasyName,_tmpDescription,_tmpSocialReason,_tmpInscr,_tmpCep,_tmpAndress,_tmpNeighborhood,_tmpCounty,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is collected, because every refresh needs
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Client> getFirst() {
    // ORDER BY id with LIMIT 1 gives the smallest key by string order.
    final String _sql = "SELECT * FROM client ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"client"}, false, new Callable<Client>() {
      @Override
      public Client call() throws Exception {
        // Each refresh reads at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
          final int _cursorIndexOfFantasyName = CursorUtil.getColumnIndexOrThrow(_cursor, "fantasyName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSocialReason = CursorUtil.getColumnIndexOrThrow(_cursor, "socialReason");
          final int _cursorIndexOfInscr = CursorUtil.getColumnIndexOrThrow(_cursor, "inscr");
          final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
          final int _cursorIndexOfAndress = CursorUtil.getColumnIndexOrThrow(_cursor, "andress");
          final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final Client _result;
          // An empty table makes moveToFirst false, and the LiveData then holds null.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpCnpj;
            _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
            final String _tmpFantasyName;
            _tmpFantasyName = _cursor.getString(_cursorIndexOfFantasyName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSocialReason;
            _tmpSocialReason = _cursor.getString(_cursorIndexOfSocialReason);
            final String _tmpInscr;
            _tmpInscr = _cursor.getString(_cursorIndexOfInscr);
            final String _tmpCep;
            _tmpCep = _cursor.getString(_cursorIndexOfCep);
            final String _tmpAndress;
            _tmpAndress = _cursor.getString(_cursorIndexOfAndress);
            final String _tmpNeighborhood;
            _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
            final String _tmpCounty;
            _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result = new Client(_tmpKey,_tmpCnpj,_tmpFantasyName,_tmpDescription,_tmpSocialReason,_tmpInscr,_tmpCep,_tmpAndress,_tmpNeighborhood,_tmpCounty,_tmpState);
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
        // Released only on collection, like the list query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Client> getOneByKey(final String key) {
    // The key is bound once, so every refresh of this LiveData looks up the same key.
    final String _sql = "SELECT * FROM client WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null key binds NULL; id = NULL matches nothing, so the LiveData holds null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Any write to client re-runs this lookup, even one that touches other keys.
    return __db.getInvalidationTracker().createLiveData(new String[]{"client"}, false, new Callable<Client>() {
      @Override
      public Client call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
          final int _cursorIndexOfFantasyName = CursorUtil.getColumnIndexOrThrow(_cursor, "fantasyName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSocialReason = CursorUtil.getColumnIndexOrThrow(_cursor, "socialReason");
          final int _cursorIndexOfInscr = CursorUtil.getColumnIndexOrThrow(_cursor, "inscr");
          final int _cursorIndexOfCep = CursorUtil.getColumnIndexOrThrow(_cursor, "cep");
          final int _cursorIndexOfAndress = CursorUtil.getColumnIndexOrThrow(_cursor, "andress");
          final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final Client _result;
          // id is the key that the delete and update statements match on, so at most one row is
          // read here; no match yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpCnpj;
            _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
            final String _tmpFantasyName;
            _tmpFantasyName = _cursor.getString(_cursorIndexOfFantasyName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpSocialReason;
            _tmpSocialReason = _cursor.getString(_cursorIndexOfSocialReason);
            final String _tmpInscr;
            _tmpInscr = _cursor.getString(_cursorIndexOfInscr);
            final String _tmpCep;
            _tmpCep = _cursor.getString(_cursorIndexOfCep);
            final String _tmpAndress;
            _tmpAndress = _cursor.getString(_cursorIndexOfAndress);
            final String _tmpNeighborhood;
            _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
            final String _tmpCounty;
            _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result = new Client(_tmpKey,_tmpCnpj,_tmpFantasyName,_tmpDescription,_tmpSocialReason,_tmpInscr,_tmpCep,_tmpAndress,_tmpNeighborhood,_tmpCounty,_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, as in the other reads.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound query once this LiveData's callable is collected.
        _statement.release();
      }
    });
  }
}
