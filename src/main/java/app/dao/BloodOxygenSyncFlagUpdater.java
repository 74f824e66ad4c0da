/*
 * A reusable UPDATE that sets the sync flag on every blood_oxygen_table row sharing a timestamp;
 * callers bind the flag first and the timestamp second.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BloodOxygenSyncFlagUpdater extends SharedSQLiteStatement {
    public BloodOxygenSyncFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE blood_oxygen_table SET 'isSyncData'=? WHERE timeStamp=?";
    }
}
