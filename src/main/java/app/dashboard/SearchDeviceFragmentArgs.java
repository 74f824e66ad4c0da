package app.dashboard;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the device search screen; isFromDashboard defaults to false.
 */
public final class SearchDeviceFragmentArgs implements NavArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public static SearchDeviceFragmentArgs fromBundle(Bundle bundle) {
        SearchDeviceFragmentArgs args = new SearchDeviceFragmentArgs();
        bundle.setClassLoader(SearchDeviceFragmentArgs.class.getClassLoader());
        args.arguments.put("isFromDashboard", bundle.getBoolean("isFromDashboard", false));
        return args;
    }

    public final boolean isFromDashboard() {
        return (Boolean) this.arguments.get("isFromDashboard");
    }
}
