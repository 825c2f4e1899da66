package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelTable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stands in for LitePal (org.litepal), the object-relational store the app keeps its local data in, which Maven
 * Central doesn't serve: the members the app calls, over Android's own SQLite. assets/litepal.xml names the
 * database ({@code <dbname>}), its {@code <version>} and the model classes ({@code <mapping class>}); each model is
 * a table named after its class and each field a column named after the field, in lower case, beside an
 * {@code id} integer primary key. A condition is a where clause followed by the values of its {@code ?}
 * placeholders, which are bound as parameters.
 */
public final class LitePal {

    private static Context context;
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /** Points the store at the app's context; the database opens on first use. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        LitePal.context = app != null ? app : context;
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    /** The database of litepal.xml, its tables made or widened to the mapped models on creation or upgrade. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) has not been called");
            }
            final List<Class<?>> models = new ArrayList<>();
            String name;
            int version;
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
                name = value(xml, "dbname");
                version = Integer.parseInt(value(xml, "version"));
                NodeList mappings = xml.getElementsByTagName("mapping");
                for (int i = 0; i < mappings.getLength(); i++) {
                    models.add(Class.forName(((Element) mappings.item(i)).getAttribute("class")));
                }
            } catch (Exception e) {
                throw new IllegalStateException("assets/litepal.xml can't be read", e);
            }
            helper = new SQLiteOpenHelper(context, name.endsWith(".db") ? name : name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Class<?> model : models) {
                        ModelTable.of(model).create(db);
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onCreate(db);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static String value(Document xml, String tag) {
        return ((Element) xml.getElementsByTagName(tag).item(0)).getAttribute("value");
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    /** The row with the highest id, or null when the table is empty. */
    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().order("id desc").findFirst(modelClass);
    }

    /** Runs sql[0] with the rest as its parameters. */
    public static Cursor findBySQL(String... sql) {
        return getDatabase().rawQuery(sql[0], parameters(sql));
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(ModelTable.of(modelClass).name(), clause(conditions), parameters(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return getDatabase().update(ModelTable.of(modelClass).name(), values, clause(conditions), parameters(conditions));
    }

    /** Saves each model (inserting new ones, updating stored ones) in one transaction. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        synchronized (LitePalSupport.class) {
            SQLiteDatabase db = getDatabase();
            db.beginTransaction();
            try {
                for (T model : collection) {
                    if (!model.save()) {
                        return false;
                    }
                }
                db.setTransactionSuccessful();
                return true;
            } finally {
                db.endTransaction();
            }
        }
    }

    /** The where clause of LitePal's conditions, or null for none. */
    public static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    /** The values of the clause's placeholders. */
    public static String[] parameters(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
