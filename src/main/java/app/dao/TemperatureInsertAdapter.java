/*
 * Converts a Temperature object into one temperature_table row. Room compiles the INSERT OR
 * REPLACE from createQuery and calls bind, and a row that clashes on the key is replaced.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.Temperature;

public final class TemperatureInsertAdapter extends EntityInsertionAdapter<Temperature> {
    public TemperatureInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `temperature_table` (`temperature`,`timeStamp`,`isSyncData`,`watchName`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Temperature temperature) {
        // The reading is stored as text, or NULL when absent; timeStamp and the 1-or-0 sync flag
        // follow as integers.
        if (temperature.getTemperature() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, temperature.getTemperature());
        }
        statement.bindLong(2, temperature.getTimeStamp());
        statement.bindLong(3, (long) (temperature.isSyncData() ? 1 : 0));
        if (temperature.getWatchName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, temperature.getWatchName());
        }
    }
}
