/*
 * A reusable UPDATE that replaces health_monitor in settings_table for a given watch name; callers
 * bind the new value at 1 and the name at 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SettingsHealthMonitorUpdater extends SharedSQLiteStatement {
    public SettingsHealthMonitorUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE settings_table SET health_monitor=? WHERE watch_name= ?";
    }
}
