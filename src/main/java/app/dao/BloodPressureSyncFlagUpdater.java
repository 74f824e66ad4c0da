package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement setting isSyncData on blood-pressure rows with the given timestamp.
 */
public final class BloodPressureSyncFlagUpdater extends SharedSQLiteStatement {
    public BloodPressureSyncFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE blood_pressure_table SET 'isSyncData'=? WHERE timeStamp=?";
    }
}
