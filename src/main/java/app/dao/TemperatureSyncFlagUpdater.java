/*
 * A reusable UPDATE that sets the sync flag on every temperature_table row with a given timestamp;
 * callers bind the flag first and the timestamp second.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TemperatureSyncFlagUpdater extends SharedSQLiteStatement {
    public TemperatureSyncFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE temperature_table SET 'isSyncData'=? WHERE timeStamp=?";
    }
}
