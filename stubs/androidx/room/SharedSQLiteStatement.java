// Stands in for Room's SharedSQLiteStatement (androidx.room:room-runtime, not served): a statement
// compiled from the subclass's query for each use.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public SQLiteStatement acquire() {
        return database.compileStatement(createQuery());
    }

    public void release(SQLiteStatement statement) {
        statement.close();
    }
}
