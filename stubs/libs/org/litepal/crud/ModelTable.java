package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the LitePal stand-in (see org.litepal.LitePal): how a model class maps to its table. The table is the
 * class's simple name and each stored field a column of its name, both in lower case; static fields, fields marked
 * {@code @Column(ignore = true)} and fields of other types than numbers, booleans, text and dates stay out.
 */
public final class ModelTable {

    private static final Map<Class<?>, ModelTable> TABLES = new ConcurrentHashMap<>();

    private final Class<?> type;
    private final String name;
    private final List<Field> fields = new ArrayList<>();
    private Field idField;
    private Object blank;

    private ModelTable(Class<?> type) {
        this.type = type;
        // The table name is always lower case here, while LitePal follows the cases setting of
        // litepal.xml, which is lower case by default.
        this.name = type.getSimpleName().toLowerCase(Locale.ROOT);
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                // Fields that hold other models or lists of them, which LitePal turns into
                // associations, are skipped here, and so are byte[] fields, which LitePal stores
                // as blobs.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || sqlType(field.getType()) == null
                        || (column != null && column.ignore())) {
                    continue;
                }
                field.setAccessible(true);
                if (column(field).equals("id")) {
                    idField = field;
                } else {
                    fields.add(field);
                }
            }
        }
    }

    public static ModelTable of(Class<?> type) {
        return TABLES.computeIfAbsent(type, ModelTable::new);
    }

    public String name() {
        return name;
    }

    /** Creates the table, or adds the columns it lacks, and its indexes. */
    public void create(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("create table if not exists " + name + " (id integer primary key autoincrement");
        for (Field field : fields) {
            sql.append(", ").append(definition(field));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(" + name + ")", null)) {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        }
        // Upgrading here only adds missing columns and indexes. Columns whose fields were removed
        // or retyped stay as they are, while LitePal's upgrade drops or changes them.
        for (Field field : fields) {
            String column = column(field);
            if (!existing.contains(column)) {
                db.execSQL("alter table " + name + " add column " + definition(field));
            }
            Column annotation = field.getAnnotation(Column.class);
            if (annotation != null && (annotation.unique() || annotation.index())) {
                db.execSQL("create " + (annotation.unique() ? "unique " : "") + "index if not exists " + name + "_"
                        + column + " on " + name + " (" + column + ")");
            }
        }
    }

    private static String definition(Field field) {
        String definition = column(field) + " " + sqlType(field.getType());
        Column annotation = field.getAnnotation(Column.class);
        if (annotation != null && !annotation.defaultValue().isEmpty()) {
            definition += " default '" + annotation.defaultValue().replace("'", "''") + "'";
        }
        return definition;
    }

    private static String column(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        return null;
    }

    /**
     * The model's fields as column values: for save, every non-null field; for update, every field whose value
     * differs from a new instance's.
     */
    ContentValues values(Object model, boolean onlyChanged) {
        ContentValues values = new ContentValues();
        for (Field field : fields) {
            Object value = get(field, model);
            if (onlyChanged ? Objects.equals(value, get(field, blank())) : value == null) {
                continue;
            }
            String column = column(field);
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Boolean) {
                values.put(column, (Boolean) value ? 1 : 0);
            } else if (value instanceof Date) {
                values.put(column, ((Date) value).getTime());
            } else if (value instanceof Character) {
                values.put(column, value.toString());
            } else if (value instanceof Float || value instanceof Double) {
                values.put(column, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else {
                values.put(column, (String) value);
            }
        }
        return values;
    }

    /** A new model holding the cursor's current row. */
    public Object read(Cursor cursor) {
        Object model = newInstance();
        for (Field field : fields) {
            readField(cursor, field, model);
        }
        if (idField != null) {
            readField(cursor, idField, model);
        }
        ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        return model;
    }

    private static void readField(Cursor cursor, Field field, Object model) {
        int index = cursor.getColumnIndex(column(field));
        if (index < 0 || (cursor.isNull(index) && field.getType().isPrimitive())) {
            return;
        }
        Class<?> t = field.getType();
        Object value;
        if (cursor.isNull(index)) {
            value = null;
        } else if (t == int.class || t == Integer.class) {
            value = cursor.getInt(index);
        } else if (t == long.class || t == Long.class) {
            value = cursor.getLong(index);
        } else if (t == short.class || t == Short.class) {
            value = cursor.getShort(index);
        } else if (t == byte.class || t == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (t == boolean.class || t == Boolean.class) {
            value = cursor.getInt(index) != 0;
        } else if (t == float.class || t == Float.class) {
            value = cursor.getFloat(index);
        } else if (t == double.class || t == Double.class) {
            value = cursor.getDouble(index);
        } else if (t == Date.class) {
            value = new Date(cursor.getLong(index));
        } else if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            value = s.isEmpty() ? null : s.charAt(0);
        } else {
            value = cursor.getString(index);
        }
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the model's id field to the row id: always, or only while it holds no id yet. */
    void fillId(Object model, long id, boolean always) {
        if (idField == null) {
            return;
        }
        Object current = get(idField, model);
        if (!always && current != null && ((Number) current).longValue() != 0) {
            return;
        }
        Class<?> t = idField.getType();
        try {
            idField.set(model, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Object blank() {
        if (blank == null) {
            blank = newInstance();
        }
        return blank;
    }

    private Object newInstance() {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " needs a constructor without parameters", e);
        }
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
