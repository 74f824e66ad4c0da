/*
 * A reusable UPDATE that sets the sync flag on every steps_history_table row of one watch, matched
 * by watch_name rather than by timestamp.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StepsHistorySyncFlagUpdater extends SharedSQLiteStatement {
    public StepsHistorySyncFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE steps_history_table SET 'isSyncData'=? WHERE watch_name=?";
    }
}
