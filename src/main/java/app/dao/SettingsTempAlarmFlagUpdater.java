/*
 * A reusable UPDATE that toggles the is_temp_alarm switch for one watch name, separate from the
 * temp_alarm value; bind the flag at 1 and the name at 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SettingsTempAlarmFlagUpdater extends SharedSQLiteStatement {
    public SettingsTempAlarmFlagUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE settings_table SET is_temp_alarm=? WHERE watch_name= ?";
    }
}
