/*
 * Observes a list of step records for the dashboard. When the list is non-empty, it fills the
 * step, calorie, distance, progress and duration views from the first record. In every case it
 * then stops the refresh indicator. The step goal, gender and height are fixed at construction.
 * sexValue and heightValue are mutable holders that each update overwrites and then reads back for
 * the duration estimate, so anyone sharing those references sees the latest values.
 */
package app.dashboard;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.model.Steps;
import com.zalvaria.ui.DashboardFragment;

import app.databinding.HomeScreenBinding;

import app.display.VitalsFormatKt;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class StepsObserver implements Observer {
   public final DashboardFragment fragment;
   public final String gender;
   // Set to 1 when the gender is female, else 0.
   public final Ref.IntRef sexValue;
   // Height in centimetres, 170 when it cannot be read.
   public final Ref.DoubleRef heightValue;
   public final String height;
   /**
    * Used as the divisor of the progress percentage, so it must be nonzero.
    */
   public final int stepGoal;

   public StepsObserver(DashboardFragment fragment, int stepGoal, Ref.IntRef sexValue, String gender, Ref.DoubleRef heightValue, String height) {
      this.fragment = fragment;
      this.stepGoal = stepGoal;
      this.sexValue = sexValue;
      this.gender = gender;
      this.heightValue = heightValue;
      this.height = height;
   }

   private static void showSteps(DashboardFragment fragment, int stepGoal, Ref.IntRef sexValue, String gender, Ref.DoubleRef heightValue, String height, List list) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(sexValue, "$sexVal");
      Intrinsics.checkNotNullParameter(heightValue, "$heightVal");
      // Only the first record is used. An empty list skips straight to stopping the refresh
      // indicator.
      if (list.size() > 0) {
         Steps steps = (Steps)list.get(0);
         HomeScreenBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Shows the count over the goal, for example "2500/10000"; actionText then shows the goal
         // alone.
         binding.hintText.setText(steps.getStepCount() + "/" + stepGoal);
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.actionText.setText(String.valueOf(stepGoal));
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView caloriesView = binding.includeCalories.tvParamValue;
         Intrinsics.checkNotNullExpressionValue(caloriesView, "binding.includeCalories.tvParamValue");
         // Calories and distance are stored as text and parsed with Integer.parseInt. A
         // non-integer value throws NumberFormatException before the later views are set.
         VitalsFormatKt.setCaloriesText(caloriesView, Integer.parseInt(steps.getCalories()));
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView distanceView = binding.secondItem.tvParamValue;
         // The distance text is formatted with the distance unit taken from the view model's data
         // source.
         String distanceText = VitalsFormatKt.formatDistance(Integer.parseInt(steps.getDistance()), fragment.getViewModel().getDataSource().getDistanceUnit());
         distanceView.setText((CharSequence)distanceText);
         int stepCount = Integer.parseInt(steps.getStepCount());
         // Integer percentage, truncated: 2500 steps with a goal of 10000 gives 25. Counts above
         // the goal exceed 100, so 12000 gives 120.
         int progress = stepCount * 100 / stepGoal;
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.stepsProgressBar.setProgress(progress);
         boolean isFemale;
         // The match ignores case, so "female" and "FEMALE" also set 1.
         if (StringsKt.equals(gender, "Female", true)) {
            isFemale = true;
         } else {
            isFemale = false;
         }

         sexValue.element = isFemale ? 1 : 0;
         double heightCm = 170.0;

         // Any failure while converting the height is swallowed and leaves the 170 default. That
         // includes a null height, which makes checkNotNull throw.
         try {
            String convertedHeight;
            if (height != null) {
               convertedHeight = VitalsFormatKt.feetInchesToCm(height);
            } else {
               convertedHeight = null;
            }

            Intrinsics.checkNotNull(convertedHeight);
            heightCm = Double.parseDouble(convertedHeight);
         } catch (Exception e) {
         }

         heightValue.element = heightCm;
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView durationView = binding.includeDuration.tvParamValue;
         Intrinsics.checkNotNullExpressionValue(durationView, "binding.includeDuration.tvParamValue");
         // The distance is passed in whole thousands by integer division, so 2500 becomes 2 and
         // 999 becomes 0.
         VitalsFormatKt.setEstimatedDuration(durationView, Double.parseDouble(steps.getStepCount()), sexValue.element, heightValue.element, Integer.parseInt(steps.getDistance()) / 1000);
      }

      HomeScreenBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Runs for empty and non-empty lists alike, so the refresh indicator is cleared after every
      // update that gets this far.
      binding.refreshLayout.setRefreshing(false);
   }

   @Override
   public final void onChanged(Object value) {
      showSteps(this.fragment, this.stepGoal, this.sexValue, this.gender, this.heightValue, this.height, (List)value);
   }
}
