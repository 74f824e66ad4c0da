/*
 * Navigation directions for the action from the OTP screen to the device search screen, carrying
 * two Boolean arguments, isNewUser and isFromDashboard, stored in the args map. Callers put values
 * into args before navigating. getArguments copies them into a Bundle and writes false for any key
 * that was not put. equals, hashCode and toString read the values through getNewUser and
 * getFromDashboard.
 */
package app.observers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pristyn.exact.R;

import java.util.HashMap;

import util.StringBuilders;

public final class OtpToSearchDeviceDirections implements NavDirections {
    /**
     * Keyed by argument name, and every value must be a Boolean, because every reader casts to
     * Boolean.
     */
    public final HashMap args = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // An absent key becomes false, so the Bundle always carries both arguments. For example,
        // args holding only isNewUser=true gives isNewUser=true and isFromDashboard=false.
        if (this.args.containsKey("isNewUser")) {
            bundle.putBoolean("isNewUser", ((Boolean) this.args.get("isNewUser")).booleanValue());
        } else {
            bundle.putBoolean("isNewUser", false);
        }
        if (this.args.containsKey("isFromDashboard")) {
            bundle.putBoolean("isFromDashboard", ((Boolean) this.args.get("isFromDashboard")).booleanValue());
        } else {
            bundle.putBoolean("isFromDashboard", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The action id is fixed, so instances differ only in their arguments.
        return R.id.action_nav_otp_to_search_device_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OtpToSearchDeviceDirections.class != obj.getClass()) {
            return false;
        }
        OtpToSearchDeviceDirections otpToSearchDeviceDirections = (OtpToSearchDeviceDirections) obj;
        // Two instances are equal when each key is present in both or in neither and the two read
        // values match.
        if (this.args.containsKey("isNewUser") != otpToSearchDeviceDirections.args.containsKey("isNewUser") || getNewUser() != otpToSearchDeviceDirections.getNewUser() || this.args.containsKey("isFromDashboard") != otpToSearchDeviceDirections.args.containsKey("isFromDashboard") || getFromDashboard() != otpToSearchDeviceDirections.getFromDashboard()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the common 31-multiplier form. For example, isNewUser=true and
        // isFromDashboard=false give ((1+31)*31+0)*31 = 30752, plus the action id.
        return (((((getNewUser() ? 1 : 0) + 31) * 31) + (getFromDashboard() ? 1 : 0)) * 31) + R.id.action_nav_otp_to_search_device_fragment;
    }

    @Override
    public final String toString() {
        // The two flags are appended after the prefix that StringBuilders.of builds from the
        // action id.
        StringBuilder builder = StringBuilders.of("ActionNavOtpToSearchDeviceFragment(actionId=", R.id.action_nav_otp_to_search_device_fragment, "){isNewUser=");
        builder.append(getNewUser());
        builder.append(", isFromDashboard=");
        builder.append(getFromDashboard());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Reads the stored value directly, unlike getArguments, which substitutes false for an absent
     * key.
     */
    public final boolean getFromDashboard() {
        return ((Boolean) this.args.get("isFromDashboard")).booleanValue();
    }

    public final boolean getNewUser() {
        return ((Boolean) this.args.get("isNewUser")).booleanValue();
    }
}
