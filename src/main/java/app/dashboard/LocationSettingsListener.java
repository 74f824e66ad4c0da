/*
 * Serves the search-device fragment in two roles. As a LiveData observer it takes a OnceEvent
 * carrying a Boolean and navigates up when that Boolean is true. As the completion listener of a
 * location-settings task it reads the result. When the failure carries status code 6, it starts
 * the exception's resolution intent sender for a result with request code 100.
 */
package app.dashboard;

import android.content.IntentSender;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.ui.SearchDeviceFragment;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.events.OnceEvent;

public final class LocationSettingsListener implements Observer, OnCompleteListener<LocationSettingsResponse> {
    public final SearchDeviceFragment fragment;

    public LocationSettingsListener(SearchDeviceFragment searchDeviceFragment) {
        this.fragment = searchDeviceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
        SearchDeviceFragment fragment = this.fragment;
        OnceEvent onceEvent = ((OnceEvent) value);
        boolean isFromEvent;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The content must be a non-null Boolean: another type throws ClassCastException and null
        // throws on unboxing.
        isFromEvent = ((Boolean) onceEvent.getContent()).booleanValue();
        if (isFromEvent) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<LocationSettingsResponse> task) {
        SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            // getResult throws ApiException when the settings check failed; a successful check
            // needs no further action.
            task.getResult(ApiException.class);
        } catch (ApiException e) {
            // Any other status code ends here with no message to the user.
            if (!(e.getStatusCode() == 6)) {
                return;
            }
            try {
                // The cast assumes the exception can be resolved; a failed cast or send is caught
                // and nothing else happens.
                fragment.startIntentSenderForResult(((ResolvableApiException) e).getResolution().getIntentSender(), 100, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException | ClassCastException unused) {
            }
        }
    }
}
