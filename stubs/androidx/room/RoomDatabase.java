// Stands in for Room's RoomDatabase (androidx.room:room-runtime, not served): transactions and
// statements on the Android SQLite database that the app's database opened.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public abstract class RoomDatabase {
    private final SQLiteDatabase database;

    protected RoomDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    // Room refuses blocking calls inside a coroutine transaction; this stand-in has no such transactions.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public SQLiteStatement compileStatement(String sql) {
        return database.compileStatement(sql);
    }
}
