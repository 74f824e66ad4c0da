/*
 * Applies profile form LiveData to a profile creation screen, with variant choosing which handler
 * receives the value. Branches 0, 3, 4 and the default write steps, gender, height and sleep text
 * into their fields, and each then calls setIsValid on the view model. Branch 1 shows or hides a
 * progress layout from a one-shot event. Branch 2 handles an update response by showing its
 * message, starting the dashboard activity and finishing the current one.
 */
package app.observers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.RootLayoutBinding;
import app.databinding.UserProfileBaseBinding;
import app.display.VitalsFormatKt;
import app.events.OnceEvent;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.data.api.model.UpdateProfileResponse;
import com.zalvaria.ui.DashBoardActivity;
import com.zalvaria.ui.fragment.CreateProfileFragment;

import kotlin.text.StringsKt;

public final class ProfileFieldObserver implements Observer {
    // Selects which profile field handler runs.
    public final int variant;
    public final CreateProfileFragment fragment;

    public ProfileFieldObserver(CreateProfileFragment createProfileFragment, int variant) {
        this.variant = variant;
        this.fragment = createProfileFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Used only by branch 1. It stays null when the progress layout is absent, in which case
        // visibility is left alone.
        View view = null;
        // 0 is View.VISIBLE, used when the event content is true.
        int visible = 0;
        switch (this.variant) {
            case 0: {
                CreateProfileFragment createProfileFragment = this.fragment;
                String text = (String) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProfileFragment, "this$0");
                UserProfileBaseBinding binding = createProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.stepsText.setText(text);
                // setIsValid is called after each field write in this class, so validity is
                // checked against the newest value.
                createProfileFragment.getViewModel().setIsValid();
                return;
            }
            case 1: {
                CreateProfileFragment createProfileFragment = this.fragment;
                OnceEvent event = (OnceEvent) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProfileFragment, "this$0");
                UserProfileBaseBinding binding = createProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RootLayoutBinding progressLayout = binding.progressLayout;
                if (progressLayout != null) {
                    view = progressLayout.rootLayout;
                }
                if (view != null) {
                    // getContent is cast to Boolean and unboxed, so null content throws. True
                    // gives 0 (VISIBLE) and false gives 8 (GONE).
                    view.setVisibility(!((Boolean) event.getContent()).booleanValue() ? 8 : visible);
                }
                return;
            }
            case 2: {
                CreateProfileFragment createProfileFragment = this.fragment;
                UpdateProfileResponse response = (UpdateProfileResponse) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProfileFragment, "this$0");
                if (response != null) {
                    String description = response.getDescription();
                    // A response without a description throws NullPointerException here, before
                    // any message or navigation.
                    Intrinsics.checkNotNull(description);
                    createProfileFragment.showMessage(description);
                    // The dashboard is started first and the current activity is finished after
                    // it, so back does not return to this screen.
                    createProfileFragment.startActivity(new Intent(createProfileFragment.requireContext(), DashBoardActivity.class));
                    createProfileFragment.requireActivity().finish();
                }
                return;
            }
            case 3: {
                CreateProfileFragment createProfileFragment = this.fragment;
                String text = (String) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProfileFragment, "this$0");
                UserProfileBaseBinding binding = createProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.genderText.setText(text);
                createProfileFragment.getViewModel().setIsValid();
                return;
            }
            case 4: {
                CreateProfileFragment createProfileFragment = this.fragment;
                String text = (String) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProfileFragment, "this$0");
                // Null or empty height text leaves the label untouched, but setIsValid still runs
                // below.
                boolean isEmpty = text == null || text.length() == 0;
                if (!isEmpty) {
                    UserProfileBaseBinding binding = createProfileFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding.heightText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvHeight2");
                    Intrinsics.checkNotNullExpressionValue(text, "it");
                    // The stored unit picks the display form, matched case-insensitively. A unit
                    // containing neither "ft" nor "cm" leaves the label unchanged.
                    String unit = createProfileFragment.getViewModel().getDataSource().getHeightUnit();
                    String clickTag = VitalsFormatKt.CLICK_TAG;
                    if (StringsKt.contains(unit, "ft", true)) {
                        if (StringsKt.contains(text, "ft", true)) {
                            textView.setText(text);
                        } else {
                            // Text without "ft" is treated as centimeters. Its first
                            // space-separated token, for example "170" from "170 cm", goes to
                            // cmToFeetInches.
                            textView.setText(VitalsFormatKt.cmToFeetInches((String) StringsKt.split(text, new String[] { " " }, false, 0).get(0)));
                        }
                    } else if (StringsKt.contains(unit, "cm", true)) {
                        if (StringsKt.contains(text, "cm", true)) {
                            textView.setText(text);
                        } else {
                            // Text without "cm" goes to feetInchesToCm whole, and " cm" is
                            // appended to the result.
                            textView.setText(VitalsFormatKt.feetInchesToCm(text) + " cm");
                        }
                    }
                }
                createProfileFragment.getViewModel().setIsValid();
                return;
            }
            default: {
                CreateProfileFragment createProfileFragment = this.fragment;
                String text = (String) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProfileFragment, "this$0");
                UserProfileBaseBinding binding = createProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.sleepText.setText(text);
                createProfileFragment.getViewModel().setIsValid();
                return;
            }
        }
    }
}
