/*
 * Saves a StepsHistory object as one steps_history_table row using INSERT OR IGNORE, so a row that
 * clashes with an existing key leaves the stored one untouched. Room compiles the statement once
 * and calls bind for each object.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.StepsHistory;

public final class StepsHistoryInsertAdapter extends EntityInsertionAdapter<StepsHistory> {
    public StepsHistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `steps_history_table` (`step_count`,`start_time`,`end_time`,`timeStamp`,`watch_name`,`calories`,`distance`,`isSyncData`,`duration`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, StepsHistory stepsHistory) {
        // All numeric fields are bound with bindLong and no null check; only watch_name at index 5
        // may be NULL.
        statement.bindLong(1, stepsHistory.getStepCount());
        statement.bindLong(2, stepsHistory.getStartTime());
        statement.bindLong(3, stepsHistory.getEndTime());
        statement.bindLong(4, stepsHistory.getTimeStamp());
        if (stepsHistory.getWatchName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, stepsHistory.getWatchName());
        }
        statement.bindLong(6, stepsHistory.getCalories());
        statement.bindLong(7, stepsHistory.getDistance());
        statement.bindLong(8, (long) (stepsHistory.isSyncData() ? 1 : 0));
        // duration is the last column, after the sync flag, so it takes index 9.
        statement.bindLong(9, stepsHistory.getDuration());
    }
}
