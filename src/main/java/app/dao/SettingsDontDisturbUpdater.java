/*
 * A reusable UPDATE that changes is_dont_disturb for the settings rows of one watch; bind the new
 * value first and the watch name second.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SettingsDontDisturbUpdater extends SharedSQLiteStatement {
    public SettingsDontDisturbUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE settings_table SET is_dont_disturb=? WHERE watch_name= ?";
    }
}
