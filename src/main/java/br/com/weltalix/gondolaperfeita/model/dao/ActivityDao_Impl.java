/*
 * Stores and reads Activity rows through Room. Three statement adapters built once in the
 * constructor turn Activity objects into INSERT OR REPLACE, DELETE and UPDATE statements, and a
 * pooled statement empties the table. Each write method first asserts it is not running inside a
 * suspending transaction, then wraps its work in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a failure part way through a batch rolls the whole batch back. The three
 * reads return LiveData from the database's invalidation tracker, which re-runs their Callable
 * whenever the activity table changes. The RoomDatabase held in __db is the state every member
 * shares.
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

import br.com.weltalix.gondolaperfeita.model.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
  // Database that every adapter, pooled statement and query in this class is tied to. It supplies
  // the transactions around each write and the invalidation tracker behind each LiveData read.
  private final RoomDatabase __db;

  // Writes whole Activity rows with INSERT OR REPLACE. Inserting a row whose key conflicts with a
  // stored row replaces that row instead of failing.
  private final EntityInsertionAdapter<Activity> __insertionAdapterOfActivity;

  // Deletes rows matched on both activityId and uniqueId of the passed Activity. All other fields
  // of the object play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Activity> __deletionAdapterOfActivity;

  // Rewrites all 25 columns of the row whose activityId and uniqueId equal those of the passed
  // Activity.
  private final EntityDeletionOrUpdateAdapter<Activity> __updateAdapterOfActivity;

  // Pooled DELETE-all statement. Each acquire must be paired with a release so later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter and the pooled statement once per DAO instance. Later calls reuse their
  // SQL text and binding code instead of rebuilding them.
  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivity = new EntityInsertionAdapter<Activity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers used in bind below: the n-th column takes
        // index n. For example, quantity is 11th and bound at 11, and destinationUnity is 25th and
        // bound at 25. Adding or reordering a column means renumbering every later bind here and
        // in the update adapter.
        return "INSERT OR REPLACE INTO `Activity` (`activityId`,`type`,`homeStreet`,`sourceModule`,`heightOrigin`,`originPosition`,`product`,`productDescription`,`originSection`,`destinationSection`,`quantity`,`unity`,`uniqueId`,`productFront`,`descriptionProductFront`,`capacity`,`ean`,`destinationStreet`,`destinationModule`,`destinationHeigth`,`destinationPosition`,`destinationProduct`,`destinationProductDescription`,`destinationEan`,`destinationUnity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Activity value) {
        // activityId at index 1 is one of the two columns that the delete and update adapters
        // match rows on.
        if (value.getActivityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActivityId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getHomeStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeStreet());
        }
        if (value.getSourceModule() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSourceModule());
        }
        if (value.getHeightOrigin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeightOrigin());
        }
        if (value.getOriginPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginPosition());
        }
        if (value.getProduct() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProduct());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductDescription());
        }
        if (value.getOriginSection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginSection());
        }
        if (value.getDestinationSection() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDestinationSection());
        }
        // quantity is read as an int and bound with bindLong, which widens it without loss.
        stmt.bindLong(11, value.getQuantity());
        if (value.getUnity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnity());
        }
        // uniqueId at index 13 is the second match column for delete and update.
        if (value.getUniqueId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUniqueId());
        }
        if (value.getProductFront() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductFront());
        }
        if (value.getDescriptionProductFront() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescriptionProductFront());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCapacity());
        }
        if (value.getEan() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEan());
        }
        if (value.getDestinationStreet() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDestinationStreet());
        }
        if (value.getDestinationModule() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDestinationModule());
        }
        if (value.getDestinationHeigth() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDestinationHeigth());
        }
        if (value.getDestinationPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDestinationPosition());
        }
        if (value.getDestinationProduct() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDestinationProduct());
        }
        if (value.getDestinationProductDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDestinationProductDescription());
        }
        if (value.getDestinationEan() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDestinationEan());
        }
        if (value.getDestinationUnity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDestinationUnity());
        }
      }
    };
    // Delete adapter. handleMultiple runs this statement once per passed object and adds up the
    // rows each run removed.
    this.__deletionAdapterOfActivity = new EntityDeletionOrUpdateAdapter<Activity>(__db) {
      @Override
      public String createQuery() {
        // With SQL equality, a null activityId or uniqueId is bound as NULL, and `= NULL` is never
        // true. An object with either key null therefore deletes nothing.
        return "DELETE FROM `Activity` WHERE `activityId` = ? AND `uniqueId` = ?";
      }

      // Binds only the two match columns, in the order the WHERE clause names them: activityId at
      // 1, uniqueId at 2.
      @Override
      public void bind(SupportSQLiteStatement stmt, Activity value) {
        if (value.getActivityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActivityId());
        }
        if (value.getUniqueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUniqueId());
        }
      }
    };
    // Update adapter. handleMultiple returns the total rows changed across all passed objects, and
    // update hands that total back to its caller.
    this.__updateAdapterOfActivity = new EntityDeletionOrUpdateAdapter<Activity>(__db) {
      @Override
      public String createQuery() {
        // 27 placeholders: 25 in SET, in the same column order as the insert, then activityId and
        // uniqueId again for WHERE. OR ABORT makes a constraint violation stop this statement and
        // undo its own change. The exception then skips setTransactionSuccessful, so the whole
        // batch is rolled back.
        return "UPDATE OR ABORT `Activity` SET `activityId` = ?,`type` = ?,`homeStreet` = ?,`sourceModule` = ?,`heightOrigin` = ?,`originPosition` = ?,`product` = ?,`productDescription` = ?,`originSection` = ?,`destinationSection` = ?,`quantity` = ?,`unity` = ?,`uniqueId` = ?,`productFront` = ?,`descriptionProductFront` = ?,`capacity` = ?,`ean` = ?,`destinationStreet` = ?,`destinationModule` = ?,`destinationHeigth` = ?,`destinationPosition` = ?,`destinationProduct` = ?,`destinationProductDescription` = ?,`destinationEan` = ?,`destinationUnity` = ? WHERE `activityId` = ? AND `uniqueId` = ?";
      }

      // Indices 1 to 25 mirror the insert binding exactly. A column change must be made in both
      // places with the same numbering.
      @Override
      public void bind(SupportSQLiteStatement stmt, Activity value) {
        if (value.getActivityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActivityId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getHomeStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeStreet());
        }
        if (value.getSourceModule() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSourceModule());
        }
        if (value.getHeightOrigin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeightOrigin());
        }
        if (value.getOriginPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginPosition());
        }
        if (value.getProduct() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProduct());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductDescription());
        }
        if (value.getOriginSection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginSection());
        }
        if (value.getDestinationSection() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDestinationSection());
        }
        // Same widening of the int quantity as in the insert binding.
        stmt.bindLong(11, value.getQuantity());
        if (value.getUnity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnity());
        }
        if (value.getUniqueId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUniqueId());
        }
        if (value.getProductFront() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductFront());
        }
        if (value.getDescriptionProductFront() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescriptionProductFront());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCapacity());
        }
        if (value.getEan() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEan());
        }
        if (value.getDestinationStreet() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDestinationStreet());
        }
        if (value.getDestinationModule() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDestinationModule());
        }
        if (value.getDestinationHeigth() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDestinationHeigth());
        }
        if (value.getDestinationPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDestinationPosition());
        }
        if (value.getDestinationProduct() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDestinationProduct());
        }
        if (value.getDestinationProductDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDestinationProductDescription());
        }
        if (value.getDestinationEan() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDestinationEan());
        }
        if (value.getDestinationUnity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDestinationUnity());
        }
        // Index 26 repeats activityId for WHERE. The row rewritten is found by the object's
        // current key values, which SET also writes. A key changed on the object therefore selects
        // a different row or none, and the old row stays as it was.
        if (value.getActivityId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getActivityId());
        }
        // Index 27 is uniqueId for WHERE. A null here matches no row, so that object adds 0 to the
        // update count.
        if (value.getUniqueId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUniqueId());
        }
      }
    };
    // Created once. acquire hands out the same compiled statement whenever it is not already in
    // use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed. Lower-case activity names the same table as
        // `Activity` in the other statements, because SQLite table names are case-insensitive.
        final String _query = "DELETE FROM activity";
        return _query;
      }
    };
  }

  // Inserts or replaces each given Activity inside one transaction. For example, in insert(a, b),
  // if writing b throws, setTransactionSuccessful is never reached and endTransaction rolls a back
  // too. An empty array opens and commits an empty transaction.
  @Override
  public void insert(final Activity... activity) {
    // Fails fast, before any transaction is opened here, if the caller is already inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivity.insert(activity);
      // Reached only after every row was written. Without it, endTransaction would roll all rows
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. It commits if the transaction was marked successful and
      // rolls back otherwise; skipping it would leave the transaction open.
      __db.endTransaction();
    }
  }

  // Deletes each given Activity by its two match columns in one transaction. Objects that match no
  // row pass without error, and the removed-row count from handleMultiple is not returned.
  @Override
  public void delete(final Activity... activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivity.handleMultiple(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, summed over all given objects. For example, three objects
  // of which one matches no row give 2. The return sits inside try, so the finally block commits
  // before the value reaches the caller.
  @Override
  public int update(final Activity... activity) {
    __db.assertNotSuspendingTransaction();
    // Receives one handleMultiple total, so an empty call returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfActivity.handleMultiple(activity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in one transaction using the pooled statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before try, so the finally block always has a statement to return. The release
    // there runs after endTransaction, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the removed row count, which this method does not pass on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a LiveData holding the row whose activityId equals the argument, or null when there is
  // none. The query runs when the LiveData is observed and again after each write to the activity
  // table through this database.
  @Override
  public LiveData<Activity> getOneByKey(final String activityId) {
    final String _sql = "SELECT * FROM activity WHERE activityId = ?";
    // Taken from Room's query pool with one argument slot. It is bound once here and reused by
    // every re-run of call, so it cannot be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL. Since `activityId = NULL` is never true, the LiveData then
    // always holds null.
    if (activityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityId);
    }
    // Watches the table named activity. The false argument means call is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity"}, false, new Callable<Activity>() {
      @Override
      public Activity call() throws Exception {
        // Re-executes the same bound query on each run; no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed, so reading does not depend
          // on table column order. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHomeStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreet");
          final int _cursorIndexOfSourceModule = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceModule");
          final int _cursorIndexOfHeightOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOrigin");
          final int _cursorIndexOfOriginPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "originPosition");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfOriginSection = CursorUtil.getColumnIndexOrThrow(_cursor, "originSection");
          final int _cursorIndexOfDestinationSection = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationSection");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnity = CursorUtil.getColumnIndexOrThrow(_cursor, "unity");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfProductFront = CursorUtil.getColumnIndexOrThrow(_cursor, "productFront");
          final int _cursorIndexOfDescriptionProductFront = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionProductFront");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationStreet");
          final int _cursorIndexOfDestinationModule = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationModule");
          final int _cursorIndexOfDestinationHeigth = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationHeigth");
          final int _cursorIndexOfDestinationPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPosition");
          final int _cursorIndexOfDestinationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationProduct");
          final int _cursorIndexOfDestinationProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationProductDescription");
          final int _cursorIndexOfDestinationEan = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationEan");
          final int _cursorIndexOfDestinationUnity = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUnity");
          final Activity _result;
          // Only the first row is read. On an empty result moveToFirst returns false and the
          // result is null, which observers must handle.
          if(_cursor.moveToFirst()) {
            final String _tmpActivityId;
            // getString gives null for a NULL column, so any string field of the result may be
            // null.
            _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpHomeStreet;
            _tmpHomeStreet = _cursor.getString(_cursorIndexOfHomeStreet);
            final String _tmpSourceModule;
            _tmpSourceModule = _cursor.getString(_cursorIndexOfSourceModule);
            final String _tmpHeightOrigin;
            _tmpHeightOrigin = _cursor.getString(_cursorIndexOfHeightOrigin);
            final String _tmpOriginPosition;
            _tmpOriginPosition = _cursor.getString(_cursorIndexOfOriginPosition);
            final String _tmpProduct;
            _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpOriginSection;
            _tmpOriginSection = _cursor.getString(_cursorIndexOfOriginSection);
            final String _tmpDestinationSection;
            _tmpDestinationSection = _cursor.getString(_cursorIndexOfDestinationSection);
            final int _tmpQuantity;
            // quantity is read with getInt, matching the int bound through bindLong on write.
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpUnity;
            _tmpUnity = _cursor.getString(_cursorIndexOfUnity);
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpProductFront;
            _tmpProductFront = _cursor.getString(_cursorIndexOfProductFront);
            final String _tmpDescriptionProductFront;
            _tmpDescriptionProductFront = _cursor.getString(_cursorIndexOfDescriptionProductFront);
            final String _tmpCapacity;
            _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            final String _tmpDestinationStreet;
            _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
            final String _tmpDestinationModule;
            _tmpDestinationModule = _cursor.getString(_cursorIndexOfDestinationModule);
            final String _tmpDestinationHeigth;
            _tmpDestinationHeigth = _cursor.getString(_cursorIndexOfDestinationHeigth);
            final String _tmpDestinationPosition;
            _tmpDestinationPosition = _cursor.getString(_cursorIndexOfDestinationPosition);
            final String _tmpDestinationProduct;
            _tmpDestinationProduct = _cursor.getString(_cursorIndexOfDestinationProduct);
            final String _tmpDestinationProductDescription;
            _tmpDestinationProductDescription = _cursor.getString(_cursorIndexOfDestinationProductDescription);
            final String _tmpDestinationEan;
            _tmpDestinationEan = _cursor.getString(_cursorIndexOfDestinationEan);
            final String _tmpDestinationUnity;
            _tmpDestinationUnity = _cursor.getString(_cursorIndexOfDestinationUnity);
            // Arguments follow the insert's column order; for example, quantity is the 11th
            // argument. A change to the Activity constructor must be matched here and in the other
            // two readers.
            _result = new Activity(_tmpActivityId,_tmpType,_tmpHomeStreet,_tmpSourceModule,_tmpHeightOrigin,_tmpOriginPosition,_tmpProduct,_tmpProductDescription,_tmpOriginSection,_tmpDestinationSection,_tmpQuantity,_tmpUnity,_tmpUniqueId,_tmpProductFront,_tmpDescriptionProductFront,_tmpCapacity,_tmpEan,_tmpDestinationStreet,_tmpDestinationModule,_tmpDestinationHeigth,_tmpDestinationPosition,_tmpDestinationProduct,_tmpDestinationProductDescription,_tmpDestinationEan,_tmpDestinationUnity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a failure while mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this Callable is garbage collected, since the LiveData
      // may re-run call at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData holding one row of the table, or null while the table is empty. With LIMIT
  // 1 and no ORDER BY, SQLite decides which row comes back when several exist.
  @Override
  public LiveData<Activity> getFirst() {
    final String _sql = "SELECT * FROM activity LIMIT 1";
    // Zero argument slots, because the SQL has no placeholders. Nothing is bound before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity"}, false, new Callable<Activity>() {
      @Override
      public Activity call() throws Exception {
        // Same column mapping as getOneByKey; only the query text differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHomeStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreet");
          final int _cursorIndexOfSourceModule = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceModule");
          final int _cursorIndexOfHeightOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOrigin");
          final int _cursorIndexOfOriginPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "originPosition");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfOriginSection = CursorUtil.getColumnIndexOrThrow(_cursor, "originSection");
          final int _cursorIndexOfDestinationSection = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationSection");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnity = CursorUtil.getColumnIndexOrThrow(_cursor, "unity");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfProductFront = CursorUtil.getColumnIndexOrThrow(_cursor, "productFront");
          final int _cursorIndexOfDescriptionProductFront = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionProductFront");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationStreet");
          final int _cursorIndexOfDestinationModule = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationModule");
          final int _cursorIndexOfDestinationHeigth = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationHeigth");
          final int _cursorIndexOfDestinationPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPosition");
          final int _cursorIndexOfDestinationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationProduct");
          final int _cursorIndexOfDestinationProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationProductDescription");
          final int _cursorIndexOfDestinationEan = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationEan");
          final int _cursorIndexOfDestinationUnity = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUnity");
          final Activity _result;
          // Empty table: moveToFirst is false and the LiveData holds null.
          if(_cursor.moveToFirst()) {
            final String _tmpActivityId;
            _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpHomeStreet;
            _tmpHomeStreet = _cursor.getString(_cursorIndexOfHomeStreet);
            final String _tmpSourceModule;
            _tmpSourceModule = _cursor.getString(_cursorIndexOfSourceModule);
            final String _tmpHeightOrigin;
            _tmpHeightOrigin = _cursor.getString(_cursorIndexOfHeightOrigin);
            final String _tmpOriginPosition;
            _tmpOriginPosition = _cursor.getString(_cursorIndexOfOriginPosition);
            final String _tmpProduct;
            _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpOriginSection;
            _tmpOriginSection = _cursor.getString(_cursorIndexOfOriginSection);
            final String _tmpDestinationSection;
            _tmpDestinationSection = _cursor.getString(_cursorIndexOfDestinationSection);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpUnity;
            _tmpUnity = _cursor.getString(_cursorIndexOfUnity);
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpProductFront;
            _tmpProductFront = _cursor.getString(_cursorIndexOfProductFront);
            final String _tmpDescriptionProductFront;
            _tmpDescriptionProductFront = _cursor.getString(_cursorIndexOfDescriptionProductFront);
            final String _tmpCapacity;
            _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            final String _tmpDestinationStreet;
            _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
            final String _tmpDestinationModule;
            _tmpDestinationModule = _cursor.getString(_cursorIndexOfDestinationModule);
            final String _tmpDestinationHeigth;
            _tmpDestinationHeigth = _cursor.getString(_cursorIndexOfDestinationHeigth);
            final String _tmpDestinationPosition;
            _tmpDestinationPosition = _cursor.getString(_cursorIndexOfDestinationPosition);
            final String _tmpDestinationProduct;
            _tmpDestinationProduct = _cursor.getString(_cursorIndexOfDestinationProduct);
            final String _tmpDestinationProductDescription;
            _tmpDestinationProductDescription = _cursor.getString(_cursorIndexOfDestinationProductDescription);
            final String _tmpDestinationEan;
            _tmpDestinationEan = _cursor.getString(_cursorIndexOfDestinationEan);
            final String _tmpDestinationUnity;
            _tmpDestinationUnity = _cursor.getString(_cursorIndexOfDestinationUnity);
            // Same 25-argument order as in getOneByKey, with quantity as the only int argument.
            _result = new Activity(_tmpActivityId,_tmpType,_tmpHomeStreet,_tmpSourceModule,_tmpHeightOrigin,_tmpOriginPosition,_tmpProduct,_tmpProductDescription,_tmpOriginSection,_tmpDestinationSection,_tmpQuantity,_tmpUnity,_tmpUniqueId,_tmpProductFront,_tmpDescriptionProductFront,_tmpCapacity,_tmpEan,_tmpDestinationStreet,_tmpDestinationModule,_tmpDestinationHeigth,_tmpDestinationPosition,_tmpDestinationProduct,_tmpDestinationProductDescription,_tmpDestinationEan,_tmpDestinationUnity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooling rule as in getOneByKey: the query is released only when this Callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData with all rows of the table, re-queried after each change to it. An empty
  // table yields an empty list, not null.
  @Override
  public LiveData<List<Activity>> list() {
    final String _sql = "SELECT * FROM activity";
    // No placeholders, so the pooled query takes zero argument slots and is reused as is on every
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"activity"}, false, new Callable<List<Activity>>() {
      @Override
      public List<Activity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHomeStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "homeStreet");
          final int _cursorIndexOfSourceModule = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceModule");
          final int _cursorIndexOfHeightOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "heightOrigin");
          final int _cursorIndexOfOriginPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "originPosition");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
          final int _cursorIndexOfOriginSection = CursorUtil.getColumnIndexOrThrow(_cursor, "originSection");
          final int _cursorIndexOfDestinationSection = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationSection");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnity = CursorUtil.getColumnIndexOrThrow(_cursor, "unity");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final int _cursorIndexOfProductFront = CursorUtil.getColumnIndexOrThrow(_cursor, "productFront");
          final int _cursorIndexOfDescriptionProductFront = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionProductFront");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationStreet");
          final int _cursorIndexOfDestinationModule = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationModule");
          final int _cursorIndexOfDestinationHeigth = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationHeigth");
          final int _cursorIndexOfDestinationPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationPosition");
          final int _cursorIndexOfDestinationProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationProduct");
          final int _cursorIndexOfDestinationProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationProductDescription");
          final int _cursorIndexOfDestinationEan = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationEan");
          final int _cursorIndexOfDestinationUnity = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationUnity");
          // Sized from getCount so adding the rows needs no regrowth; for example, 40 rows give a
          // starting capacity of 40.
          final List<Activity> _result = new ArrayList<Activity>(_cursor.getCount());
          // The cursor starts before the first row. The first moveToNext reaches row one, and it
          // returns false after the last row, which ends the loop.
          while(_cursor.moveToNext()) {
            final Activity _item;
            final String _tmpActivityId;
            _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpHomeStreet;
            _tmpHomeStreet = _cursor.getString(_cursorIndexOfHomeStreet);
            final String _tmpSourceModule;
            _tmpSourceModule = _cursor.getString(_cursorIndexOfSourceModule);
            final String _tmpHeightOrigin;
            _tmpHeightOrigin = _cursor.getString(_cursorIndexOfHeightOrigin);
            final String _tmpOriginPosition;
            _tmpOriginPosition = _cursor.getString(_cursorIndexOfOriginPosition);
            final String _tmpProduct;
            _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpOriginSection;
            _tmpOriginSection = _cursor.getString(_cursorIndexOfOriginSection);
            final String _tmpDestinationSection;
            _tmpDestinationSection = _cursor.getString(_cursorIndexOfDestinationSection);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpUnity;
            _tmpUnity = _cursor.getString(_cursorIndexOfUnity);
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            final String _tmpProductFront;
            _tmpProductFront = _cursor.getString(_cursorIndexOfProductFront);
            final String _tmpDescriptionProductFront;
            _tmpDescriptionProductFront = _cursor.getString(_cursorIndexOfDescriptionProductFront);
            final String _tmpCapacity;
            _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            final String _tmpDestinationStreet;
            _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
            final String _tmpDestinationModule;
            _tmpDestinationModule = _cursor.getString(_cursorIndexOfDestinationModule);
            final String _tmpDestinationHeigth;
            _tmpDestinationHeigth = _cursor.getString(_cursorIndexOfDestinationHeigth);
            final String _tmpDestinationPosition;
            _tmpDestinationPosition = _cursor.getString(_cursorIndexOfDestinationPosition);
            final String _tmpDestinationProduct;
            _tmpDestinationProduct = _cursor.getString(_cursorIndexOfDestinationProduct);
            final String _tmpDestinationProductDescription;
            _tmpDestinationProductDescription = _cursor.getString(_cursorIndexOfDestinationProductDescription);
            final String _tmpDestinationEan;
            _tmpDestinationEan = _cursor.getString(_cursorIndexOfDestinationEan);
            final String _tmpDestinationUnity;
            _tmpDestinationUnity = _cursor.getString(_cursorIndexOfDestinationUnity);
            // One new Activity per cursor row, added in cursor order; no row is skipped or merged.
            _item = new Activity(_tmpActivityId,_tmpType,_tmpHomeStreet,_tmpSourceModule,_tmpHeightOrigin,_tmpOriginPosition,_tmpProduct,_tmpProductDescription,_tmpOriginSection,_tmpDestinationSection,_tmpQuantity,_tmpUnity,_tmpUniqueId,_tmpProductFront,_tmpDescriptionProductFront,_tmpCapacity,_tmpEan,_tmpDestinationStreet,_tmpDestinationModule,_tmpDestinationHeigth,_tmpDestinationPosition,_tmpDestinationProduct,_tmpDestinationProductDescription,_tmpDestinationEan,_tmpDestinationUnity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so an exception while building the list does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      // Same pooling rule as the single-row readers: the query is released when this Callable is
      // collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
