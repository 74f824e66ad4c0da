/*
 * A reusable UPDATE that writes a new temp_alarm value for one watch, separate from the
 * is_temp_alarm switch; bind the value, then the name.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SettingsTempAlarmUpdater extends SharedSQLiteStatement {
    public SettingsTempAlarmUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE settings_table SET temp_alarm=? WHERE watch_name= ?";
    }
}
