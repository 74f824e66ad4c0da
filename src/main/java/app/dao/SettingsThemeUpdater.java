/*
 * A reusable UPDATE that sets theme in settings_table for one watch name; callers bind the theme
 * at 1 and the name at 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SettingsThemeUpdater extends SharedSQLiteStatement {
    public SettingsThemeUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE settings_table SET theme=? WHERE watch_name= ?";
    }
}
