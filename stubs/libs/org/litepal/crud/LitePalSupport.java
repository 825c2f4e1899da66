package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for LitePal's LitePalSupport (see org.litepal.LitePal), the base of the app's models. save() inserts a
 * new model (skipping null fields) or writes every non-null field of a stored one; update and updateAll write only
 * the fields that differ from a new instance's, as LitePal does.
 */
public class LitePalSupport {

    /** The id of the row this model was read from or saved to; 0 when it has none. */
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the model, or updates its row when it is stored; false when the database refuses it. */
    public boolean save() {
        synchronized (LitePalSupport.class) {
            try {
                write(LitePal.getDatabase());
                return true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /** Writes the model over every row the conditions match, or saves it when none does. */
    public boolean saveOrUpdate(String... conditions) {
        synchronized (LitePalSupport.class) {
            if (conditions == null || conditions.length == 0) {
                return save();
            }
            ModelTable table = ModelTable.of(getClass());
            SQLiteDatabase db = LitePal.getDatabase();
            List<Long> ids = new ArrayList<>();
            try (Cursor cursor = db.query(table.name(), new String[] {"id"}, LitePal.clause(conditions),
                    LitePal.parameters(conditions), null, null, null)) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            }
            if (ids.isEmpty()) {
                return save();
            }
            db.beginTransaction();
            try {
                for (long id : ids) {
                    baseObjId = id;
                    write(db);
                }
                table.fillId(this, baseObjId, false);
                db.setTransactionSuccessful();
                return true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return false;
            } finally {
                db.endTransaction();
            }
        }
    }

    /** Writes the fields that differ from a new instance's to the row of this id. */
    public int update(long id) {
        return updateAll("id = ?", String.valueOf(id));
    }

    /** Writes the fields that differ from a new instance's to every row the conditions match. */
    public int updateAll(String... conditions) {
        synchronized (LitePalSupport.class) {
            ModelTable table = ModelTable.of(getClass());
            ContentValues values = table.values(this, true);
            if (values.size() == 0) {
                return 0;
            }
            return LitePal.getDatabase().update(table.name(), values, LitePal.clause(conditions),
                    LitePal.parameters(conditions));
        }
    }

    /** Deletes the stored row of this model. */
    public int delete() {
        synchronized (LitePalSupport.class) {
            if (!isSaved()) {
                return 0;
            }
            int rows = LitePal.getDatabase().delete(ModelTable.of(getClass()).name(), "id = ?",
                    new String[] {String.valueOf(baseObjId)});
            baseObjId = 0;
            return rows;
        }
    }

    private void write(SQLiteDatabase db) {
        ModelTable table = ModelTable.of(getClass());
        ContentValues values = table.values(this, false);
        if (isSaved()) {
            if (values.size() > 0) {
                db.update(table.name(), values, "id = ?", new String[] {String.valueOf(baseObjId)});
            }
        } else {
            baseObjId = db.insertOrThrow(table.name(), "id", values);
            table.fillId(this, baseObjId, true);
        }
    }
}
