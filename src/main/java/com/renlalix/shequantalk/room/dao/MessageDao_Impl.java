/*
 * Maps MessageDB objects to and from rows of the message_room SQLite table through the Room
 * runtime, with batch and single upserts, delete by id and a full-table read. The constructor
 * builds two statement adapters over the shared RoomDatabase. One binds all 55 columns of a
 * MessageDB into an INSERT OR REPLACE, and the other binds only id into a DELETE. Each write
 * method first asserts it is not inside a suspending transaction, then opens a transaction, hands
 * the entity to an adapter and commits only if no exception escapes. getAll runs SELECT *,
 * resolves column positions once, then copies each row into a new MessageDB, turning SQL NULL into
 * null fields.
 */
package com.renlalix.shequantalk.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlalix.shequantalk.room.tables.MessageDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MessageDao on top of the single RoomDatabase passed to the constructor, so every read
 * and write shares that database's connections and transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database every statement runs on; it also owns the transactions the write methods open. When a
  // caller already holds a transaction on it, each inner begin/end pair nests inside that
  // transaction, and nothing is committed until the outer one ends.
  private final RoomDatabase __db;

  // Holds the upsert statement text and the binding code shared by insert and insertAll, so both
  // methods write rows in exactly the same column order.
  private final EntityInsertionAdapter<MessageDB> __insertionAdapterOfMessageDB;

  // Holds the DELETE-by-id statement; only the id of the passed entity is bound, and every other
  // field of the entity is ignored.
  private final EntityDeletionOrUpdateAdapter<MessageDB> __deletionAdapterOfMessageDB;

  // Stores the database and builds both adapters up front; the adapters only carry query text and
  // binding code here, and nothing in this constructor executes SQL.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageDB = new EntityInsertionAdapter<MessageDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: when the new row collides on a unique or primary-key
        // constraint, SQLite deletes the existing row and inserts this one, so re-saving a message
        // overwrites every column, including ones left null in the object. The column list and the
        // 55 placeholders must keep the same order as the indexes used in bind.
        return "INSERT OR REPLACE INTO `message_room` (`id`,`my_user_id`,`from_user_id`,`target_id`,`message_id`,`message_type`,`create_time`,`send_time`,`send_time_string`,`send_status`,`status`,`read_status`,`push_type`,`content`,`at_user_ids`,`thumbnail`,`small_url`,`img_url`,`cloud_path`,`width`,`height`,`voice_url`,`voice_duration`,`video_id`,`sight_url`,`snapshot_url`,`size`,`duration`,`video_file_name`,`video_file_type`,`file_url`,`file_name`,`file_type`,`unit`,`local_path`,`file_size`,`red_packet_id`,`claim_status`,`cover`,`best_wishes`,`count`,`ext`,`icon`,`remind_type`,`remind_id`,`card_nickname`,`card_user_id`,`card_face_url`,`card_region_name`,`card_sign`,`card_type`,`transfer_id`,`transfer_amount`,`transfer_status`,`transfer_desc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDB value) {
        // The null check comes first because passing a null Long to bindLong would unbox it and
        // throw NullPointerException; every nullable field below follows the same pattern.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMyUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyUserId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFromUserId());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTargetId());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMessageId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(6);
        } else {
          // Integer fields such as the message type widen to long for bindLong; getAll reads them
          // back with getInt.
          stmt.bindLong(6, value.getMessageType());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCreateTime());
        }
        if (value.getSendTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSendTime());
        }
        // Text columns need the same null branch, because bindString does not accept a null
        // argument and SQL NULL has to be bound explicitly.
        if (value.getSendTimeString() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSendTimeString());
        }
        if (value.getSendStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSendStatus());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
        if (value.getReadStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getReadStatus());
        }
        if (value.getPushType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPushType());
        }
        if (value.getContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContent());
        }
        if (value.getAtUserIds() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAtUserIds());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThumbnail());
        }
        if (value.getSmallUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSmallUrl());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImgUrl());
        }
        if (value.getCloudPath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCloudPath());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getHeight());
        }
        if (value.getVoiceUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVoiceUrl());
        }
        if (value.getVoiceDuration() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getVoiceDuration());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getVideoId());
        }
        if (value.getSightUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSightUrl());
        }
        if (value.getSnapshotUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSnapshotUrl());
        }
        // size is bound with bindDouble, so a Double such as 1.5 is stored as a real number
        // instead of being truncated to an integer.
        if (value.getSize() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getSize());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getDuration());
        }
        if (value.getVideoFileName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVideoFileName());
        }
        if (value.getVideoFileType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVideoFileType());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFileUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFileName());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFileType());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUnit());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLocalPath());
        }
        // file_size, like size, goes through bindDouble; together with transfer_amount these are
        // the three columns written as doubles.
        if (value.getFileSize() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getFileSize());
        }
        if (value.getRedPacketId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getRedPacketId());
        }
        if (value.getClaimStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getClaimStatus());
        }
        if (value.getCover() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCover());
        }
        if (value.getBestWishes() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBestWishes());
        }
        if (value.getCount() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getCount());
        }
        if (value.getExt() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getExt());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getIcon());
        }
        if (value.getRemindType() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getRemindType());
        }
        if (value.getRemindId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getRemindId());
        }
        if (value.getCardNickname() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCardNickname());
        }
        if (value.getCardUserId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getCardUserId());
        }
        if (value.getCardFaceUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCardFaceUrl());
        }
        if (value.getCardRegionName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getCardRegionName());
        }
        if (value.getCardSign() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getCardSign());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getCardType());
        }
        if (value.getTransferId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getTransferId());
        }
        // transfer_amount is written with bindDouble from its getter.
        if (value.getTransferAmount() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindDouble(53, value.getTransferAmount());
        }
        if (value.getTransferStatus() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.getTransferStatus());
        }
        // transfer_desc fills the last placeholder, index 55. Adding a column means extending the
        // INSERT column list, this bind chain and the reads in getAll together, or every later
        // position shifts.
        if (value.getTransferDesc() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getTransferDesc());
        }
      }
    };
    // The DELETE matches on id alone, so an entity whose other fields differ from the stored row
    // still removes that row.
    this.__deletionAdapterOfMessageDB = new EntityDeletionOrUpdateAdapter<MessageDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message_room` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDB value) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, deleting an entity
        // without an id removes no rows and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  // Writes all messages inside one transaction, so the batch is all or nothing: if the third of
  // five rows fails, endTransaction rolls back the first two as well. An empty array opens and
  // commits a transaction that changes nothing.
  @Override
  public void insertAll(final MessageDB... message) {
    // Room's guard against running this blocking call while a suspending transaction is active. It
    // runs before beginTransaction, so a misuse fails before any row is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the upsert once for each element, in array order; a later
      // duplicate replaces an earlier one written in the same batch.
      __insertionAdapterOfMessageDB.insert(message);
      // Marks the transaction for commit. It is reached only if every insert returned normally, so
      // an exception skips it and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed; without it a failed write would
      // leave the transaction open on this connection.
      __db.endTransaction();
    }
  }

  // Same transactional pattern as insertAll, applied to one message and a single INSERT OR
  // REPLACE.
  @Override
  public void insert(final MessageDB message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageDB.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the given entity's id, inside its own transaction. handle
  // reports how many rows it deleted, but that count is discarded here, so callers cannot tell
  // whether a row existed.
  @Override
  public void delete(final MessageDB user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's id through the deletion adapter and executes the DELETE; a failure here
      // skips setTransactionSuccessful and rolls back.
      __deletionAdapterOfMessageDB.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row of message_room as a new list of fresh MessageDB objects. The order is
  // whatever SQLite yields, since the query has no ORDER BY, and an empty table gives an empty
  // list, never null.
  @Override
  public List<MessageDB> getAll() {
    final String _sql = "SELECT * FROM message_room";
    // acquire takes a query object from a shared pool, declared with zero bind arguments; it is
    // handed back with release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and the null cancellation signal
    // means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if a name is missing, so a table lacking any of these 55
      // columns fails here instead of silently reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_user_id");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfSendTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time_string");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status");
      final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(_cursor, "push_type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_user_ids");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfCloudPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_path");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_url");
      final int _cursorIndexOfVoiceDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_duration");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfSightUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sight_url");
      final int _cursorIndexOfSnapshotUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_url");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_name");
      final int _cursorIndexOfVideoFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_type");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfRedPacketId = CursorUtil.getColumnIndexOrThrow(_cursor, "red_packet_id");
      final int _cursorIndexOfClaimStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_status");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfBestWishes = CursorUtil.getColumnIndexOrThrow(_cursor, "best_wishes");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfRemindType = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_type");
      final int _cursorIndexOfRemindId = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_id");
      final int _cursorIndexOfCardNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "card_nickname");
      final int _cursorIndexOfCardUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_user_id");
      final int _cursorIndexOfCardFaceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "card_face_url");
      final int _cursorIndexOfCardRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_region_name");
      final int _cursorIndexOfCardSign = CursorUtil.getColumnIndexOrThrow(_cursor, "card_sign");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfTransferId = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_id");
      final int _cursorIndexOfTransferAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_amount");
      final int _cursorIndexOfTransferStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_status");
      final int _cursorIndexOfTransferDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "transfer_desc");
      // Presized to the cursor's row count, so adding rows does not have to grow the backing
      // array.
      final List<MessageDB> _result = new ArrayList<MessageDB>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row zero. The
      // loop ends when moveToNext returns false past the last row, and on an empty result it never
      // runs.
      while (_cursor.moveToNext()) {
        final MessageDB _item;
        // Each row gets a new MessageDB filled through setters, so the class needs a no-argument
        // constructor and a setter for every column read below.
        _item = new MessageDB();
        final Long _tmpId;
        // Checking isNull first keeps a stored NULL as a null field. Calling getLong on a NULL
        // column gives an implementation-defined result, which could not be told apart from a real
        // stored number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpMyUserId;
        if (_cursor.isNull(_cursorIndexOfMyUserId)) {
          _tmpMyUserId = null;
        } else {
          _tmpMyUserId = _cursor.getLong(_cursorIndexOfMyUserId);
        }
        _item.setMyUserId(_tmpMyUserId);
        final Long _tmpFromUserId;
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getLong(_cursorIndexOfFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final Long _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final Long _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final Integer _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          // Read with getInt to match the Integer setter. Every column below uses the getter
          // matching its setter's type: getLong for Long, getInt for Integer, getDouble for
          // Double, getFloat for Float and getString for String.
          _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        }
        _item.setMessageType(_tmpMessageType);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final Long _tmpSendTime;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSendTime = null;
        } else {
          _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        }
        _item.setSendTime(_tmpSendTime);
        final String _tmpSendTimeString;
        if (_cursor.isNull(_cursorIndexOfSendTimeString)) {
          _tmpSendTimeString = null;
        } else {
          // Strings also go through the isNull branch, so a NULL column stays null instead of
          // depending on what getString returns for NULL.
          _tmpSendTimeString = _cursor.getString(_cursorIndexOfSendTimeString);
        }
        _item.setSendTimeString(_tmpSendTimeString);
        final Integer _tmpSendStatus;
        if (_cursor.isNull(_cursorIndexOfSendStatus)) {
          _tmpSendStatus = null;
        } else {
          _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
        }
        _item.setSendStatus(_tmpSendStatus);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpReadStatus;
        if (_cursor.isNull(_cursorIndexOfReadStatus)) {
          _tmpReadStatus = null;
        } else {
          _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        }
        _item.setReadStatus(_tmpReadStatus);
        final Integer _tmpPushType;
        if (_cursor.isNull(_cursorIndexOfPushType)) {
          _tmpPushType = null;
        } else {
          _tmpPushType = _cursor.getInt(_cursorIndexOfPushType);
        }
        _item.setPushType(_tmpPushType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpAtUserIds;
        if (_cursor.isNull(_cursorIndexOfAtUserIds)) {
          _tmpAtUserIds = null;
        } else {
          _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
        }
        _item.setAtUserIds(_tmpAtUserIds);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpSmallUrl;
        if (_cursor.isNull(_cursorIndexOfSmallUrl)) {
          _tmpSmallUrl = null;
        } else {
          _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
        }
        _item.setSmallUrl(_tmpSmallUrl);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpCloudPath;
        if (_cursor.isNull(_cursorIndexOfCloudPath)) {
          _tmpCloudPath = null;
        } else {
          _tmpCloudPath = _cursor.getString(_cursorIndexOfCloudPath);
        }
        _item.setCloudPath(_tmpCloudPath);
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        _item.setWidth(_tmpWidth);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final String _tmpVoiceUrl;
        if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
          _tmpVoiceUrl = null;
        } else {
          _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
        }
        _item.setVoiceUrl(_tmpVoiceUrl);
        final Integer _tmpVoiceDuration;
        if (_cursor.isNull(_cursorIndexOfVoiceDuration)) {
          _tmpVoiceDuration = null;
        } else {
          _tmpVoiceDuration = _cursor.getInt(_cursorIndexOfVoiceDuration);
        }
        _item.setVoiceDuration(_tmpVoiceDuration);
        final Long _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
        }
        _item.setVideoId(_tmpVideoId);
        final String _tmpSightUrl;
        if (_cursor.isNull(_cursorIndexOfSightUrl)) {
          _tmpSightUrl = null;
        } else {
          _tmpSightUrl = _cursor.getString(_cursorIndexOfSightUrl);
        }
        _item.setSightUrl(_tmpSightUrl);
        final String _tmpSnapshotUrl;
        if (_cursor.isNull(_cursorIndexOfSnapshotUrl)) {
          _tmpSnapshotUrl = null;
        } else {
          _tmpSnapshotUrl = _cursor.getString(_cursorIndexOfSnapshotUrl);
        }
        _item.setSnapshotUrl(_tmpSnapshotUrl);
        // size comes back through getDouble, matching the bindDouble used when writing, so a
        // stored 1.5 reads back as 1.5.
        final Double _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpVideoFileName;
        if (_cursor.isNull(_cursorIndexOfVideoFileName)) {
          _tmpVideoFileName = null;
        } else {
          _tmpVideoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
        }
        _item.setVideoFileName(_tmpVideoFileName);
        final String _tmpVideoFileType;
        if (_cursor.isNull(_cursorIndexOfVideoFileType)) {
          _tmpVideoFileType = null;
        } else {
          _tmpVideoFileType = _cursor.getString(_cursorIndexOfVideoFileType);
        }
        _item.setVideoFileType(_tmpVideoFileType);
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        _item.setFileUrl(_tmpFileUrl);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final Double _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
        }
        _item.setFileSize(_tmpFileSize);
        final Long _tmpRedPacketId;
        if (_cursor.isNull(_cursorIndexOfRedPacketId)) {
          _tmpRedPacketId = null;
        } else {
          _tmpRedPacketId = _cursor.getLong(_cursorIndexOfRedPacketId);
        }
        _item.setRedPacketId(_tmpRedPacketId);
        final Integer _tmpClaimStatus;
        if (_cursor.isNull(_cursorIndexOfClaimStatus)) {
          _tmpClaimStatus = null;
        } else {
          _tmpClaimStatus = _cursor.getInt(_cursorIndexOfClaimStatus);
        }
        _item.setClaimStatus(_tmpClaimStatus);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpBestWishes;
        if (_cursor.isNull(_cursorIndexOfBestWishes)) {
          _tmpBestWishes = null;
        } else {
          _tmpBestWishes = _cursor.getString(_cursorIndexOfBestWishes);
        }
        _item.setBestWishes(_tmpBestWishes);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _item.setCount(_tmpCount);
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        _item.setExt(_tmpExt);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final Integer _tmpRemindType;
        if (_cursor.isNull(_cursorIndexOfRemindType)) {
          _tmpRemindType = null;
        } else {
          _tmpRemindType = _cursor.getInt(_cursorIndexOfRemindType);
        }
        _item.setRemindType(_tmpRemindType);
        final Long _tmpRemindId;
        if (_cursor.isNull(_cursorIndexOfRemindId)) {
          _tmpRemindId = null;
        } else {
          _tmpRemindId = _cursor.getLong(_cursorIndexOfRemindId);
        }
        _item.setRemindId(_tmpRemindId);
        final String _tmpCardNickname;
        if (_cursor.isNull(_cursorIndexOfCardNickname)) {
          _tmpCardNickname = null;
        } else {
          _tmpCardNickname = _cursor.getString(_cursorIndexOfCardNickname);
        }
        _item.setCardNickname(_tmpCardNickname);
        final Long _tmpCardUserId;
        if (_cursor.isNull(_cursorIndexOfCardUserId)) {
          _tmpCardUserId = null;
        } else {
          _tmpCardUserId = _cursor.getLong(_cursorIndexOfCardUserId);
        }
        _item.setCardUserId(_tmpCardUserId);
        final String _tmpCardFaceUrl;
        if (_cursor.isNull(_cursorIndexOfCardFaceUrl)) {
          _tmpCardFaceUrl = null;
        } else {
          _tmpCardFaceUrl = _cursor.getString(_cursorIndexOfCardFaceUrl);
        }
        _item.setCardFaceUrl(_tmpCardFaceUrl);
        final String _tmpCardRegionName;
        if (_cursor.isNull(_cursorIndexOfCardRegionName)) {
          _tmpCardRegionName = null;
        } else {
          _tmpCardRegionName = _cursor.getString(_cursorIndexOfCardRegionName);
        }
        _item.setCardRegionName(_tmpCardRegionName);
        final String _tmpCardSign;
        if (_cursor.isNull(_cursorIndexOfCardSign)) {
          _tmpCardSign = null;
        } else {
          _tmpCardSign = _cursor.getString(_cursorIndexOfCardSign);
        }
        _item.setCardSign(_tmpCardSign);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        _item.setCardType(_tmpCardType);
        final Long _tmpTransferId;
        if (_cursor.isNull(_cursorIndexOfTransferId)) {
          _tmpTransferId = null;
        } else {
          _tmpTransferId = _cursor.getLong(_cursorIndexOfTransferId);
        }
        _item.setTransferId(_tmpTransferId);
        // transfer_amount is read with getFloat to fit the Float setter.
        final Float _tmpTransferAmount;
        if (_cursor.isNull(_cursorIndexOfTransferAmount)) {
          _tmpTransferAmount = null;
        } else {
          _tmpTransferAmount = _cursor.getFloat(_cursorIndexOfTransferAmount);
        }
        _item.setTransferAmount(_tmpTransferAmount);
        final Integer _tmpTransferStatus;
        if (_cursor.isNull(_cursorIndexOfTransferStatus)) {
          _tmpTransferStatus = null;
        } else {
          _tmpTransferStatus = _cursor.getInt(_cursorIndexOfTransferStatus);
        }
        _item.setTransferStatus(_tmpTransferStatus);
        final String _tmpTransferDesc;
        if (_cursor.isNull(_cursorIndexOfTransferDesc)) {
          _tmpTransferDesc = null;
        } else {
          _tmpTransferDesc = _cursor.getString(_cursorIndexOfTransferDesc);
        }
        _item.setTransferDesc(_tmpTransferDesc);
        // Added only after every column is copied. An exception on any column propagates out of
        // getAll, so no partial list is returned.
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but it holds only copied values, so
      // closing the cursor afterwards does not affect it.
      return _result;
    } finally {
      // Runs on success and on any exception. The cursor is closed to free its database resources,
      // and then the pooled query is released so acquire can hand it out again.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list, stating that this DAO needs no type converters; all 55
  // columns map directly to Long, Integer, Double, Float or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
