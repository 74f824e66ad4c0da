/*
 * Saves one SportsData object as a sports_table row of twenty columns. Room compiles the statement
 * from createQuery and calls bind, which fills placeholders 1 to 20 in the column order given
 * there. Unlike the REPLACE tables, it uses INSERT OR IGNORE, so when a new row clashes with an
 * existing key the stored row is kept and the new one is dropped. Every value except the sync flag
 * is bound as nullable text.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.SportsData;

public final class SportsInsertAdapter extends EntityInsertionAdapter<SportsData> {
    public SportsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column order here must stay in step with the indices in bind; adding a column means
        // renumbering every placeholder after it.
        return "INSERT OR IGNORE INTO `sports_table` (`sbp`,`realDistance`,`sportsRealCalories`,`ppi`,`bloodOxygen`,`timeStamp`,`dbp`,`respirationRate`,`heartRate`,`realCalories`,`realSteps`,`tempIntValue`,`tempFloatValue`,`sportsRealDistance`,`sportsRealSteps`,`recordTime`,`locationList`,`sport_type`,`watch_name`,`isSyncData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SportsData sportsData) {
        // Each getter is null-checked so that absent readings become SQL NULL; the pattern repeats
        // for all nineteen text columns.
        if (sportsData.getSbp() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sportsData.getSbp());
        }
        if (sportsData.getRealDistance() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sportsData.getRealDistance());
        }
        if (sportsData.getSportsRealCalories() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, sportsData.getSportsRealCalories());
        }
        if (sportsData.getPpi() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sportsData.getPpi());
        }
        if (sportsData.getBloodOxygen() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sportsData.getBloodOxygen());
        }
        // timeStamp is bound as a string here, whereas every other adapter with a timeStamp column
        // binds it with bindLong.
        if (sportsData.getTimeStamp() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sportsData.getTimeStamp());
        }
        if (sportsData.getDbp() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, sportsData.getDbp());
        }
        if (sportsData.getRespirationRate() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, sportsData.getRespirationRate());
        }
        if (sportsData.getHeartRate() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, sportsData.getHeartRate());
        }
        if (sportsData.getRealCalories() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, sportsData.getRealCalories());
        }
        if (sportsData.getRealSteps() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, sportsData.getRealSteps());
        }
        if (sportsData.getTempIntValue() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, sportsData.getTempIntValue());
        }
        if (sportsData.getTempFloatValue() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, sportsData.getTempFloatValue());
        }
        // The sportsReal values at 14 and 15 are columns separate from realDistance and realSteps
        // at 2 and 11, with sportsRealCalories at 3.
        if (sportsData.getSportsRealDistance() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, sportsData.getSportsRealDistance());
        }
        if (sportsData.getSportsRealSteps() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, sportsData.getSportsRealSteps());
        }
        if (sportsData.getRecordTime() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, sportsData.getRecordTime());
        }
        if (sportsData.getLocationList() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, sportsData.getLocationList());
        }
        // sport_type and watch_name use snake_case column names while the getters use camelCase;
        // only the position ties each getter to its column.
        if (sportsData.getSportType() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, sportsData.getSportType());
        }
        if (sportsData.getWatchName() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, sportsData.getWatchName());
        }
        // The sync flag is the only integer column: true binds 1 and false binds 0.
        statement.bindLong(20, (long) (sportsData.isSyncData() ? 1 : 0));
    }
}
