/*
 * A reusable UPDATE that writes wearing_position in settings_table for rows matching a watch name;
 * bind the position first and the name second.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SettingsWearingPositionUpdater extends SharedSQLiteStatement {
    public SettingsWearingPositionUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE settings_table SET wearing_position=? WHERE watch_name= ?";
    }
}
