/*
 * Stores the User entity in the user table, keyed by replicacao_id, and exposes reads as LiveData
 * built through Room. Each write call (insert, delete, update, deleteAll) runs inside its own
 * transaction on the shared RoomDatabase, so a varargs batch either commits whole or rolls back
 * whole. Each of the three reads prepares a pooled RoomSQLiteQuery and registers a Callable with
 * the invalidation tracker. The Callable maps the nine string columns onto User and is re-run each
 * time the user table changes while the LiveData is observed. The key column is filled from getId,
 * and the User constructor takes its arguments in an order unlike the column order, with the id
 * fourth.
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

import br.com.weltalix.gondolaperfeita.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the logged-in user, table user keyed by replicacao_id (the user's id on the server).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every statement uses this one database, and its invalidation tracker refreshes the LiveData
  // queries.
  private final RoomDatabase __db;

  // Writes all nine columns with INSERT OR REPLACE, so saving a User with an existing
  // replicacao_id replaces that whole row, including columns the new object leaves null.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Deletes by replicacao_id, read from getId; all other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Rewrites every column of the row with the same replicacao_id.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Reused by deleteAll, which binds nothing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`replicacao_id`,`email`,`name`,`fantasyName`,`telephone`,`cnpj`,`cpf`,`key`,`birthDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Binding positions follow the column list above: position 1 is replicacao_id from getId
        // and position 9 is birthDate. Each getter that returns null binds NULL, so later
        // positions do not shift.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFantasyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFantasyName());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTelephone());
        }
        if (value.getCnpj() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCnpj());
        }
        if (value.getCpf() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCpf());
        }
        if (value.getKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKey());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthDate());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A null getId makes this DELETE match nothing, because replicacao_id = NULL is never true
        // in SQLite.
        return "DELETE FROM `user` WHERE `replicacao_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `user` SET `replicacao_id` = ?,`email` = ?,`name` = ?,`fantasyName` = ?,`telephone` = ?,`cnpj` = ?,`cpf` = ?,`key` = ?,`birthDate` = ? WHERE `replicacao_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFantasyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFantasyName());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTelephone());
        }
        if (value.getCnpj() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCnpj());
        }
        if (value.getCpf() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCpf());
        }
        if (value.getKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKey());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBirthDate());
        }
        // Position 10 is the WHERE key and carries the same getId value as position 1, so update
        // cannot move a row to a different replicacao_id.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User... user) {
    // Throws if called inside a suspending transaction, where this blocking begin/end pair is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every User in the array is inserted in the one transaction begun above; if any row fails,
      // setTransactionSuccessful is never reached and the batch is undone.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a User that is not in the table does nothing.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final User... user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts the rows changed across all arguments; for update(u1, u2), _total ends at 2 if both
      // ids are stored and at 0 if neither is.
      _total += __updateAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken from the SharedSQLiteStatement before the transaction starts, so the finally block can
    // always give it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction in the same finally, so the statement is returned
      // on both success and failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<User>> list() {
    // Sorted by replicacao_id in SQLite's text order, since every column is read as a string.
    final String _sql = "SELECT * FROM user ORDER BY replicacao_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument keeps the query outside a transaction. The only watched table is user, so
    // a write to it triggers a re-query and a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per run; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "replicacao_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFantasyName = CursorUtil.getColumnIndexOrThrow(_cursor, "fantasyName");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
          final int _cursorIndexOfCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "cpf");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          // Starts with capacity equal to the row count; no rows give an empty list.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFantasyName;
            _tmpFantasyName = _cursor.getString(_cursorIndexOfFantasyName);
            final String _tmpTelephone;
            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            final String _tmpCnpj;
            _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
            final String _tmpCpf;
            _tmpCpf = _cursor.getString(_cursorIndexOfCpf);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            // The constructor order is email, name, fantasyName, id, telephone, cnpj, cpf, key,
            // birthDate, which differs from the SELECT column order. Since every argument is a
            // String, a swapped argument would compile and silently put values in the wrong
            // fields.
            _item = new User(_tmpEmail,_tmpName,_tmpFantasyName,_tmpId,_tmpTelephone,_tmpCnpj,_tmpCpf,_tmpKey,_tmpBirthDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception during mapping does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only when this Callable is collected, because each
        // re-run reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<User> getFirst() {
    // Emits only the user with the lowest replicacao_id.
    final String _sql = "SELECT * FROM user ORDER BY replicacao_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "replicacao_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFantasyName = CursorUtil.getColumnIndexOrThrow(_cursor, "fantasyName");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
          final int _cursorIndexOfCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "cpf");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final User _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFantasyName;
            _tmpFantasyName = _cursor.getString(_cursorIndexOfFantasyName);
            final String _tmpTelephone;
            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            final String _tmpCnpj;
            _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
            final String _tmpCpf;
            _tmpCpf = _cursor.getString(_cursorIndexOfCpf);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            _result = new User(_tmpEmail,_tmpName,_tmpFantasyName,_tmpId,_tmpTelephone,_tmpCnpj,_tmpCpf,_tmpKey,_tmpBirthDate);
          } else {
            // With no rows, the LiveData emits null.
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
  public LiveData<User> getOneByKey(final String email) {
    // The argument is compared with replicacao_id; the email column plays no part in this lookup.
    final String _sql = "SELECT * FROM user WHERE replicacao_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null argument binds NULL, and replicacao_id = NULL never matches, so the result is null.
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // Any write to user re-runs this query, whichever row it changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "replicacao_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFantasyName = CursorUtil.getColumnIndexOrThrow(_cursor, "fantasyName");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "cnpj");
          final int _cursorIndexOfCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "cpf");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final User _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFantasyName;
            _tmpFantasyName = _cursor.getString(_cursorIndexOfFantasyName);
            final String _tmpTelephone;
            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            final String _tmpCnpj;
            _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
            final String _tmpCpf;
            _tmpCpf = _cursor.getString(_cursorIndexOfCpf);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            // Uses the same argument order as in list, with the id fourth, after fantasyName.
            _result = new User(_tmpEmail,_tmpName,_tmpFantasyName,_tmpId,_tmpTelephone,_tmpCnpj,_tmpCpf,_tmpKey,_tmpBirthDate);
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
        // The pooled query goes back to the pool when this Callable is garbage-collected, since
        // every re-run of the LiveData reuses it.
        _statement.release();
      }
    });
  }
}
