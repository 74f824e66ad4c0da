/*
 * Maps a HeartRate object onto one heart_rate_table row. Room compiles createQuery and calls bind
 * for each object, and a conflicting row is replaced.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.HeartRate;

public final class HeartRateInsertAdapter extends EntityInsertionAdapter<HeartRate> {
    public HeartRateInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Unlike the other vitals tables, watchName comes before isSyncData here, so bind uses
        // index 3 for the name and index 4 for the flag.
        return "INSERT OR REPLACE INTO `heart_rate_table` (`heartRate`,`timeStamp`,`watchName`,`isSyncData`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, HeartRate heartRate) {
        if (heartRate.getHeartRate() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, heartRate.getHeartRate());
        }
        statement.bindLong(2, heartRate.getTimeStamp());
        if (heartRate.getWatchName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, heartRate.getWatchName());
        }
        statement.bindLong(4, (long) (heartRate.isSyncData() ? 1 : 0));
    }
}
