// Stands in for Room's EntityInsertionAdapter (androidx.room:room-runtime, not served): binds an
// entity into the subclass's INSERT statement and runs it.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SQLiteStatement statement, T entity);

    public final void insert(T entity) {
        SQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
