/*
 * Stores one SettingsTable object as a settings_table row with thirteen columns. Room compiles the
 * INSERT OR REPLACE from createQuery and calls bind, which fills each placeholder by position.
 * Once such rows exist, the Settings*Updater statements change single columns of them, keyed by
 * watch_name.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.SettingsTable;

public final class SettingsInsertAdapter extends EntityInsertionAdapter<SettingsTable> {
    public SettingsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `settings_table` (`theme`,`themeTotal`,`health_monitor`,`watch_name`,`temp_alarm`,`heart_alarm`,`is_temp_alarm`,`is_dont_disturb`,`is_heart_alarm`,`raise_to_awake`,`wearing_position`,`isSyncData`,`screen_intensity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SettingsTable settingsTable) {
        // theme and themeTotal are bound as integers with no null check; the alarm values and the
        // other text settings follow as nullable strings.
        statement.bindLong(1, settingsTable.getTheme());
        statement.bindLong(2, settingsTable.getThemeTotal());
        if (settingsTable.getHealthMonitor() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, settingsTable.getHealthMonitor());
        }
        if (settingsTable.getWatchName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, settingsTable.getWatchName());
        }
        if (settingsTable.getTempAlarm() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, settingsTable.getTempAlarm());
        }
        if (settingsTable.getHeartAlarm() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, settingsTable.getHeartAlarm());
        }
        // Indices 7 to 10 hold four boolean switches stored as 1 or 0. A watch with do-not-disturb
        // on and the rest off binds 0, 1, 0, 0.
        statement.bindLong(7, (long) (settingsTable.isTempAlarm() ? 1 : 0));
        statement.bindLong(8, (long) (settingsTable.isDontDisturb() ? 1 : 0));
        statement.bindLong(9, (long) (settingsTable.isHeartAlarm() ? 1 : 0));
        statement.bindLong(10, (long) (settingsTable.getRaiseToAwake() ? 1 : 0));
        if (settingsTable.getWearingPosition() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, settingsTable.getWearingPosition());
        }
        // isSyncData sits between wearing_position and screen_intensity, so the flag goes at 12
        // and screen intensity last at 13.
        statement.bindLong(12, (long) (settingsTable.isSyncData() ? 1 : 0));
        if (settingsTable.getScreenIntensity() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, settingsTable.getScreenIntensity());
        }
    }
}
