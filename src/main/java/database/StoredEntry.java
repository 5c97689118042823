package database;

/** A row of the local database's StoredEntry table. */
public class StoredEntry {
    public String key;
}
