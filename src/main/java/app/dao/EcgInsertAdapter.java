/*
 * Writes one ECGData object as a row of ecg_table. Room compiles the ten-column INSERT OR REPLACE
 * from createQuery and calls bind for each object, which fills placeholders 1 to 10 in the column
 * order written there. Text fields go in as strings or SQL NULL, and the timestamp and the two
 * flags go in as integers.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.ECGData;

public final class EcgInsertAdapter extends EntityInsertionAdapter<ECGData> {
    public EcgInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ecg_table` (`heartRate`,`sbp`,`dbp`,`hrv`,`ecgList`,`timeStamp`,`isAfib`,`diagnoseType`,`isSyncData`,`watchName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ECGData ecgData) {
        // Each nullable getter is checked first so that a missing value is stored as SQL NULL; the
        // same pattern repeats for each text column below.
        if (ecgData.getHeartRate() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ecgData.getHeartRate());
        }
        // getSystolicBP fills the sbp column and getDiastolicBP fills the dbp column, matching
        // positions 2 and 3 of the query.
        if (ecgData.getSystolicBP() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, ecgData.getSystolicBP());
        }
        if (ecgData.getDiastolicBP() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, ecgData.getDiastolicBP());
        }
        if (ecgData.getHrv() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, ecgData.getHrv());
        }
        if (ecgData.getEcgList() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, ecgData.getEcgList());
        }
        statement.bindLong(6, ecgData.getTimeStamp());
        statement.bindLong(7, (long) (ecgData.getAfib() ? 1 : 0));
        if (ecgData.getDiagnoseType() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, ecgData.getDiagnoseType());
        }
        statement.bindLong(9, (long) (ecgData.isSyncData() ? 1 : 0));
        if (ecgData.getWatchName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, ecgData.getWatchName());
        }
    }
}
