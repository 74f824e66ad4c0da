package app.observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Ref;

import com.zalvaria.model.Steps;
import com.zalvaria.ui.fragment.FriendDashboardFragment;

import app.databinding.HomeScreenBinding;
import app.display.VitalsFormatKt;

/**
 * Shows a friend's latest steps record on the friend dashboard; the duration estimate reads the
 * sex and height holders it was given.
 */
public final class FriendStepsObserver implements Observer<Steps> {
    public final FriendDashboardFragment fragment;
    public final Ref.IntRef sexValue;
    public final Ref.DoubleRef heightValue;

    public FriendStepsObserver(FriendDashboardFragment fragment, Ref.IntRef sexValue, Ref.DoubleRef heightValue) {
        this.fragment = fragment;
        this.sexValue = sexValue;
        this.heightValue = heightValue;
    }

    @Override
    public void onChanged(Steps steps) {
        HomeScreenBinding binding = fragment.binding;
        if (steps != null) {
            binding.hintText.setText(steps.getStepCount());
            VitalsFormatKt.setCaloriesText(binding.includeCalories.tvParamValue, Integer.parseInt(steps.getCalories()));
            binding.secondItem.tvParamValue.setText(VitalsFormatKt.formatDistance(Integer.parseInt(steps.getDistance()),
                    fragment.getViewModel().getDataSource().getDistanceUnit()));
            TextView durationView = binding.includeDuration.tvParamValue;
            VitalsFormatKt.setEstimatedDuration(durationView, Double.parseDouble(steps.getStepCount()), sexValue.element,
                    heightValue.element, Integer.parseInt(steps.getDistance()) / 1000);
        }
        binding.refreshLayout.setRefreshing(false);
    }
}
