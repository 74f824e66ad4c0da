/*
 * Saves a WatchDeviceData object as one watch_data_table row with INSERT OR REPLACE. Room compiles
 * createQuery and calls bind, which fills five placeholders by position.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.WatchDeviceData;

public final class WatchDeviceInsertAdapter extends EntityInsertionAdapter<WatchDeviceData> {
    public WatchDeviceInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `watch_data_table` (`deviceMac`,`deviceName`,`deviceRssi`,`isSyncData`,`id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, WatchDeviceData watchDeviceData) {
        if (watchDeviceData.getDeviceMac() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, watchDeviceData.getDeviceMac());
        }
        if (watchDeviceData.getDeviceName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, watchDeviceData.getDeviceName());
        }
        // deviceRssi is bound as text, so the signal strength is stored as a string, or NULL if
        // absent.
        if (watchDeviceData.getDeviceRssi() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, watchDeviceData.getDeviceRssi());
        }
        // The flag binds 1 for true and 0 for false.
        statement.bindLong(4, (long) (watchDeviceData.isSyncData() ? 1 : 0));
        // id is the last column and may be NULL; it is bound after the sync flag, at index 5.
        if (watchDeviceData.getId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, watchDeviceData.getId());
        }
    }
}
