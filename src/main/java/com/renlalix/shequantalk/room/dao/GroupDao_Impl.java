/*
 * Writes GroupDB objects into the `group_room` SQLite table through Room, one object per call, and
 * never reads from it. The constructor builds two statement adapters on the shared RoomDatabase:
 * one inserts a row, the other overwrites every column of the row matched by id. Both adapters
 * bind the same 31 columns in the same order. Each null field becomes SQL NULL, and the two
 * Boolean fields become 1 or 0. insert and update each wrap one adapter call in its own
 * transaction, so a failure leaves the table as it was.
 */
package com.renlalix.shequantalk.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlalix.shequantalk.room.tables.GroupDB;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GroupDao_Impl implements GroupDao {
  /**
   * Shared database handle. Both adapters compile their statements against it, and both methods
   * open and close their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused. Room's adapter keeps one compiled statement and
   * rebinds it for each object, instead of parsing the SQL on every call.
   */
  private final EntityInsertionAdapter<GroupDB> __insertionAdapterOfGroupDB;

  private final EntityDeletionOrUpdateAdapter<GroupDB> __updateAdapterOfGroupDB;

  public GroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupDB = new EntityInsertionAdapter<GroupDB>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a fresh object with id 0 gets its key from SQLite
        // instead of being stored as row 0. OR ABORT means a row that clashes on a unique
        // constraint makes the insert fail, as GroupDao.insert states.
        return "INSERT OR ABORT INTO `group_room` (`id`,`group_id`,`head_img`,`account_id`,`group_name`,`qr_code`,`group_notice`,`remark`,`my_nickname`,`is_top`,`mute_notice`,`background`,`show_nickname`,`save_to_contacts`,`group_user_num`,`creator_id`,`invite_approval`,`no_speak`,`limit_friend`,`last_pull_time`,`last_user_pull_time`,`sync_user`,`group_user`,`status`,`open_group`,`category_id`,`group_introduction`,`red_packet_rights`,`my_user_id`,`create_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in createQuery. Adding, removing or
      // reordering a column means changing the SQL, this binder and the update binder together.
      // Position 1 takes the id unchanged, so an id of 0 reaches nullif and becomes NULL.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final GroupDB value) {
        stmt.bindLong(1, value.getId());
        // Each nullable field follows the same pattern: a null becomes SQL NULL, and anything else
        // is bound as integer or text. The null check has to come first, because passing a null
        // wrapper to bindLong would throw on unboxing.
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGroupId());
        }
        if (value.getHeadImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadImg());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupName());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQrCode());
        }
        if (value.getGroupNotice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupNotice());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        if (value.getMyNickname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMyNickname());
        }
        // isTop is bound with bindLong, so here it is a numeric wrapper, not a Boolean. Whatever
        // number it holds is stored as given.
        if (value.isTop() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.isTop());
        }
        if (value.getMuteNotice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMuteNotice());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackground());
        }
        if (value.getShowNickname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getShowNickname());
        }
        if (value.getSaveToContacts() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSaveToContacts());
        }
        if (value.getGroupUserNum() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGroupUserNum());
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCreatorId());
        }
        if (value.getInviteApproval() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getInviteApproval());
        }
        if (value.getNoSpeak() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getNoSpeak());
        }
        if (value.getLimitFriend() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLimitFriend());
        }
        if (value.getLastPullTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getLastPullTime());
        }
        if (value.getLastUserPullTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getLastUserPullTime());
        }
        // syncUser is a Boolean, and SQLite has no boolean type, so it passes through an Integer.
        // true becomes 1, false becomes 0, and null stays null and is bound as NULL. For example,
        // Boolean.FALSE gives _tmp = 0, so sync_user is stored as 0.
        final Integer _tmp;
        if (value.getSyncUser() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSyncUser() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
        // groupUser goes through the same three-way mapping into column group_user.
        final Integer _tmp_1;
        if (value.getGroupUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getGroupUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStatus());
        }
        if (value.getOpenGroup() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getOpenGroup());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getCategoryId());
        }
        if (value.getGroupIntroduction() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGroupIntroduction());
        }
        if (value.getRedPacketRights() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getRedPacketRights());
        }
        // The last three fields have no NULL path here, so the object must supply a value for each
        // of them.
        stmt.bindLong(29, value.getMyUserId());
        stmt.bindLong(30, value.getCreateTime());
        stmt.bindLong(31, value.getUpdateTime());
      }
    };
    // Overwrites all 31 columns of the row whose id equals the object's id. No column is skipped,
    // so a field left null in the object clears that column.
    this.__updateAdapterOfGroupDB = new EntityDeletionOrUpdateAdapter<GroupDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw and undoes this statement. `id` is set and
        // matched with the same value, so the key itself does not change. An object whose id
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `group_room` SET `id` = ?,`group_id` = ?,`head_img` = ?,`account_id` = ?,`group_name` = ?,`qr_code` = ?,`group_notice` = ?,`remark` = ?,`my_nickname` = ?,`is_top` = ?,`mute_notice` = ?,`background` = ?,`show_nickname` = ?,`save_to_contacts` = ?,`group_user_num` = ?,`creator_id` = ?,`invite_approval` = ?,`no_speak` = ?,`limit_friend` = ?,`last_pull_time` = ?,`last_user_pull_time` = ?,`sync_user` = ?,`group_user` = ?,`status` = ?,`open_group` = ?,`category_id` = ?,`group_introduction` = ?,`red_packet_rights` = ?,`my_user_id` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final GroupDB value) {
        // Positions 1 to 31 mirror the insert binder exactly; only position 32 is new.
        stmt.bindLong(1, value.getId());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGroupId());
        }
        if (value.getHeadImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadImg());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupName());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQrCode());
        }
        if (value.getGroupNotice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupNotice());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        if (value.getMyNickname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMyNickname());
        }
        if (value.isTop() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.isTop());
        }
        if (value.getMuteNotice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMuteNotice());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackground());
        }
        if (value.getShowNickname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getShowNickname());
        }
        if (value.getSaveToContacts() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSaveToContacts());
        }
        if (value.getGroupUserNum() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGroupUserNum());
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCreatorId());
        }
        if (value.getInviteApproval() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getInviteApproval());
        }
        if (value.getNoSpeak() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getNoSpeak());
        }
        if (value.getLimitFriend() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLimitFriend());
        }
        if (value.getLastPullTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getLastPullTime());
        }
        if (value.getLastUserPullTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getLastUserPullTime());
        }
        final Integer _tmp;
        if (value.getSyncUser() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSyncUser() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
        final Integer _tmp_1;
        if (value.getGroupUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getGroupUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStatus());
        }
        if (value.getOpenGroup() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getOpenGroup());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getCategoryId());
        }
        if (value.getGroupIntroduction() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGroupIntroduction());
        }
        if (value.getRedPacketRights() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getRedPacketRights());
        }
        stmt.bindLong(29, value.getMyUserId());
        stmt.bindLong(30, value.getCreateTime());
        stmt.bindLong(31, value.getUpdateTime());
        // Fills the WHERE placeholder. An object with id 5 updates the row with id 5 and writes 5
        // back into its id column.
        stmt.bindLong(32, value.getId());
      }
    };
  }

  /**
   * Runs the single insert inside its own transaction. assertNotSuspendingTransaction guards
   * against calling this blocking method from inside a suspending Room transaction.
   */
  @Override
  public void insert(final GroupDB group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on a unique clash under OR ABORT,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      __insertionAdapterOfGroupDB.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      // Being in finally, endTransaction runs on both paths. It commits only when the transaction
      // was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insert. handle returns the number of changed rows, but
   * that count is dropped here, so a caller cannot tell whether any row matched.
   */
  @Override
  public void update(final GroupDB group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupDB.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because no field needs a TypeConverter. Every column holds a plain
   * number or text, and the Booleans are converted inline in the binders.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
