/*
 * Applies profile state LiveData to a profile screen, with the handler chosen by variant. Branch 0
 * takes an update response and, when it has a description, navigates up and shows that text.
 * Branch 1 enables or disables the continue button from a one-shot Boolean event, and branch 2
 * shows any non-null message. Branches 3 and 4 write age and name text, and the default branch
 * shows weight converted to the unit stored in the data source; each of these three ends with
 * setIsValid.
 */
package app.observers;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.dashboard.BaseFragment;
import app.databinding.UserProfileBaseBinding;
import app.display.VitalsFormatKt;
import app.events.OnceEvent;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.data.api.model.UpdateProfileResponse;
import com.zalvaria.ui.fragment.CreateProfileFragment;

import kotlin.text.StringsKt;

import androidx.navigation.fragment.NavHostFragment;

public final class ProfileStateObserver implements Observer {
    // Selects which profile state handler runs.
    public final int variant;
    public final CreateProfileFragment fragment;

    public ProfileStateObserver(CreateProfileFragment createProfileFragment, int variant) {
        this.variant = variant;
        this.fragment = createProfileFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.variant) {
            case 0: {
                // Needs only BaseFragment members, namely navigation and showMessage.
                BaseFragment baseFragment = this.fragment;
                UpdateProfileResponse response = (UpdateProfileResponse) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                if (response != null) {
                    String description = response.getDescription();
                    if (description != null) {
                        // Navigates up before showing the message. A null response or a null
                        // description leaves the screen where it is.
                        NavHostFragment.findNavController(baseFragment).navigateUp();
                        baseFragment.showMessage(description);
                    }
                }
                return;
            }
            case 1: {
                CreateProfileFragment createProfileFragment = this.fragment;
                OnceEvent event = (OnceEvent) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProfileFragment, "this$0");
                // The event content is cast to Boolean and unboxed, so null content throws
                // NullPointerException.
                if ((Boolean) event.getContent()) {
                    UserProfileBaseBinding binding = createProfileFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button continueButton = binding.continueButton;
                    Intrinsics.checkNotNullExpressionValue(continueButton, "binding.btnContinue");
                    // Only enableButton is applied here. Unlike the send button in
                    // CheckedChangeListener, no setEnabled call follows.
                    VitalsFormatKt.enableButton(continueButton);
                } else {
                    UserProfileBaseBinding binding = createProfileFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button continueButton = binding.continueButton;
                    Intrinsics.checkNotNullExpressionValue(continueButton, "binding.btnContinue");
                    VitalsFormatKt.disableButton(continueButton);
                }
                return;
            }
            case 2: {
                BaseFragment baseFragment = this.fragment;
                String message = (String) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Null messages are skipped; any other string is shown unchanged.
                if (message != null) {
                    baseFragment.showMessage(message);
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
                // The text goes into ageText as is, null included, which shows as empty.
                binding.ageText.setText(text);
                createProfileFragment.getViewModel().setIsValid();
                return;
            }
            case 4: {
                CreateProfileFragment createProfileFragment = this.fragment;
                String text = (String) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProfileFragment, "this$0");
                UserProfileBaseBinding binding = createProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.nameText.setText(text);
                createProfileFragment.getViewModel().setIsValid();
                return;
            }
            default: {
                CreateProfileFragment createProfileFragment = this.fragment;
                String text = (String) object;
                int initialIndex = CreateProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProfileFragment, "this$0");
                // Null or empty weight text skips the label update, but setIsValid still runs.
                boolean isEmpty = text == null || text.length() == 0;
                if (!isEmpty) {
                    UserProfileBaseBinding binding = createProfileFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView weightText = binding.weightText;
                    Intrinsics.checkNotNullExpressionValue(weightText, "binding.tvWeight1");
                    Intrinsics.checkNotNullExpressionValue(text, "it");
                    // The unit is matched case-insensitively. A unit containing neither "Kg" nor
                    // "Lb" leaves the label as it was.
                    String unit = createProfileFragment.getViewModel().getDataSource().getWeightUnit();
                    String clickTag = VitalsFormatKt.CLICK_TAG;
                    // Text already in kilograms is shown as is. Otherwise the first token is
                    // treated as pounds, e.g. "150 Lb" gives 150 * 0.45359237 = 68.04 before
                    // formatDecimal and " Kg". A token such as "68.5" keeps its fractional part.
                    if (StringsKt.contains(unit, "Kg", true)) {
                        // parseDouble throws NumberFormatException when the first token is not a
                        // number, as in "abc Lb", so conversion needs numeric text.
                        if (StringsKt.contains(text, "Kg", true)) {
                            weightText.setText(text);
                        } else {
                            // pounds to kilograms
                            weightText.setText(VitalsFormatKt.formatDecimal(Double.parseDouble((String) StringsKt.split(text, new String[] { " " }, false, 0).get(0))
                                    * 0.45359237) + " Kg");
                        }
                    } else if (StringsKt.contains(unit, "Lb", true)) {
                        // The reverse conversion uses the same first token, e.g. "70
                        // Kg" gives 70 * 2.20462 = 154.32 before formatDecimal and " Lb".
                        if (StringsKt.contains(text, "Lb", true)) {
                            weightText.setText(text);
                        } else {
                            // kilograms to pounds
                            weightText.setText(VitalsFormatKt.formatDecimal(Double.parseDouble((String) StringsKt.split(text, new String[] { " " }, false, 0).get(0))
                                    * 2.20462) + " Lb");
                        }
                    }
                }
                // Reached on every path of this branch, including empty text and an unrecognised
                // unit.
                createProfileFragment.getViewModel().setIsValid();
                return;
            }
        }
    }
}
