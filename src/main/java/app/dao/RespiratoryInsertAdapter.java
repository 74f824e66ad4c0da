/*
 * Converts a Respiratory object into one respiratory_table row. Room compiles the INSERT OR
 * REPLACE once and calls bind for each object, so an existing row with the same key is replaced.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.Respiratory;

public final class RespiratoryInsertAdapter extends EntityInsertionAdapter<Respiratory> {
    public RespiratoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `respiratory_table` (`respiratoryRate`,`timeStamp`,`isSyncData`,`watchName`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Respiratory respiratory) {
        if (respiratory.getRespiratoryRate() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, respiratory.getRespiratoryRate());
        }
        statement.bindLong(2, respiratory.getTimeStamp());
        // The sync flag is written as 1 or 0; for example, an unsynced reading binds 0 at index 3.
        statement.bindLong(3, (long) (respiratory.isSyncData() ? 1 : 0));
        if (respiratory.getWatchName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, respiratory.getWatchName());
        }
    }
}
