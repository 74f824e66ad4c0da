/*
 * Navigation directions for the map fragment action, carrying a start time and a sport type model.
 * The constructor rejects a null for either argument and stores both in the map. getArguments
 * copies them into a Bundle and chooses the Parcelable or Serializable form for the model. equals
 * compares both arguments, and hashCode and toString also include the action id.
 */
package app.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zalvaria.model.SportTypeModel;
import com.pristyn.exact.R;

import java.io.Serializable;
import java.util.HashMap;

public final class SportNavToMapArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public SportNavToMapArgs(@NonNull String startTime, @NonNull SportTypeModel sportTypeModel) {
    // The @NonNull annotations are not checked at run time, so null is rejected here explicitly.
    if (startTime == null) {
      throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("startTime", startTime);
    if (sportTypeModel == null) {
      throw new IllegalArgumentException("Argument \"sportTypeModel\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("sportTypeModel", sportTypeModel);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("startTime")) {
      String startTime = (String) arguments.get("startTime");
      __result.putString("startTime", startTime);
    }
    if (arguments.containsKey("sportTypeModel")) {
      SportTypeModel sportTypeModel = (SportTypeModel) arguments.get("sportTypeModel");
      // The check is made on the class, not the instance. Parcelable is preferred, then
      // Serializable, and otherwise an exception is thrown. A null model takes the putParcelable
      // path, because Class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(SportTypeModel.class) || sportTypeModel == null) {
        __result.putParcelable("sportTypeModel", Parcelable.class.cast(sportTypeModel));
      } else if (Serializable.class.isAssignableFrom(SportTypeModel.class)) {
        __result.putSerializable("sportTypeModel", Serializable.class.cast(sportTypeModel));
      } else {
        throw new UnsupportedOperationException(SportTypeModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_sport_nav_to_map_fragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStartTime() {
    return (String) arguments.get("startTime");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SportTypeModel getSportTypeModel() {
    return (SportTypeModel) arguments.get("sportTypeModel");
  }

  @SuppressWarnings({"unchecked", "RedundantSuppression"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SportNavToMapArgs that = (SportNavToMapArgs) object;
    // Key presence is compared before values. The constructor stores both keys, so instances it
    // builds differ only by value.
    if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
      return false;
    }
    if (getStartTime() != null ? !getStartTime().equals(that.getStartTime()) : that.getStartTime() != null) {
      return false;
    }
    if (arguments.containsKey("sportTypeModel") != that.arguments.containsKey("sportTypeModel")) {
      return false;
    }
    if (getSportTypeModel() != null ? !getSportTypeModel().equals(that.getSportTypeModel()) : that.getSportTypeModel() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings({"unchecked", "RedundantSuppression"})
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
    result = 31 * result + (getSportTypeModel() != null ? getSportTypeModel().hashCode() : 0);
    // The fold runs 1, then 31·1 + hash(startTime), then 31·that + hash(model), then 31·that + the
    // action id, so the same arguments on another action hash differently.
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings({"unchecked", "RedundantSuppression"})
  @Override
  public String toString() {
    return "ActionSportNavToMapFragment(actionId=" + getActionId() + "){"
        + "startTime=" + getStartTime()
        + ", sportTypeModel=" + getSportTypeModel()
      + "}";
  }
}
