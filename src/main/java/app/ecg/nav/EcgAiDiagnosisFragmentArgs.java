/*
 * Reads the AI diagnosis screen's argument back out of a Bundle. fromBundle fills the value map:
 * it requires the key data and stores the ECGData found there. The getter, equals, hashCode and
 * toString all read that map.
 */
package app.ecg.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalvaria.model.ECGData;

import java.io.Serializable;
import java.util.HashMap;

public final class EcgAiDiagnosisFragmentArgs implements NavArgs {
    public final HashMap<String, Object> values = new HashMap<>();

    public static EcgAiDiagnosisFragmentArgs fromBundle(Bundle bundle) {
        EcgAiDiagnosisFragmentArgs ecgAiDiagnosisFragmentArgs = new EcgAiDiagnosisFragmentArgs();
        // Setting this class's loader lets the Bundle recreate ECGData when the get call below
        // unpacks its contents.
        bundle.setClassLoader(EcgAiDiagnosisFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            // Checks the class, not the value, so a key that is present with a null value is
            // accepted and stored as null.
            if (Parcelable.class.isAssignableFrom(ECGData.class) || Serializable.class.isAssignableFrom(ECGData.class)) {
                ecgAiDiagnosisFragmentArgs.values.put("data", (ECGData) bundle.get("data"));
            } else {
                throw new UnsupportedOperationException(ECGData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // data has no default value, so a Bundle without it fails here rather than yielding
            // null.
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return ecgAiDiagnosisFragmentArgs;
    }

    public final ECGData getData() {
        return (ECGData) values.get("data");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EcgAiDiagnosisFragmentArgs that = (EcgAiDiagnosisFragmentArgs) object;
        if (values.containsKey("data") != that.values.containsKey("data")) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Unlike the action classes, no action id is mixed in. The result is 31 plus the data
        // hash, or 31 when data is null.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ECGAiDiagnosisFragmentArgs{"
                + "data=" + getData()
                + "}";
    }
}
