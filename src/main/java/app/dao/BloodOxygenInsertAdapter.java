/*
 * Turns a BloodOxygen object into one row of blood_oxygen_table. Room compiles the SQL from
 * createQuery, then calls bind to fill the four placeholders before running it. A row that clashes
 * with an existing key replaces the stored one.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.BloodOxygen;

public final class BloodOxygenInsertAdapter extends EntityInsertionAdapter<BloodOxygen> {
    public BloodOxygenInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `blood_oxygen_table` (`oxygen`,`timeStamp`,`isSyncData`,`watch_name`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BloodOxygen bloodOxygen) {
        if (bloodOxygen.getOxygen() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bloodOxygen.getOxygen());
        }
        statement.bindLong(2, bloodOxygen.getTimeStamp());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        statement.bindLong(3, (long) (bloodOxygen.isSyncData() ? 1 : 0));
        if (bloodOxygen.getWatchName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, bloodOxygen.getWatchName());
        }
    }
}
