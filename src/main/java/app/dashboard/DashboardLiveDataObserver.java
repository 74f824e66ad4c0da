/*
 * Turns LiveData updates into dashboard text. One instance serves one data stream, and onChanged
 * casts the value and dispatches on id. For each list of vital readings, it takes the newest
 * reading by timestamp for the headline text and the days-ago label. It then finds the lowest and
 * highest readings for two summary views, each in its own pass over the list. A profile update
 * instead starts step observation on the fragment with the user's goal, gender and height, or
 * fixed defaults. Every view write re-reads fragment.binding, which must be set before any
 * non-empty vitals list arrives.
 */
package app.dashboard;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.model.BloodOxygen;
import com.zalvaria.model.BloodPressure;
import com.zalvaria.model.HeartRate;
import com.zalvaria.model.Respiratory;
import com.zalvaria.model.UserProfile;
import com.zalvaria.ui.DashboardFragment;
import com.pristyn.exact.R;

import app.databinding.HomeScreenBinding;

import app.display.VitalsFormatKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// Dashboard observer; id picks the data shown: 0 user profile, 1 respiratory rate,
// 2 blood oxygen, 3 blood pressure, anything else heart rate.
public final class DashboardLiveDataObserver implements Observer {
   /**
    * Fixed at construction; selects the handler in onChanged.
    */
   public final int id;
   public final DashboardFragment fragment;

   public DashboardLiveDataObserver(DashboardFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   // Rates arrive as text; compare them as numbers when they parse, else as text.
   private static int compareRates(String first, String second) {
      // Numeric comparison keeps "9.5" below "10", where plain text order would put "10" first.
      try {
         return Float.compare(Float.parseFloat(first), Float.parseFloat(second));
      } catch (NumberFormatException e) {
         // The fallback applies when either side fails to parse, so "abc" against "9" compares by
         // characters. Float.parseFloat throws NullPointerException for a null rate, and this
         // catch does not handle it.
         return first.compareTo(second);
      }
   }

   /**
    * A null profile, or a null or empty step target, falls back to a 10000-step goal, "male" and
    * "170". The profile path never touches the binding.
    */
   private static void showUserProfile(DashboardFragment fragment, UserProfile profile) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      boolean useDefaults;
      if (profile != null) {
         String stepTarget = profile.getStepTarget();
         if (stepTarget != null && stepTarget.length() != 0) {
            useDefaults = false;
         } else {
            useDefaults = true;
         }

         if (!useDefaults) {
            String target = profile.getStepTarget();
            Intrinsics.checkNotNull(target);
            // The target is parsed with Integer.parseInt, so a non-numeric target such as "8k"
            // throws NumberFormatException. Gender and height pass through exactly as the profile
            // holds them.
            fragment.observeSteps(Integer.parseInt(target), profile.getGender(), profile.getHeight());
            return;
         }
      }

      fragment.observeSteps(10000, "male", "170");
   }

