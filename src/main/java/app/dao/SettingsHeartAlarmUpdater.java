/*
 * A reusable UPDATE that writes a new heart_alarm value to the settings_table rows matching a
 * watch name, bound as parameters 1 and 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SettingsHeartAlarmUpdater extends SharedSQLiteStatement {
    public SettingsHeartAlarmUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE settings_table SET heart_alarm=? WHERE watch_name= ?";
    }
}
