/*
 * A reusable UPDATE that sets the sync flag on all ecg_table rows with one timestamp; bind the
 * flag at 1 and the timestamp at 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EcgSyncFlagUpdater extends SharedSQLiteStatement {
    public EcgSyncFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ecg_table SET 'isSyncData'=? WHERE timeStamp=?";
    }
}
