package org.litepal;

import android.database.Cursor;

import org.litepal.crud.ModelTable;

import java.util.ArrayList;
import java.util.List;

/** Stands in for LitePal's FluentQuery (see {@link LitePal}): where, order and limit, then find. */
public class FluentQuery {

    private String[] conditions;
    private String orderBy;
    private String limit;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        ModelTable table = ModelTable.of(modelClass);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(table.name(), null, LitePal.clause(conditions),
                LitePal.parameters(conditions), null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                list.add(modelClass.cast(table.read(cursor)));
            }
        }
        return list;
    }

    /** The first row found, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        limit = "1";
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }
}
