package database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.ui.SharedHelper;

/** The DAO's delete statements: kind 0 deletes the row of a key, kind 1 every row. */
public final class DaoStatement extends SharedSQLiteStatement {
    private final int kind;

    public DaoStatement(SharedHelper dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 0 ? "DELETE FROM `StoredEntry` WHERE `key` = ?" : "DELETE FROM `StoredEntry`";
    }
}
