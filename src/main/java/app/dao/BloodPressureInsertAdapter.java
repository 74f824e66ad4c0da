/*
 * Maps a BloodPressure object onto one blood_pressure_table row. Room compiles createQuery and
 * calls bind for each inserted object, and a key clash replaces the old row.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.BloodPressure;

public final class BloodPressureInsertAdapter extends EntityInsertionAdapter<BloodPressure> {
    public BloodPressureInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `blood_pressure_table` (`diastolicBP`,`systolicBP`,`timeStamp`,`isSyncData`,`watchName`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BloodPressure bloodPressure) {
        // Both pressure values and the timestamp are bound as integers with no null check, unlike
        // the nullable watch name at index 5.
        statement.bindLong(1, bloodPressure.getDiastolicBP());
        statement.bindLong(2, bloodPressure.getSystolicBP());
        statement.bindLong(3, bloodPressure.getTimeStamp());
        statement.bindLong(4, (long) (bloodPressure.isSyncData() ? 1 : 0));
        if (bloodPressure.getWatchName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, bloodPressure.getWatchName());
        }
    }
}
