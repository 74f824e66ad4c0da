/*
 * Maps a Steps object onto one steps_table row with INSERT OR REPLACE, so a clash on the key
 * overwrites the old row. Room compiles createQuery and calls bind, which fills eight placeholders
 * by position.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.Steps;

public final class StepsInsertAdapter extends EntityInsertionAdapter<Steps> {
    public StepsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `steps_table` (`stepCount`,`startTime`,`endTime`,`timeStamp`,`watchName`,`calories`,`distance`,`isSyncData`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Steps steps) {
        // Here the step count, times, calories and distance are nullable strings, unlike
        // steps_history_table, where the same kinds of values are bound as integers.
        if (steps.getStepCount() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, steps.getStepCount());
        }
        if (steps.getStartTime() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, steps.getStartTime());
        }
        if (steps.getEndTime() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, steps.getEndTime());
        }
        // Only timeStamp and the sync flag go in as integers; a synced entry binds 1 at index 8.
        statement.bindLong(4, steps.getTimeStamp());
        if (steps.getWatchName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, steps.getWatchName());
        }
        if (steps.getCalories() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, steps.getCalories());
        }
        if (steps.getDistance() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, steps.getDistance());
        }
        statement.bindLong(8, (long) (steps.isSyncData() ? 1 : 0));
    }
}
