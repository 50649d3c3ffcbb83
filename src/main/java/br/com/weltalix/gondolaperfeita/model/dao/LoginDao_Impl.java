/*
 * Stores Login rows (email, password) in the login table through Room's SQLite layer and reads
 * them back as LiveData. Each kind of write has its own adapter, and each write call runs in its
 * own database transaction, so a call with several rows commits all of them or none. Each read
 * builds a pooled RoomSQLiteQuery once. It then gives a Callable to the invalidation tracker,
 * which re-runs it after every change to login while the LiveData is observed. All writes and
 * queries use the single RoomDatabase passed to the constructor.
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

import br.com.weltalix.gondolaperfeita.model.Login;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the remembered login, table login keyed by email.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  // Every statement and transaction in this class runs against this database; writes and LiveData
  // queries share its connection and its invalidation tracker.
  private final RoomDatabase __db;

  // Binds a whole Login into the INSERT OR REPLACE below, so inserting an email that is already
  // stored replaces that row instead of failing.
  private final EntityInsertionAdapter<Login> __insertionAdapterOfLogin;

  // Deletes by email only; the password of the passed Login is never read.
  private final EntityDeletionOrUpdateAdapter<Login> __deletionAdapterOfLogin;

  // Rewrites both columns of the row whose email matches the passed Login.
  private final EntityDeletionOrUpdateAdapter<Login> __updateAdapterOfLogin;

  // The DELETE takes no arguments, so it is compiled once and reused by deleteAll through acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogin = new EntityInsertionAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `login` (`email`,`password`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        // A null field is bound as SQL NULL rather than skipped, which keeps positions 1 and 2
        // aligned with the column list.
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
      }
    };
    this.__deletionAdapterOfLogin = new EntityDeletionOrUpdateAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `login` WHERE `email` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
      }
    };
    this.__updateAdapterOfLogin = new EntityDeletionOrUpdateAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `login` SET `email` = ?,`password` = ? WHERE `email` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        // The email is bound both as the new value (position 1) and as the WHERE key (position 3),
        // so update never changes a row's email. A Login whose email is null matches nothing,
        // because email = NULL is never true in SQLite.
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from login";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Login... login) {
    // Room throws here if the call runs inside a suspending (coroutine) transaction, where a
    // blocking transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogin.insert(login);
      // This is reached only if every row was inserted; when insert throws, endTransaction runs
      // without this flag and rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Login login) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLogin.handle(login);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Login... login) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of changed rows; for update(a, b) where only a's
      // email is stored, the result is 1.
      _total += __updateAdapterOfLogin.handleMultiple(login);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally below, so it
    // goes back to its holder even when the DELETE fails.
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
  public LiveData<List<Login>> list() {
    final String _sql = "SELECT * FROM login ORDER BY email";
    // Takes no bind arguments; the query object comes from Room's pool and is kept alive by the
    // Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction, and login is the only watched table, so
    // writes to other tables never trigger a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"login"}, false, new Callable<List<Login>>() {
      @Override
      public List<Login> call() throws Exception {
        // Each run opens a new cursor on the same statement; closing it in finally keeps a failed
        // mapping from leaking the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<Login> _result = new ArrayList<Login>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Login _item;
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item = new Login(_tmpEmail,_tmpPassword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the Callable is garbage-collected, because
        // the LiveData may re-run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Login> getFirst() {
    // Ordered by email, so the emitted row is the one with the lowest email in SQLite's text
    // order.
    final String _sql = "SELECT * FROM login ORDER BY email LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"login"}, false, new Callable<Login>() {
      @Override
      public Login call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final Login _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result = new Login(_tmpEmail,_tmpPassword);
          } else {
            // An empty table makes the LiveData emit null, so observers must handle a missing
            // login.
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
  public LiveData<Login> getOneByKey(final String email) {
    final String _sql = "SELECT * FROM login WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null email is bound as NULL, and email = NULL matches no row, so getOneByKey(null) always
    // emits null.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"login"}, false, new Callable<Login>() {
      @Override
      public Login call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final Login _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result = new Login(_tmpEmail,_tmpPassword);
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
