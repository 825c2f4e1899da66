/*
 * Implements ContactApplyDao for the contact_apply_room table on a RoomDatabase. Two insertion
 * adapters share one 13-column binding and differ only in conflict handling: insert uses the
 * aborting one and insertAll the replacing one, each inside its own transaction. list reads back
 * only rows whose status is 0 and rebuilds each as a ContactApplyDB through its 13-argument
 * constructor. The column list in both INSERT statements, the bind indices 1 to 13, the cursor
 * index lookups and the constructor argument order must all stay in the same order.
 */
package com.renlalix.shequantalk.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlalix.shequantalk.room.tables.ContactApplyDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContactApplyDao_Impl implements ContactApplyDao {
  /**
   * This shared database is used by every method here, both for transactions and for running the
   * read query.
   */
  private final RoomDatabase db;

  /**
   * Used only by insert, so a conflicting row makes the insert fail instead of overwriting.
   */
  private final EntityInsertionAdapter<ContactApplyDB> __insertionAdapterOfContactApplyDB;

  /**
   * Used only by insertAll, so conflicting rows are overwritten.
   */
  private final EntityInsertionAdapter<ContactApplyDB> __insertionAdapterOfContactApplyDB_1;

  public ContactApplyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfContactApplyDB = new EntityInsertionAdapter<ContactApplyDB>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a constraint, such as a duplicate key, makes the
        // statement throw. Because insert wraps it in a transaction, nothing is committed in that
        // case.
        return "INSERT OR ABORT INTO `contact_apply_room` (`id`,`apply_id`,`accept_user_id`,`apply_status`,`apply_time`,`apply_user_id`,`expire_time`,`head_img`,`nickname`,`remarks`,`status`,`apply_user_open_id`,`my_user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactApplyDB value) {
        // Each boxed getter is checked before binding because unboxing a null would throw. Null
        // fields are stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getApplyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getApplyId());
        }
        if (value.getAcceptUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAcceptUserId());
        }
        if (value.getApplyStatus() == null) {
          stmt.bindNull(4);
        } else {
          // Integer fields such as applyStatus and status are widened and bound with bindLong,
          // since SQLite keeps them as integers either way.
          stmt.bindLong(4, value.getApplyStatus());
        }
        if (value.getApplyTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getApplyTime());
        }
        if (value.getApplyUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getApplyUserId());
        }
        if (value.getExpireTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExpireTime());
        }
        // Text fields are bound with bindString. Every other column here is numeric and uses
        // bindLong.
        if (value.getHeadImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeadImg());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickname());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
        if (value.getApplyUserOpenId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApplyUserOpenId());
        }
        if (value.getMyUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMyUserId());
        }
      }
    };
    this.__insertionAdapterOfContactApplyDB_1 = new EntityInsertionAdapter<ContactApplyDB>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row that conflicts is removed and the new row is written in
        // its place. Saving the same record twice therefore leaves one row holding the newer
        // values.
        return "INSERT OR REPLACE INTO `contact_apply_room` (`id`,`apply_id`,`accept_user_id`,`apply_status`,`apply_time`,`apply_user_id`,`expire_time`,`head_img`,`nickname`,`remarks`,`status`,`apply_user_open_id`,`my_user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactApplyDB value) {
        // This binding repeats the one in the first adapter. A column change must be made in both,
        // or the two insert paths will write different data.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getApplyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getApplyId());
        }
        if (value.getAcceptUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAcceptUserId());
        }
        if (value.getApplyStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getApplyStatus());
        }
        if (value.getApplyTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getApplyTime());
        }
        if (value.getApplyUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getApplyUserId());
        }
        if (value.getExpireTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExpireTime());
        }
        if (value.getHeadImg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeadImg());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickname());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarks());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
        if (value.getApplyUserOpenId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApplyUserOpenId());
        }
        if (value.getMyUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMyUserId());
        }
      }
    };
  }

  @Override
  public void insert(final ContactApplyDB applyItem) {
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // it opens its own transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfContactApplyDB.insert(applyItem);
      // This line is reached only if the insert did not throw. Without it, endTransaction would
      // roll the insert back.
      this.db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed: it commits if
      // marked successful and rolls back otherwise.
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ContactApplyDB... applyItem) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfContactApplyDB_1.insert(applyItem);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<ContactApplyDB> list() {
    // Rows whose status is NULL are also left out, because NULL = 0 is not true in SQL.
    final String _sql = "Select * from contact_apply_room where status = 0";
    // The query has no placeholders, so zero bind arguments are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null passes no cancellation signal.
    // The cursor is therefore read lazily and must be closed here.
    final Cursor _cursor=DBUtil.query(db, _statement, false, null);
    try {
      // Column indices are looked up once, before the loop, by name. A column missing from the
      // table throws here instead of giving wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_id");
      final int _cursorIndexOfAcceptUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_user_id");
      final int _cursorIndexOfApplyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_status");
      final int _cursorIndexOfApplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_time");
      final int _cursorIndexOfApplyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_user_id");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_time");
      final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "head_img");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApplyUserOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_user_open_id");
      final int _cursorIndexOfMyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_user_id");
      // The list is sized to the row count to avoid regrowing. It is empty, not null, when no row
      // matches.
      final List<ContactApplyDB> _result = new ArrayList<ContactApplyDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactApplyDB _item;
        final Integer _tmpId;
        // Every column is tested with isNull before reading, so a NULL becomes null in the object
        // instead of 0 or an empty value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Long _tmpApplyId;
        if (_cursor.isNull(_cursorIndexOfApplyId)) {
          _tmpApplyId = null;
        } else {
          _tmpApplyId = _cursor.getLong(_cursorIndexOfApplyId);
        }
        final Long _tmpAcceptUserId;
        if (_cursor.isNull(_cursorIndexOfAcceptUserId)) {
          _tmpAcceptUserId = null;
        } else {
          _tmpAcceptUserId = _cursor.getLong(_cursorIndexOfAcceptUserId);
        }
        final Integer _tmpApplyStatus;
        if (_cursor.isNull(_cursorIndexOfApplyStatus)) {
          _tmpApplyStatus = null;
        } else {
          _tmpApplyStatus = _cursor.getInt(_cursorIndexOfApplyStatus);
        }
        final Long _tmpApplyTime;
        if (_cursor.isNull(_cursorIndexOfApplyTime)) {
          _tmpApplyTime = null;
        } else {
          _tmpApplyTime = _cursor.getLong(_cursorIndexOfApplyTime);
        }
        final Long _tmpApplyUserId;
        if (_cursor.isNull(_cursorIndexOfApplyUserId)) {
          _tmpApplyUserId = null;
        } else {
          _tmpApplyUserId = _cursor.getLong(_cursorIndexOfApplyUserId);
        }
        final Long _tmpExpireTime;
        if (_cursor.isNull(_cursorIndexOfExpireTime)) {
          _tmpExpireTime = null;
        } else {
          _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
        }
        final String _tmpHeadImg;
        if (_cursor.isNull(_cursorIndexOfHeadImg)) {
          _tmpHeadImg = null;
        } else {
          _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpApplyUserOpenId;
        if (_cursor.isNull(_cursorIndexOfApplyUserOpenId)) {
          _tmpApplyUserOpenId = null;
        } else {
          _tmpApplyUserOpenId = _cursor.getString(_cursorIndexOfApplyUserOpenId);
        }
        final Long _tmpMyUserId;
        if (_cursor.isNull(_cursorIndexOfMyUserId)) {
          _tmpMyUserId = null;
        } else {
          _tmpMyUserId = _cursor.getLong(_cursorIndexOfMyUserId);
        }
        // Arguments are passed by position. For example, swapping applyTime and expireTime here
        // would silently store each in the other's field.
        _item = new ContactApplyDB(_tmpId,_tmpApplyId,_tmpAcceptUserId,_tmpApplyStatus,_tmpApplyTime,_tmpApplyUserId,_tmpExpireTime,_tmpHeadImg,_tmpNickname,_tmpRemarks,_tmpStatus,_tmpApplyUserOpenId,_tmpMyUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws: it closes the cursor and returns the statement to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field maps directly to a SQLite integer or text column, so
   * no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
