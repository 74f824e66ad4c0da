/*
 * Navigation action from the past ECG record screen to the AI diagnosis screen, carrying one
 * ECGData value under the key data. It differs from the detection action only in its action id and
 * toString, so the diagnosis screen receives the same argument from either entry point.
 */
package app.ecg.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zalvaria.model.ECGData;
import com.pristyn.exact.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionEcgPastRecordToEcgAiDiagnosis implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionEcgPastRecordToEcgAiDiagnosis(ECGData data) {
        // data may be null; nothing here rejects it.
        this.arguments.put("data", data);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            ECGData data = (ECGData) this.arguments.get("data");
            // Parcelable storage is chosen when ECGData implements Parcelable or the value is
            // null. Otherwise ECGData must be Serializable, or an UnsupportedOperationException is
            // thrown while the Bundle is built.
            if (Parcelable.class.isAssignableFrom(ECGData.class) || data == null) {
                __outBundle.putParcelable("data", Parcelable.class.cast(data));
            } else {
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
        return R.id.action_eCGPastRecordFragment_to_eCGAiDiagnosisFragment;
    }

    public final ECGData getData() {
        return (ECGData) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionEcgPastRecordToEcgAiDiagnosis that = (ActionEcgPastRecordToEcgAiDiagnosis) object;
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
        // Starts at 1, then folds in the data hash and the action id. With null data this gives
        // 31, then 961 plus the id.
        result = 31 * result + (this.getData() != null ? this.getData().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionECGPastRecordFragmentToECGAiDiagnosisFragment(actionId=" + this.getActionId() + "){data=" + this.getData() + "}";
    }
}
