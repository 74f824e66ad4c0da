/*
 * Navigation action from ECG detection to the AI diagnosis screen, carrying one ECGData value
 * under the key data. getArguments puts that value into a Bundle, choosing parcelable or
 * serializable storage from the type of ECGData. The receiving screen reads it back with
 * EcgAiDiagnosisFragmentArgs.fromBundle.
 */
package app.ecg.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zalvaria.model.ECGData;
import com.pristyn.exact.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionEcgDetectionToEcgAiDiagnosis implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionEcgDetectionToEcgAiDiagnosis(ECGData data) {
        // There is no null check, so a null data is stored and later written to the Bundle as a
        // null parcelable.
        this.arguments.put("data", data);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            ECGData data = (ECGData) this.arguments.get("data");
            // The choice rests on the class ECGData, not on the object, so it comes out the same
            // on every call. A null value takes the parcelable branch.
            if (Parcelable.class.isAssignableFrom(ECGData.class) || data == null) {
                __outBundle.putParcelable("data", Parcelable.class.cast(data));
            } else {
                // Reached only if ECGData is neither Parcelable nor Serializable; in that case
                // building the Bundle throws.
                if (!Serializable.class.isAssignableFrom(ECGData.class)) {
                    throw new UnsupportedOperationException(ECGData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outBundle.putSerializable("data", Serializable.class.cast(data));
            }
        }

        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_ecg_detection_to_eCGAiDiagnosisFragment;
    }

    public final ECGData getData() {
        return (ECGData) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionEcgDetectionToEcgAiDiagnosis that = (ActionEcgDetectionToEcgAiDiagnosis) object;
            // Equality depends on ECGData.equals. The action id needs no check because both
            // objects are the same class.
            if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            } else if (this.getData() != null ? !this.getData().equals(that.getData()) : that.getData() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (this.getData() != null ? this.getData().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionNavEcgDetectionToECGAiDiagnosisFragment(actionId=" + this.getActionId() + "){data=" + this.getData() + "}";
    }
}
