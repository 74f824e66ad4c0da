/*
 * Stores a UserProfile object as one user_profile_table row through INSERT OR REPLACE, so saving
 * again with the same key overwrites the stored profile. Room compiles createQuery and calls bind,
 * which fills nine placeholders by position. All are nullable strings apart from the sync flag.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvaria.model.UserProfile;

public final class UserProfileInsertAdapter extends EntityInsertionAdapter<UserProfile> {
    public UserProfileInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `user_profile_table` (`name`,`sex`,`age`,`height`,`weight`,`target_steps`,`target_sleep`,`isSyncData`,`mobile`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, UserProfile userProfile) {
        if (userProfile.getName() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userProfile.getName());
        }
        // getGender fills the sex column, and getStepTarget and getSleepTarget fill target_steps
        // and target_sleep at 6 and 7; only the position links each getter to its column.
        if (userProfile.getGender() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userProfile.getGender());
        }
        // age, height and weight are bound as text, not as numbers.
        if (userProfile.getAge() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, userProfile.getAge());
        }
        if (userProfile.getHeight() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, userProfile.getHeight());
        }
        if (userProfile.getWeight() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, userProfile.getWeight());
        }
        if (userProfile.getStepTarget() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, userProfile.getStepTarget());
        }
        if (userProfile.getSleepTarget() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, userProfile.getSleepTarget());
        }
        // The sync flag sits at 8, before mobile, so mobile is bound last at 9.
        statement.bindLong(8, (long) (userProfile.isSyncData() ? 1 : 0));
        if (userProfile.getMobile() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, userProfile.getMobile());
        }
    }
}