   /**
    * Intrinsics throws on a null list here, while an empty list does nothing at all.
    */
   private static void showRespiratory(DashboardFragment fragment, List list) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(list, "it");
      if (!list.isEmpty()) {
         Iterator iterator = list.iterator();
         // This guard cannot fire once the list is non-empty. It keeps the max-by rule that an
         // empty sequence has no maximum.
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object latest = iterator.next();
         if (iterator.hasNext()) {
            long latestTime = ((Respiratory)latest).getTimeStamp();

            do {
               Object next = iterator.next();
               long time = ((Respiratory)next).getTimeStamp();
               // The strict comparison keeps the first of equally new readings. With timestamps 5,
               // 9, 9 the second reading is chosen.
               if (latestTime < time) {
                  latest = next;
                  latestTime = time;
               }
            } while(iterator.hasNext());
         }

         Respiratory newest = (Respiratory)latest;
         HomeScreenBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The stored rate text is shown unchanged with the unit, so "16" becomes "16
         // times/Minute".
         binding.layoutRespiratory.desc.setText(newest.getRespiratoryRate() + " times/Minute");
         // fragment.binding is re-read and null-checked before each view access. A null binding
         // throws UninitializedPropertyAccessException through Intrinsics.
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView daysAgo = binding.layoutRespiratory.tvDaysAgo;
         Intrinsics.checkNotNullExpressionValue(daysAgo, "binding.layoutRespiratory.tvDaysAgo");
         // The tvDaysAgo label is filled from the newest reading's timestamp, not from the lowest
         // or highest reading.
         VitalsFormatKt.setDaysAgo(daysAgo, newest.getTimeStamp());
         // Each of the three searches restarts with a fresh iterator over the same list, so the
         // list must not change while this handler runs.
         Iterator rateIterator = list.iterator();
         if (!rateIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object lowest = rateIterator.next();
         if (rateIterator.hasNext()) {
            String lowestRate = ((Respiratory)lowest).getRespiratoryRate();

            do {
               Object next = rateIterator.next();
               String rate = ((Respiratory)next).getRespiratoryRate();
               // A positive result means the current lowest is larger, so the candidate replaces
               // it, and ties keep the earlier reading. With rates "18", "12", "12.0", the reading
               // "12" wins.
               if (compareRates(lowestRate, rate) > 0) {
                  lowest = next;
                  lowestRate = rate;
               }
            } while(rateIterator.hasNext());
         }

         Respiratory minimum = (Respiratory)lowest;
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // value1 holds the lowest reading and value2 the highest within layoutData; the other
         // vitals follow the same layout.
         TextView minView = (TextView)binding.layoutRespiratory.layoutData.findViewById(R.id.value1);
         StringBuilder minText = new StringBuilder();
         minText.append(minimum.getRespiratoryRate());
         minText.append(" times/Minute");
         minView.setText(minText.toString());
         rateIterator = list.iterator();
         if (!rateIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object highest = rateIterator.next();
         if (rateIterator.hasNext()) {
            String highestRate = ((Respiratory)highest).getRespiratoryRate();

            do {
               Object next = rateIterator.next();
               String rate = ((Respiratory)next).getRespiratoryRate();
               // A negative result picks a strictly larger rate. With "9" then "10", the numeric
               // comparison picks "10", where text order would have kept "9".
               if (compareRates(highestRate, rate) < 0) {
                  highest = next;
                  highestRate = rate;
               }
            } while(rateIterator.hasNext());
         }

         Respiratory maximum = (Respiratory)highest;
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView maxView = (TextView)binding.layoutRespiratory.layoutData.findViewById(R.id.value2);
         StringBuilder maxText = new StringBuilder();
         maxText.append(maximum.getRespiratoryRate());
         maxText.append(" times/Minute");
         maxView.setText(maxText.toString());
      }
   }

   /**
    * Runs the same three passes as showRespiratory over BloodOxygen readings. The oxygen text is
    * suffixed with "%", so "97" shows as "97%".
    */
   private static void showBloodOxygen(DashboardFragment fragment, List list) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(list, "it");
      if (!list.isEmpty()) {
         Iterator iterator = list.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object latest = iterator.next();
         if (iterator.hasNext()) {
            long latestTime = ((BloodOxygen)latest).getTimeStamp();

            do {
               Object next = iterator.next();
               long time = ((BloodOxygen)next).getTimeStamp();
               // Ties on timestamp keep the earlier reading, as in the respiratory search.
               if (latestTime < time) {
                  latest = next;
                  latestTime = time;
               }
            } while(iterator.hasNext());
         }

         BloodOxygen newest = (BloodOxygen)latest;
         HomeScreenBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.layoutBloodOxygen.desc.setText(newest.getOxygen() + "%");
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView daysAgo = binding.layoutBloodOxygen.tvDaysAgo;
         Intrinsics.checkNotNullExpressionValue(daysAgo, "binding.layoutBloodOxygen.tvDaysAgo");
         VitalsFormatKt.setDaysAgo(daysAgo, newest.getTimeStamp());
         Iterator oxygenIterator = list.iterator();
         if (!oxygenIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object lowest = oxygenIterator.next();
         if (oxygenIterator.hasNext()) {
            String lowestOxygen = ((BloodOxygen)lowest).getOxygen();

            do {
               Object next = oxygenIterator.next();
               String oxygen = ((BloodOxygen)next).getOxygen();
               // Oxygen text also goes through compareRates, so between "99" and "100" the minimum
               // is "99" and the maximum "100".
               if (compareRates(lowestOxygen, oxygen) > 0) {
                  lowestOxygen = oxygen;
                  lowest = next;
               }
            } while(oxygenIterator.hasNext());
         }

         BloodOxygen minimum = (BloodOxygen)lowest;
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView minView = (TextView)binding.layoutBloodOxygen.layoutData.findViewById(R.id.value1);
         StringBuilder minText = new StringBuilder();
         minText.append(minimum.getOxygen());
         minText.append('%');
         minView.setText(minText.toString());
         oxygenIterator = list.iterator();
         if (!oxygenIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object highest = oxygenIterator.next();
         if (oxygenIterator.hasNext()) {
            String highestOxygen = ((BloodOxygen)highest).getOxygen();

            do {
               Object next = oxygenIterator.next();
               String oxygen = ((BloodOxygen)next).getOxygen();
               if (compareRates(highestOxygen, oxygen) < 0) {
                  highest = next;
                  highestOxygen = oxygen;
               }
            } while(oxygenIterator.hasNext());
         }

         BloodOxygen maximum = (BloodOxygen)highest;
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView maxView = (TextView)binding.layoutBloodOxygen.layoutData.findViewById(R.id.value2);
         StringBuilder maxText = new StringBuilder();
         maxText.append(maximum.getOxygen());
         maxText.append('%');
         maxView.setText(maxText.toString());
      }
   }

   /**
    * Readings are ranked by systolic value only. The reading with the lowest systolic goes to
    * value1 and the highest to value2, each shown with its own diastolic value.
    */
   private static void showBloodPressure(DashboardFragment fragment, List list) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(list, "it");
      if (!list.isEmpty()) {
         Iterator iterator = list.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object latest = iterator.next();
         if (iterator.hasNext()) {
            long latestTime = ((BloodPressure)latest).getTimeStamp();

            do {
               Object next = iterator.next();
               long time = ((BloodPressure)next).getTimeStamp();
               if (latestTime < time) {
                  latest = next;
                  latestTime = time;
               }
            } while(iterator.hasNext());
         }

         BloodPressure newest = (BloodPressure)latest;
         HomeScreenBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The newest reading shows as systolic/diastolic plus the unit, so 120 and 80 become
         // "120/80 mmHg".
         TextView valueView = binding.layoutBP.desc;
         StringBuilder valueText = new StringBuilder();
         valueText.append(newest.getSystolicBP());
         valueText.append('/');
         valueText.append(newest.getDiastolicBP());
         valueText.append(" mmHg");
         valueView.setText(valueText.toString());
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView daysAgo = binding.layoutBP.tvDaysAgo;
         Intrinsics.checkNotNullExpressionValue(daysAgo, "binding.layoutBP.tvDaysAgo");
         VitalsFormatKt.setDaysAgo(daysAgo, newest.getTimeStamp());
         Iterator pressureIterator = list.iterator();
         if (!pressureIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object lowest = pressureIterator.next();
         if (pressureIterator.hasNext()) {
            int lowestSystolic = ((BloodPressure)lowest).getSystolicBP();

            do {
               Object next = pressureIterator.next();
               int systolic = ((BloodPressure)next).getSystolicBP();
               // Ties on systolic keep the earlier reading. For 120/80 followed by 120/70, both
               // value1 and value2 show 120/80.
               if (lowestSystolic > systolic) {
                  lowest = next;
                  lowestSystolic = systolic;
               }
            } while(pressureIterator.hasNext());
         }

         BloodPressure minimum = (BloodPressure)lowest;
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView minView = (TextView)binding.layoutBP.layoutData.findViewById(R.id.value1);
         StringBuilder minText = new StringBuilder();
         minText.append(minimum.getSystolicBP());
         minText.append('/');
         minText.append(minimum.getDiastolicBP());
         minText.append(" mmHg");
         minView.setText(minText.toString());
         pressureIterator = list.iterator();
         if (!pressureIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object highest = pressureIterator.next();
         if (pressureIterator.hasNext()) {
            int highestSystolic = ((BloodPressure)highest).getSystolicBP();

            do {
               Object next = pressureIterator.next();
               int systolic = ((BloodPressure)next).getSystolicBP();
               // Integers are compared directly, so no parsing or text fallback applies to
               // pressure.
               if (highestSystolic < systolic) {
                  highest = next;
                  highestSystolic = systolic;
               }
            } while(pressureIterator.hasNext());
         }

         BloodPressure maximum = (BloodPressure)highest;
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView maxView = (TextView)binding.layoutBP.layoutData.findViewById(R.id.value2);
         StringBuilder maxText = new StringBuilder();
         maxText.append(maximum.getSystolicBP());
         maxText.append('/');
         maxText.append(maximum.getDiastolicBP());
         maxText.append(" mmHg");
         maxView.setText(maxText.toString());
      }
   }

   /**
    * Unlike the other vital handlers, this one accepts a null list and treats it like an empty
    * one, doing nothing.
    */
   private static void showHeartRate(DashboardFragment fragment, List list) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      boolean isEmpty;
      if (list != null && !list.isEmpty()) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         Intrinsics.checkNotNullExpressionValue(list, "it1");
         Iterator iterator = list.iterator();
         if (!iterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object latest = iterator.next();
         if (iterator.hasNext()) {
            long latestTime = ((HeartRate)latest).getTimeStamp();

            do {
               Object next = iterator.next();
               long time = ((HeartRate)next).getTimeStamp();
               if (latestTime < time) {
                  latest = next;
                  latestTime = time;
               }
            } while(iterator.hasNext());
         }

         HeartRate newest = (HeartRate)latest;
         HomeScreenBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The rate text is parsed as a float and truncated toward zero by the int cast, so "72.8"
         // shows as "72 bpm".
         binding.layoutHeartRate.desc.setText((int)Float.parseFloat(newest.getHeartRate()) + " bpm");
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView daysAgo = binding.layoutHeartRate.tvDaysAgo;
         Intrinsics.checkNotNullExpressionValue(daysAgo, "binding.layoutHeartRate.tvDaysAgo");
         VitalsFormatKt.setDaysAgo(daysAgo, newest.getTimeStamp());
         Iterator rateIterator = list.iterator();
         if (!rateIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object lowest = rateIterator.next();
         if (rateIterator.hasNext()) {
            // Heart rates are compared as parsed floats with no text fallback, so a reading that
            // does not parse throws NumberFormatException and leaves the summary views unchanged.
            Float lowestRate = Float.parseFloat(((HeartRate)lowest).getHeartRate());

            do {
               Object next = rateIterator.next();
               Float rate = Float.parseFloat(((HeartRate)next).getHeartRate());
               // Ties keep the earlier reading; "70" and "70.0" compare equal here.
               if (lowestRate.compareTo(rate) > 0) {
                  lowestRate = rate;
                  lowest = next;
               }
            } while(rateIterator.hasNext());
         }

         HeartRate minimum = (HeartRate)lowest;
         // Both extremes are found before either is written, unlike the other handlers, which
         // write each result as soon as they find it.
         rateIterator = list.iterator();
         if (!rateIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         Object highest = rateIterator.next();
         if (rateIterator.hasNext()) {
            Float highestRate = Float.parseFloat(((HeartRate)highest).getHeartRate());

            do {
               Object next = rateIterator.next();
               Float rate = Float.parseFloat(((HeartRate)next).getHeartRate());
               if (highestRate.compareTo(rate) < 0) {
                  highest = next;
                  highestRate = rate;
               }
            } while(rateIterator.hasNext());
         }

         HeartRate maximum = (HeartRate)highest;
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((TextView)binding.layoutHeartRate.layoutData.findViewById(R.id.value1)).setText((int)Float.parseFloat(minimum.getHeartRate()) + " bpm");
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((TextView)binding.layoutHeartRate.layoutData.findViewById(R.id.value2)).setText((int)Float.parseFloat(maximum.getHeartRate()) + " bpm");
      }

   }

   /**
    * The value is cast by id, so an id 0 instance must observe a UserProfile source and the others
    * a list of the matching reading type. A mismatch fails with ClassCastException, either at this
    * cast or on the element casts inside the handler.
    */
   @Override
   public final void onChanged(Object value) {
      switch (this.id) {
         case 0:
            showUserProfile(this.fragment, (UserProfile)value);
            return;
         case 1:
            showRespiratory(this.fragment, (List)value);
            return;
         case 2:
            showBloodOxygen(this.fragment, (List)value);
            return;
         case 3:
            showBloodPressure(this.fragment, (List)value);
            return;
         default:
            showHeartRate(this.fragment, (List)value);
            return;
      }
   }
}
