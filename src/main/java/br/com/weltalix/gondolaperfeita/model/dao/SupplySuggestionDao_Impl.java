/*
 * Maps ItemSupplySuggestion objects to and from the ItemSupplySuggestion table through a
 * RoomDatabase. The constructor builds three statement adapters: insert, delete and update.
 * insertItem, deleteItem and update each run one adapter inside their own transaction. getAll
 * returns LiveData that re-runs a full-table query each time the table is invalidated. getSize,
 * getOrderOk and getOrder run one-off queries on the calling thread and release their statements
 * when done. Insert and update bind the same 25 columns in the same order, and every row read maps
 * back through the same 25-argument constructor.
 */
package br.com.weltalix.gondolaperfeita.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.weltalix.gondolaperfeita.model.ItemSupplySuggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SupplySuggestionDao with hand-written SQL. Every method that writes or reads once
 * calls assertNotSuspendingTransaction first, so these blocking calls are kept out of a
 * coroutine-held transaction.
 */
@SuppressWarnings("unchecked")
public final class SupplySuggestionDao_Impl implements SupplySuggestionDao {
  /**
   * Database that every adapter and query in this class runs against. It supplies the transactions
   * and the invalidation tracker that getAll's LiveData observes.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR ABORT statement used by insertItem.
   */
  private final EntityInsertionAdapter<ItemSupplySuggestion> __insertionAdapterOfItemSupplySuggestion;

  /**
   * Builds and binds the DELETE statement used by deleteItem, matching rows by `order` only.
   */
  private final EntityDeletionOrUpdateAdapter<ItemSupplySuggestion> __deletionAdapterOfItemSupplySuggestion;

  /**
   * Builds and binds the full-row UPDATE statement used by update, matching the target row by
   * `order`.
   */
  private final EntityDeletionOrUpdateAdapter<ItemSupplySuggestion> __updateAdapterOfItemSupplySuggestion;

