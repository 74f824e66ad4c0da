/*
 * Writes a Sleep object as one sleep_table row. Room compiles the eight-column INSERT OR REPLACE
 * and calls bind, which fills the placeholders in the order listed there. The sleep durations and
 * sleepData go in as text, and the times as integers.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.Sleep;

public final class SleepInsertAdapter extends EntityInsertionAdapter<Sleep> {
    public SleepInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `sleep_table` (`lightSleep`,`deepSleep`,`startTime`,`endTime`,`timeStamp`,`watchName`,`isSyncData`,`sleepData`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Sleep sleep) {
        if (sleep.getLightSleep() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sleep.getLightSleep());
        }
        if (sleep.getDeepSleep() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sleep.getDeepSleep());
        }
        // startTime and endTime are checked for null before bindLong, so a session with no known
        // start or end stores NULL instead of failing when the value is unboxed.
        if (sleep.getStartTime() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, sleep.getStartTime());
        }
        if (sleep.getEndTime() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, sleep.getEndTime());
        }
        // timeStamp, by contrast, is bound directly with no null check.
        statement.bindLong(5, sleep.getTimeStamp());
        if (sleep.getWatchName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sleep.getWatchName());
        }
        statement.bindLong(7, (long) (sleep.isSyncData() ? 1 : 0));
        if (sleep.getSleepData() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, sleep.getSleepData());
        }
    }
}
