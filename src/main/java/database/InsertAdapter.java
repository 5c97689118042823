/*
 * Room insert adapter for StoredEntry; its statement writes only the key column, and INSERT OR
 * REPLACE overwrites any row that already has that key.
 */
package database;

import android.database.sqlite.SQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.ui.SharedHelper;

/** Inserts a StoredEntry, replacing the row of the same key. */
public final class InsertAdapter extends EntityInsertionAdapter<StoredEntry> {
    public InsertAdapter(SharedHelper dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `StoredEntry` (`key`) VALUES (?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, StoredEntry entry) {
        // A null key is bound as SQL NULL, because bindString takes only non-null text.
        if (entry.key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entry.key);
        }
    }
}