  /**
   * All three adapters are created here from the same database, so they share its connection and
   * transactions. No query runs until a DAO method is called.
   */
  public SupplySuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemSupplySuggestion = new EntityInsertionAdapter<ItemSupplySuggestion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement. insertItem then never reaches
        // setTransactionSuccessful, so the surrounding transaction rolls back and the exception
        // reaches the caller.
        return "INSERT OR ABORT INTO `ItemSupplySuggestion` (`order`,`quantity`,`price`,`codeProduct`,`date`,`ean`,`smallestFraction`,`um`,`mtpSales`,`description`,`category`,`descriptionCategory`,`stock`,`grid`,`extraPoint`,`cm_occupied`,`fronts`,`stockDistribution`,`lastOrder`,`quantityLastOrder`,`billed`,`variant`,`urlImg`,`concluded`,`invalidCost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSupplySuggestion value) {
        // Placeholders are 1-based and follow the column list above. Adding or reordering a column
        // means changing the SQL and these indexes together.
        stmt.bindLong(1, value.getOrder());
        stmt.bindLong(2, value.getQuantity());
        stmt.bindDouble(3, value.getPrice());
        // Each nullable String column binds SQL NULL when the getter returns null. Calling
        // bindString with a null value is not used.
        if (value.getCodeProduct() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodeProduct());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getEan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEan());
        }
        stmt.bindLong(7, value.getSmallestFraction());
        if (value.getUm() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUm());
        }
        stmt.bindLong(9, value.getMtpSales());
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        if (value.getDescriptionCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescriptionCategory());
        }
        stmt.bindLong(13, value.getStock());
        stmt.bindLong(14, value.getGrid());
        stmt.bindLong(15, value.getExtraPoint());
        // cm_occupied is a floating value, so bindDouble is used, as for price at index 3.
        stmt.bindDouble(16, value.getCm_occupied());
        stmt.bindLong(17, value.getFronts());
        // stockDistribution is the one numeric column that getAll and getOrder read back with
        // getLong into a long. The others are read as int.
        stmt.bindLong(18, value.getStockDistribution());
        if (value.getLastOrder() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastOrder());
        }
        stmt.bindLong(20, value.getQuantityLastOrder());
        if (value.getBilled() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBilled());
        }
        if (value.getVariant() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVariant());
        }
        if (value.getUrlImg() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUrlImg());
        }
        // Booleans have no SQLite type, so they are stored as 1 for true and 0 for false. The read
        // paths treat any nonzero value as true.
        final int _tmp;
        _tmp = value.getConcluded() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInvalidCost() ? 1 : 0;
        stmt.bindLong(25, _tmp_1);
      }
    };
    // Only `order` is bound. A row whose `order` matches nothing deletes zero rows and raises no
    // error.
    this.__deletionAdapterOfItemSupplySuggestion = new EntityDeletionOrUpdateAdapter<ItemSupplySuggestion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ItemSupplySuggestion` WHERE `order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSupplySuggestion value) {
        stmt.bindLong(1, value.getOrder());
      }
    };
    this.__updateAdapterOfItemSupplySuggestion = new EntityDeletionOrUpdateAdapter<ItemSupplySuggestion>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats every column of the insert. The WHERE clause takes a 26th
        // placeholder, also filled from getOrder, so a row is updated in place and its `order`
        // stays the same.
        return "UPDATE OR ABORT `ItemSupplySuggestion` SET `order` = ?,`quantity` = ?,`price` = ?,`codeProduct` = ?,`date` = ?,`ean` = ?,`smallestFraction` = ?,`um` = ?,`mtpSales` = ?,`description` = ?,`category` = ?,`descriptionCategory` = ?,`stock` = ?,`grid` = ?,`extraPoint` = ?,`cm_occupied` = ?,`fronts` = ?,`stockDistribution` = ?,`lastOrder` = ?,`quantityLastOrder` = ?,`billed` = ?,`variant` = ?,`urlImg` = ?,`concluded` = ?,`invalidCost` = ? WHERE `order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemSupplySuggestion value) {
        // Indexes 1 to 25 match the insert binding exactly. Only the extra WHERE argument at 26
        // differs.
        stmt.bindLong(1, value.getOrder());
        stmt.bindLong(2, value.getQuantity());
        stmt.bindDouble(3, value.getPrice());
        if (value.getCodeProduct() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodeProduct());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getEan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEan());
        }
        stmt.bindLong(7, value.getSmallestFraction());
        if (value.getUm() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUm());
        }
        stmt.bindLong(9, value.getMtpSales());
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory());
        }
        if (value.getDescriptionCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescriptionCategory());
        }
        stmt.bindLong(13, value.getStock());
        stmt.bindLong(14, value.getGrid());
        stmt.bindLong(15, value.getExtraPoint());
        stmt.bindDouble(16, value.getCm_occupied());
        stmt.bindLong(17, value.getFronts());
        stmt.bindLong(18, value.getStockDistribution());
        if (value.getLastOrder() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastOrder());
        }
        stmt.bindLong(20, value.getQuantityLastOrder());
        if (value.getBilled() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBilled());
        }
        if (value.getVariant() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVariant());
        }
        if (value.getUrlImg() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUrlImg());
        }
        final int _tmp;
        _tmp = value.getConcluded() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInvalidCost() ? 1 : 0;
        stmt.bindLong(25, _tmp_1);
        // Re-binding the same order as in SET means an object can only update the row that already
        // carries its own order value.
        stmt.bindLong(26, value.getOrder());
      }
    };
  }

  @Override
  public void insertItem(ItemSupplySuggestion itemSupplySuggestion) {
    // Rejects the call when it runs inside a suspending transaction, because the blocking
    // transaction below could deadlock against it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the insert back.
      __insertionAdapterOfItemSupplySuggestion.insert(itemSupplySuggestion);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. It commits only when setTransactionSuccessful was reached,
      // otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(ItemSupplySuggestion itemSupplySuggestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one object and returns the number of rows removed.
      // deleteItem discards that count.
      __deletionAdapterOfItemSupplySuggestion.handle(itemSupplySuggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ItemSupplySuggestion itemSupplySuggestion) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, so the result is 0 when no row has this
      // order. For example, updating an item whose order is absent from the table returns 0.
      _total +=__updateAdapterOfItemSupplySuggestion.handle(itemSupplySuggestion);
      __db.setTransactionSuccessful();
      // Returning inside try is intended: finally still runs endTransaction after the value is
      // computed, which commits the successful update.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ItemSupplySuggestion>> getAll() {
    // No WHERE or ORDER BY, so rows come back in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM ItemSupplySuggestion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the ItemSupplySuggestion table. After any committed write to it,
    // including insertItem, deleteItem and update here, an active observer makes the Callable run
    // again and receive a fresh list. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ItemSupplySuggestion"}, false, new Callable<List<ItemSupplySuggestion>>() {
      @Override
      public List<ItemSupplySuggestion> call() throws Exception {
        // The same _statement object is reused on every re-run, because the Callable captures it
        // once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the table's
          // physical column order. A missing column throws before any row is read.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCodeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "codeProduct");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfSmallestFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "smallestFraction");
          final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
          final int _cursorIndexOfMtpSales = CursorUtil.getColumnIndexOrThrow(_cursor, "mtpSales");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDescriptionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCategory");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "grid");
          final int _cursorIndexOfExtraPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPoint");
          final int _cursorIndexOfCmOccupied = CursorUtil.getColumnIndexOrThrow(_cursor, "cm_occupied");
          final int _cursorIndexOfFronts = CursorUtil.getColumnIndexOrThrow(_cursor, "fronts");
          final int _cursorIndexOfStockDistribution = CursorUtil.getColumnIndexOrThrow(_cursor, "stockDistribution");
          final int _cursorIndexOfLastOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrder");
          final int _cursorIndexOfQuantityLastOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityLastOrder");
          final int _cursorIndexOfBilled = CursorUtil.getColumnIndexOrThrow(_cursor, "billed");
          final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
          final int _cursorIndexOfUrlImg = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImg");
          final int _cursorIndexOfConcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "concluded");
          final int _cursorIndexOfInvalidCost = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidCost");
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<ItemSupplySuggestion> _result = new ArrayList<ItemSupplySuggestion>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final ItemSupplySuggestion _item;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpCodeProduct;
            _tmpCodeProduct = _cursor.getString(_cursorIndexOfCodeProduct);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            final int _tmpSmallestFraction;
            _tmpSmallestFraction = _cursor.getInt(_cursorIndexOfSmallestFraction);
            final String _tmpUm;
            _tmpUm = _cursor.getString(_cursorIndexOfUm);
            final int _tmpMtpSales;
            _tmpMtpSales = _cursor.getInt(_cursorIndexOfMtpSales);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpDescriptionCategory;
            _tmpDescriptionCategory = _cursor.getString(_cursorIndexOfDescriptionCategory);
            final int _tmpStock;
            _tmpStock = _cursor.getInt(_cursorIndexOfStock);
            final int _tmpGrid;
            _tmpGrid = _cursor.getInt(_cursorIndexOfGrid);
            final int _tmpExtraPoint;
            _tmpExtraPoint = _cursor.getInt(_cursorIndexOfExtraPoint);
            final double _tmpCm_occupied;
            _tmpCm_occupied = _cursor.getDouble(_cursorIndexOfCmOccupied);
            final int _tmpFronts;
            _tmpFronts = _cursor.getInt(_cursorIndexOfFronts);
            final long _tmpStockDistribution;
            _tmpStockDistribution = _cursor.getLong(_cursorIndexOfStockDistribution);
            final String _tmpLastOrder;
            _tmpLastOrder = _cursor.getString(_cursorIndexOfLastOrder);
            final int _tmpQuantityLastOrder;
            _tmpQuantityLastOrder = _cursor.getInt(_cursorIndexOfQuantityLastOrder);
            final String _tmpBilled;
            _tmpBilled = _cursor.getString(_cursorIndexOfBilled);
            final String _tmpVariant;
            _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
            final String _tmpUrlImg;
            _tmpUrlImg = _cursor.getString(_cursorIndexOfUrlImg);
            // A stored 0 reads as false and any other integer as true. For example, a raw value of
            // 2 would come back as true.
            final boolean _tmpConcluded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConcluded);
            _tmpConcluded = _tmp != 0;
            final boolean _tmpInvalidCost;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInvalidCost);
            _tmpInvalidCost = _tmp_1 != 0;
            // Argument order must match the constructor's parameter order exactly, because
            // adjacent ints and Strings would otherwise be swapped without a compile error.
            _item = new ItemSupplySuggestion(_tmpOrder,_tmpQuantity,_tmpPrice,_tmpCodeProduct,_tmpDate,_tmpEan,_tmpSmallestFraction,_tmpUm,_tmpMtpSales,_tmpDescription,_tmpCategory,_tmpDescriptionCategory,_tmpStock,_tmpGrid,_tmpExtraPoint,_tmpCm_occupied,_tmpFronts,_tmpStockDistribution,_tmpLastOrder,_tmpQuantityLastOrder,_tmpBilled,_tmpVariant,_tmpUrlImg,_tmpConcluded,_tmpInvalidCost);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws. The statement itself
          // stays alive for the next run.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this Callable is garbage-collected,
      // since the LiveData may re-run the query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getSize() {
    // COUNT(*) always returns exactly one row. An empty table gives 0, and 3 rows give 3.
    final String _sql = "SELECT COUNT(*) FROM ItemSupplySuggestion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The moveToFirst check only guards the read. The else branch defaults to 0 if no row were
      // returned.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement after the cursor returns it to the pool, so acquire can hand it
      // out again.
      _statement.release();
    }
  }

  @Override
  public boolean getOrderOk(int number) {
    // The query selects whole rows, but only the first column of the first match is examined
    // below.
    final String _sql = "SELECT * FROM ItemSupplySuggestion WHERE `order` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // If no row has this order, moveToFirst fails and the result is false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads column 0, which is whatever column the table defines first in SELECT * order, not
        // a column chosen by name. The result is true only when that value is nonzero.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ItemSupplySuggestion getOrder(int number) {
    // The order number is bound as a parameter rather than concatenated into the SQL. Any int is
    // accepted, including negative values, which simply match no row.
    final String _sql = "SELECT * FROM ItemSupplySuggestion WHERE `order` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in getAll, columns are resolved by name once, before the single row is read.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCodeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "codeProduct");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfSmallestFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "smallestFraction");
      final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
      final int _cursorIndexOfMtpSales = CursorUtil.getColumnIndexOrThrow(_cursor, "mtpSales");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescriptionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionCategory");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
      final int _cursorIndexOfGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "grid");
      final int _cursorIndexOfExtraPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPoint");
      final int _cursorIndexOfCmOccupied = CursorUtil.getColumnIndexOrThrow(_cursor, "cm_occupied");
      final int _cursorIndexOfFronts = CursorUtil.getColumnIndexOrThrow(_cursor, "fronts");
      final int _cursorIndexOfStockDistribution = CursorUtil.getColumnIndexOrThrow(_cursor, "stockDistribution");
      final int _cursorIndexOfLastOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrder");
      final int _cursorIndexOfQuantityLastOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityLastOrder");
      final int _cursorIndexOfBilled = CursorUtil.getColumnIndexOrThrow(_cursor, "billed");
      final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
      final int _cursorIndexOfUrlImg = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImg");
      final int _cursorIndexOfConcluded = CursorUtil.getColumnIndexOrThrow(_cursor, "concluded");
      final int _cursorIndexOfInvalidCost = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidCost");
      final ItemSupplySuggestion _result;
      // Only the first matching row is mapped. If several rows shared this order, the rest would
      // be ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final String _tmpCodeProduct;
        _tmpCodeProduct = _cursor.getString(_cursorIndexOfCodeProduct);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpEan;
        _tmpEan = _cursor.getString(_cursorIndexOfEan);
        final int _tmpSmallestFraction;
        _tmpSmallestFraction = _cursor.getInt(_cursorIndexOfSmallestFraction);
        final String _tmpUm;
        _tmpUm = _cursor.getString(_cursorIndexOfUm);
        final int _tmpMtpSales;
        _tmpMtpSales = _cursor.getInt(_cursorIndexOfMtpSales);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpDescriptionCategory;
        _tmpDescriptionCategory = _cursor.getString(_cursorIndexOfDescriptionCategory);
        final int _tmpStock;
        _tmpStock = _cursor.getInt(_cursorIndexOfStock);
        final int _tmpGrid;
        _tmpGrid = _cursor.getInt(_cursorIndexOfGrid);
        final int _tmpExtraPoint;
        _tmpExtraPoint = _cursor.getInt(_cursorIndexOfExtraPoint);
        final double _tmpCm_occupied;
        _tmpCm_occupied = _cursor.getDouble(_cursorIndexOfCmOccupied);
        final int _tmpFronts;
        _tmpFronts = _cursor.getInt(_cursorIndexOfFronts);
        final long _tmpStockDistribution;
        _tmpStockDistribution = _cursor.getLong(_cursorIndexOfStockDistribution);
        final String _tmpLastOrder;
        _tmpLastOrder = _cursor.getString(_cursorIndexOfLastOrder);
        final int _tmpQuantityLastOrder;
        _tmpQuantityLastOrder = _cursor.getInt(_cursorIndexOfQuantityLastOrder);
        final String _tmpBilled;
        _tmpBilled = _cursor.getString(_cursorIndexOfBilled);
        final String _tmpVariant;
        _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
        final String _tmpUrlImg;
        _tmpUrlImg = _cursor.getString(_cursorIndexOfUrlImg);
        final boolean _tmpConcluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfConcluded);
        _tmpConcluded = _tmp != 0;
        final boolean _tmpInvalidCost;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInvalidCost);
        _tmpInvalidCost = _tmp_1 != 0;
        _result = new ItemSupplySuggestion(_tmpOrder,_tmpQuantity,_tmpPrice,_tmpCodeProduct,_tmpDate,_tmpEan,_tmpSmallestFraction,_tmpUm,_tmpMtpSales,_tmpDescription,_tmpCategory,_tmpDescriptionCategory,_tmpStock,_tmpGrid,_tmpExtraPoint,_tmpCm_occupied,_tmpFronts,_tmpStockDistribution,_tmpLastOrder,_tmpQuantityLastOrder,_tmpBilled,_tmpVariant,_tmpUrlImg,_tmpConcluded,_tmpInvalidCost);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
