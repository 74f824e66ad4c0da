/*
 * Navigation arguments for the intensity screen, carrying one string, "intensity", read from a
 * Bundle. The key must be present in the Bundle, but its value may be null. Equality and hashing
 * depend on that key and its value.
 */
package app.observers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ScreenIntenCityArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ScreenIntenCityArgs fromBundle(@NonNull Bundle bundle) {
        ScreenIntenCityArgs screenIntenCityArgs = new ScreenIntenCityArgs();
        // Sets the class loader before any value is read, so that stored values unpack with the
        // app's classes.
        bundle.setClassLoader(ScreenIntenCityArgs.class.getClassLoader());
        // containsKey is true even when the stored value is null, so a null intensity is accepted,
        // while a missing key throws.
        if (bundle.containsKey("intensity")) {
            String string = bundle.getString("intensity");
            screenIntenCityArgs.arguments.put("intensity", string);
        } else {
            throw new IllegalArgumentException("Required argument \"intensity\" is missing and does not have an android:defaultValue");
        }
        return screenIntenCityArgs;
    }

    @Nullable
    public String getIntensity() {
        return (String) this.arguments.get("intensity");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ScreenIntenCityArgs screenIntenCityArgs = (ScreenIntenCityArgs) obj;
        // An instance from fromBundle always has the key. A directly constructed one has no key
        // and never equals one built from a Bundle.
        if (this.arguments.containsKey("intensity") != screenIntenCityArgs.arguments.containsKey("intensity")) {
            return false;
        }
        if (getIntensity() == null ? screenIntenCityArgs.getIntensity() == null : getIntensity().equals(screenIntenCityArgs.getIntensity())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Matches the usual 31-based hash: a null intensity gives 31, and otherwise the result is
        // 31 plus the string's hash.
        return (31 * 1) + (getIntensity() != null ? getIntensity().hashCode() : 0);
    }

    public String toString() {
        return "ScreenIntenCityArgs{intensity=" + getIntensity() + "}";
    }
}
