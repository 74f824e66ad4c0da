/*
 * A reusable UPDATE that sets the sync flag on each respiratory_table row whose timestamp matches;
 * callers bind the flag, then the timestamp.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RespiratorySyncFlagUpdater extends SharedSQLiteStatement {
    public RespiratorySyncFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE respiratory_table SET 'isSyncData'=? WHERE timeStamp=?";
    }
}
