/*
 * A reusable UPDATE that sets the sync flag on every heart_rate_table row with a given timestamp;
 * bind the flag first and the timestamp second.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HeartRateSyncFlagUpdater extends SharedSQLiteStatement {
    public HeartRateSyncFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE heart_rate_table SET 'isSyncData'=? WHERE timeStamp=?";
    }
}
