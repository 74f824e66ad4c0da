/*
 * A reusable UPDATE that sets the sync flag on all sleep_table rows with one timestamp; bind the
 * flag at 1 and the timestamp at 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SleepSyncFlagUpdater extends SharedSQLiteStatement {
    public SleepSyncFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE sleep_table SET 'isSyncData'=? WHERE timeStamp=?";
    }
}
