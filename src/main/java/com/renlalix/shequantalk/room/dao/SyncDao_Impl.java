/*
 * Implements SyncDao without any SQL of its own. Each method forwards to the default body held in
 * SyncDao.DefaultImpls, passing this instance and its arguments in the same order.
 */
package com.renlalix.shequantalk.room.dao;

import androidx.room.RoomDatabase;

import com.renlalix.shequantalk.room.tables.SyncDB;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SyncDao_Impl implements SyncDao {
  private final RoomDatabase __db;

  public SyncDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insert(final SyncDB syncInfo) {
    SyncDao.DefaultImpls.insert(this, syncInfo);
  }

  @Override
  public void getLastMessageIdByTargetTypeAndTargetId(final long targetId, final long syncType) {
    SyncDao.DefaultImpls.getLastMessageIdByTargetTypeAndTargetId(this, targetId, syncType);
  }

  /**
   * Returns an empty list, since no query or column binding is declared here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
