/*
 * A reusable UPDATE that sets the sync flag on all steps_table rows for one watch, matched by
 * watchName; bind the flag, then the name.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StepsSyncFlagUpdater extends SharedSQLiteStatement {
    public StepsSyncFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE steps_table SET 'isSyncData'=? WHERE watchName=?";
    }
}
