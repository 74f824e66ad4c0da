/*
 * Reacts to LiveData values for a friend's health dashboard, with the type code fixed at
 * construction choosing one branch of onChanged. Code 0 receives the friend result and hands it to
 * the shared view model. It then writes "--" placeholders, titles and icons into each vital card
 * of the fragment's binding, and registers further observers on the view model's sources,
 * including new instances of this class with codes 2 to 10. Those later branches each write one
 * reading into a card: the latest into the description and days-ago label, a minimum into value1,
 * a maximum into value2. Every branch that writes a view reads the fragment's binding and throws
 * if it is unset.
 */
package app.observers;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DashboardItemCardBinding;
import app.databinding.HomeScreenBinding;
import app.display.VitalsFormatKt;
import app.events.OnceEvent;

import com.zalvaria.data.api.model.FriendListResult;
import com.zalvaria.model.BloodOxygen;
import com.zalvaria.model.BloodPressure;
import com.zalvaria.model.HeartRate;
import com.zalvaria.model.Respiratory;
import com.zalvaria.model.StepsHistory;
import com.zalvaria.model.Temperature;
import com.zalvaria.ui.fragment.FriendDashboardFragment;
import com.zalvaria.viewmodels.FriendDataSharedViewModel;
import com.pristyn.exact.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Observer for the friend dashboard; {@code type} selects which value it handles.
 */
public final class FriendDashboardObserver2 implements Observer {

    /**
     * Branch selector for onChanged: 0 is friend setup, 1 is the progress bar, and 2 to 9 are
     * single vitals or step history; 10 and any other unlisted value fall to the
     * respiratory-maximum branch.
     */
    public final int type;
    /**
     * Fragment whose binding, view model, shared view model and view lifecycle owner the branches
     * use.
     */
    public final FriendDashboardFragment fragment;

    public FriendDashboardObserver2(FriendDashboardFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * LiveData passes each new value as obj, and each branch casts it to one type. An instance
     * must therefore be registered only on a source of that type, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Setup branch, run for each friend result emitted. LiveData.observe attaches a
                // new observer on every call, so a second friend result adds a second observer to
                // each source registered below.
                FriendDashboardFragment this$0 = this.fragment;
                FriendListResult it = (FriendListResult) obj;
                int i = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Publishes the friend result to the shared view model's friendData before any
                // card is set up, so observers of friendData receive it.
                this$0.getSharedViewModel().getFriendData().setValue(it);
                HomeScreenBinding homeScreenBinding = this$0.binding;
                // Kotlin lateinit check: a missing binding throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached. The same check precedes every binding read below.
                if (homeScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Placeholders are written before the observers are registered because observe
                // with an active owner can deliver a stored value at once. Writing placeholders
                // afterwards would overwrite that value.
                homeScreenBinding.layoutHeartRate.desc.setText("-- bpm");
                HomeScreenBinding homeScreenBinding2 = this$0.binding;
                if (homeScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding2.layoutHeartRate.layoutData.findViewById(R.id.value1)).setText("-- bpm");
                HomeScreenBinding homeScreenBinding3 = this$0.binding;
                if (homeScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding3.layoutHeartRate.layoutData.findViewById(R.id.value2)).setText("-- bpm");
                HomeScreenBinding homeScreenBinding4 = this$0.binding;
                if (homeScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The icon drawable is loaded through requireContext, which throws
                // IllegalStateException if the fragment is not attached.
                DashboardItemCardBinding includeHeartRate = homeScreenBinding4.layoutHeartRate;
                includeHeartRate.title.setText("Heart Rate");
                includeHeartRate.icon.setImageDrawable(AppCompatResources.getDrawable(this$0.requireContext(), R.drawable.heart_rate));
                // Latest heart rate goes to code 6 of this class and the maximum to code 7; the
                // minimum goes to FriendDashboardObserver code 5. All observers are bound to the
                // view lifecycle owner, so LiveData removes them when the fragment's view is
                // destroyed.
                this$0.getViewModel().getHeartRate().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver2(this$0, 6));
                this$0.getViewModel().getHeartRateMin().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver(this$0, 5));
                this$0.getViewModel().getHeartRateMax().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver2(this$0, 7));
                HomeScreenBinding homeScreenBinding5 = this$0.binding;
                if (homeScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The blood oxygen card uses "-- %" in all three slots. Here the observers are
                // registered before the title and icon are set.
                homeScreenBinding5.layoutBloodOxygen.desc.setText("-- %");
                HomeScreenBinding homeScreenBinding6 = this$0.binding;
                if (homeScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding6.layoutBloodOxygen.layoutData.findViewById(R.id.value1)).setText("-- %");
                HomeScreenBinding homeScreenBinding7 = this$0.binding;
                if (homeScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding7.layoutBloodOxygen.layoutData.findViewById(R.id.value2)).setText("-- %");
                // Latest and maximum oxygen go to FriendDashboardObserver codes 3 and 4; only the
                // minimum, code 5, is handled in this class and fills value1.
                this$0.getViewModel().getBloodOxygen().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver(this$0, 3));
                this$0.getViewModel().getBloodOxygenMin().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver2(this$0, 5));
                this$0.getViewModel().getBloodOxygenMax().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver(this$0, 4));
                HomeScreenBinding homeScreenBinding8 = this$0.binding;
                if (homeScreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DashboardItemCardBinding includeBloodOxygen = homeScreenBinding8.layoutBloodOxygen;
                includeBloodOxygen.title.setText("SPO2");
                includeBloodOxygen.icon.setImageDrawable(AppCompatResources.getDrawable(this$0.requireContext(), R.drawable.oxygen));
                HomeScreenBinding homeScreenBinding9 = this$0.binding;
                if (homeScreenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On this card value2 is filled before value1, but both get the same text, so the
                // order has no visible effect.
                homeScreenBinding9.layoutRespiratory.desc.setText("-- times/Minute");
                HomeScreenBinding homeScreenBinding10 = this$0.binding;
                if (homeScreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding10.layoutRespiratory.layoutData.findViewById(R.id.value2)).setText("-- times/Minute");
                HomeScreenBinding homeScreenBinding11 = this$0.binding;
                if (homeScreenBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding11.layoutRespiratory.layoutData.findViewById(R.id.value1)).setText("-- times/Minute");
                HomeScreenBinding homeScreenBinding12 = this$0.binding;
                if (homeScreenBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DashboardItemCardBinding includeRespiratory = homeScreenBinding12.layoutRespiratory;
                includeRespiratory.title.setText("Respiratory Rate");
                includeRespiratory.icon.setImageDrawable(AppCompatResources.getDrawable(this$0.requireContext(), R.drawable.respiratory));
                // Latest respiratory rate goes to code 9, and the maximum to code 10, which is
                // served by the default branch.
                this$0.getViewModel().getRespiratory().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver2(this$0, 9));
                this$0.getViewModel().getRespiratoryMin().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver(this$0, 8));
                this$0.getViewModel().getRespiratoryMax().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver2(this$0, 10));
                HomeScreenBinding homeScreenBinding13 = this$0.binding;
                if (homeScreenBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Temperature placeholders end with the unit taken from the view model's data
                // source, so they follow whatever unit that source reports. The unit is fetched
                // separately for each of the three slots.
                homeScreenBinding13.layoutTemperature.desc.setText("-- \\u00B0" + this$0.getViewModel().getDataSource().getTemperatureUnit());
                HomeScreenBinding homeScreenBinding14 = this$0.binding;
                if (homeScreenBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding14.layoutTemperature.layoutData.findViewById(R.id.value1)).setText("-- " + this$0.getViewModel().getDataSource().getTemperatureUnit());
                HomeScreenBinding homeScreenBinding15 = this$0.binding;
                if (homeScreenBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding15.layoutTemperature.layoutData.findViewById(R.id.value2)).setText("-- " + this$0.getViewModel().getDataSource().getTemperatureUnit());
                this$0.getViewModel().getTemperature().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver(this$0, 6));
                // Only the minimum temperature is handled in this class, by code 8, which writes
                // value1; latest and maximum go to FriendDashboardObserver codes 6 and 7.
                this$0.getViewModel().getTemperatureMin().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver2(this$0, 8));
                this$0.getViewModel().getTemperatureMax().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver(this$0, 7));
                HomeScreenBinding homeScreenBinding16 = this$0.binding;
                if (homeScreenBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DashboardItemCardBinding itemTemperature = homeScreenBinding16.layoutTemperature;
                itemTemperature.title.setText("Temperature");
                itemTemperature.icon.setImageDrawable(AppCompatResources.getDrawable(this$0.requireContext(), R.drawable.temperature));
                HomeScreenBinding homeScreenBinding17 = this$0.binding;
                if (homeScreenBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The sleep card gets placeholders and a single observer with no min or max
                // source, and its two param labels are renamed to the sleep phases.
                homeScreenBinding17.layoutSleep.desc.setText("-- hrs");
                HomeScreenBinding homeScreenBinding18 = this$0.binding;
                if (homeScreenBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding18.layoutSleep.layoutData.findViewById(R.id.value2)).setText("-- hrs");
                HomeScreenBinding homeScreenBinding19 = this$0.binding;
                if (homeScreenBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding19.layoutSleep.layoutData.findViewById(R.id.value1)).setText("-- hrs");
                this$0.getViewModel().getSleep().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver(this$0, 9));
                HomeScreenBinding homeScreenBinding20 = this$0.binding;
                if (homeScreenBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DashboardItemCardBinding includeSleep = homeScreenBinding20.layoutSleep;
                includeSleep.title.setText("Sleep");
                includeSleep.param1.setText("Deep Sleep");
                includeSleep.param2.setText("Light Sleep");
                includeSleep.icon.setImageDrawable(AppCompatResources.getDrawable(this$0.requireContext(), R.drawable.sleep));
                HomeScreenBinding homeScreenBinding21 = this$0.binding;
                if (homeScreenBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The "--/--" placeholder mirrors the systolic/diastolic text that codes 2 and 3
                // write later.
                homeScreenBinding21.layoutBP.desc.setText("--/-- mmhg");
                HomeScreenBinding homeScreenBinding22 = this$0.binding;
                if (homeScreenBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding22.layoutBP.layoutData.findViewById(R.id.value1)).setText("--/-- mmhg");
                HomeScreenBinding homeScreenBinding23 = this$0.binding;
                if (homeScreenBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) homeScreenBinding23.layoutBP.layoutData.findViewById(R.id.value2)).setText("--/-- mmhg");
                // Latest pressure goes to code 2 and the maximum to code 3; the minimum goes to
                // FriendDashboardObserver code 2.
                this$0.getViewModel().getBloodPressure().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver2(this$0, 2));
                this$0.getViewModel().getBloodPressureMin().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver(this$0, 2));
                this$0.getViewModel().getBloodPressureMax().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver2(this$0, 3));
                HomeScreenBinding homeScreenBinding24 = this$0.binding;
                if (homeScreenBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DashboardItemCardBinding includeBloodPressure = homeScreenBinding24.layoutBP;
                includeBloodPressure.title.setText("Blood Pressure(BP)");
                includeBloodPressure.icon.setImageDrawable(AppCompatResources.getDrawable(this$0.requireContext(), R.drawable.blood_pressure));
                HomeScreenBinding homeScreenBinding25 = this$0.binding;
                if (homeScreenBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // titleText and contentLayout belong to the screen binding itself rather than to a
                // vital card. The content layout is hidden with View.GONE (8) before the ECG
                // observer is attached.
                homeScreenBinding25.titleText.setText("-- hrv");
                HomeScreenBinding homeScreenBinding26 = this$0.binding;
                if (homeScreenBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View contentLayout = homeScreenBinding26.contentLayout;
                Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.layoutData");
                contentLayout.setVisibility(8);
                this$0.getViewModel().getEcgData().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver(this$0, 1));
                // The starting values 1 and 170.0 are held in Kotlin Ref boxes, the form Kotlin
                // uses for captured locals that may be reassigned, and are handed to the steps
                // observer together with the fragment.
                final Ref.IntRef init = new Ref.IntRef();
                init.element = 1;
                final Ref.DoubleRef goalCal = new Ref.DoubleRef();
                goalCal.element = 170.0d;
                this$0.getViewModel().getStepList().observe(this$0.getViewLifecycleOwner(), new FriendStepsObserver(this$0, init, goalCal));
                // The step history list is summed into a total duration by code 4.
                this$0.getViewModel().getStepsHistoryList().observe(this$0.getViewLifecycleOwner(), new FriendDashboardObserver2(this$0, 4));
                return;
            case 1:
                FriendDashboardFragment this$02 = this.fragment;
                // Progress branch: the value returned by the OnceEvent's consume() drives the
                // progress bar. A null result leaves the bar as it is; true shows it
                // (View.VISIBLE, 0) and false hides it (View.GONE, 8).
                OnceEvent event = (OnceEvent) obj;
                int i2 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Boolean bool = (Boolean) event.consume();
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    HomeScreenBinding homeScreenBinding27 = this$02.binding;
                    if (homeScreenBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = homeScreenBinding27.progressBar.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar.root");
                    view.setVisibility(booleanValue ? 0 : 8);
                    return;
                }
                return;
            case 2:
                FriendDashboardFragment this$03 = this.fragment;
                BloodPressure bloodPressure = (BloodPressure) obj;
                int i3 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // A null reading leaves the placeholders in place. Otherwise the description shows
                // systolic/diastolic, so 120 and 80 give "120/80 mmhg", and
                // VitalsFormatKt.setDaysAgo fills the days-ago label from the reading's timestamp.
                if (bloodPressure != null) {
                    HomeScreenBinding homeScreenBinding28 = this$03.binding;
                    if (homeScreenBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeScreenBinding28.layoutBP.desc.setText(bloodPressure.getSystolicBP() + "/" + bloodPressure.getDiastolicBP() + " mmhg");
                    HomeScreenBinding homeScreenBinding29 = this$03.binding;
                    if (homeScreenBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = homeScreenBinding29.layoutBP.tvDaysAgo;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.layoutBP.tvDaysAgo");
                    VitalsFormatKt.setDaysAgo(textView, bloodPressure.getTimeStamp());
                    return;
                }
                return;
            case 3:
                FriendDashboardFragment this$04 = this.fragment;
                BloodPressure bloodPressure2 = (BloodPressure) obj;
                int i4 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The maximum pressure goes into value2 in the same systolic/diastolic form; a
                // null value is ignored.
                if (bloodPressure2 != null) {
                    HomeScreenBinding homeScreenBinding30 = this$04.binding;
                    if (homeScreenBinding30 != null) {
                        ((TextView) homeScreenBinding30.layoutBP.layoutData.findViewById(R.id.value2)).setText(bloodPressure2.getSystolicBP() + "/" + bloodPressure2.getDiastolicBP() + " mmhg");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 4:
                FriendDashboardFragment this$05 = this.fragment;
                // Step history branch: the durations of all entries are added into a long. An
                // empty list leaves the sum at 0 and shows "0 Mints".
                ArrayList it2 = (ArrayList) obj;
                int i5 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                int size = it2.size();
                long j = 0;
                for (int i6 = 0; i6 < size; i6++) {
                    Object obj8 = it2.get(i6);
                    // Each entry must be non-null, or checkNotNull throws NullPointerException
                    // before the text is set.
                    Intrinsics.checkNotNull(obj8);
                    j = ((StepsHistory) obj8).getDuration() + j;
                }
                HomeScreenBinding homeScreenBinding31 = this$05.binding;
                if (homeScreenBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = homeScreenBinding31.includeDuration.tvParamValue;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.includeDuration.tvParamValue");
                String str = VitalsFormatKt.CLICK_TAG;
                // The sum is treated as milliseconds, and integer division by 60000 gives whole
                // minutes. For example, 1,800,000 + 2,400,000 = 4,200,000 gives 70.
                long j2 = j / 60000;
                textView2.setText(j2 + " Mints");
                // Above 59 minutes the text is replaced with whole hours, rounded down by integer
                // division: 70 minutes shows "1 Hrs", 120 shows "2 Hrs", and 59 stays "59 Mints".
                if (j2 > 59) {
                    textView2.setText((j2 / 60) + " Hrs");
                    return;
                }
                return;
            case 5:
                FriendDashboardFragment this$06 = this.fragment;
                BloodOxygen bloodOxygen = (BloodOxygen) obj;
                int i7 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Minimum oxygen goes to value1 with a % suffix and no space, so 95 gives "95%"; a
                // null value leaves the placeholder.
                if (bloodOxygen != null) {
                    HomeScreenBinding homeScreenBinding32 = this$06.binding;
                    if (homeScreenBinding32 != null) {
                        ((TextView) homeScreenBinding32.layoutBloodOxygen.layoutData.findViewById(R.id.value1)).setText(bloodOxygen.getOxygen() + "%");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 6:
                FriendDashboardFragment this$07 = this.fragment;
                HeartRate heartRate = (HeartRate) obj;
                int i8 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The heart rate arrives as text. Parsing it as a float and casting to int drops
                // the fraction, so "72.9" shows "72 bpm"; text that is not a number makes
                // parseFloat throw NumberFormatException.
                if (heartRate != null) {
                    HomeScreenBinding homeScreenBinding33 = this$07.binding;
                    if (homeScreenBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeScreenBinding33.layoutHeartRate.desc.setText(((int) Float.parseFloat(heartRate.getHeartRate())) + " bpm");
                    HomeScreenBinding homeScreenBinding34 = this$07.binding;
                    if (homeScreenBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = homeScreenBinding34.layoutHeartRate.tvDaysAgo;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.layoutHeartRate.tvDaysAgo");
                    VitalsFormatKt.setDaysAgo(textView3, heartRate.getTimeStamp());
                    return;
                }
                return;
            case 7:
                FriendDashboardFragment this$08 = this.fragment;
                HeartRate heartRate2 = (HeartRate) obj;
                int i9 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // The maximum heart rate is shown as its raw text with no parsing, so "72.9" stays
                // "72.9 bpm". It is written to the card's value2 field directly, not looked up
                // with findViewById.
                if (heartRate2 != null) {
                    HomeScreenBinding homeScreenBinding35 = this$08.binding;
                    if (homeScreenBinding35 != null) {
                        homeScreenBinding35.layoutHeartRate.value2.setText(heartRate2.getHeartRate() + " bpm");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 8:
                FriendDashboardFragment this$09 = this.fragment;
                Temperature it3 = (Temperature) obj;
                int i10 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Minimum temperature: the text is parsed to a Float and passed to
                // VitalsFormatKt.setTemperatureText with the data source's current unit, which
                // writes value1.
                if (it3 != null) {
                    HomeScreenBinding homeScreenBinding36 = this$09.binding;
                    if (homeScreenBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView4 = (TextView) homeScreenBinding36.layoutTemperature.layoutData.findViewById(R.id.value1);
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.layoutTemperature.layoutData.value1");
                    String temperature = it3.getTemperature();
                    Float temperatureValue = temperature != null ? Float.valueOf(Float.parseFloat(temperature)) : null;
                    // A reading whose temperature text is null gives a null Float here, and
                    // checkNotNull then throws NullPointerException instead of skipping the
                    // update.
                    Intrinsics.checkNotNull(temperatureValue);
                    VitalsFormatKt.setTemperatureText(textView4, temperatureValue, this$09.getViewModel().getDataSource().getTemperatureUnit());
                    return;
                }
                return;
            case 9:
                FriendDashboardFragment this$010 = this.fragment;
                Respiratory respiratory = (Respiratory) obj;
                int i11 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // The latest respiratory rate fills the description, so 16 gives "16
                // times/Minute", and setDaysAgo fills the label from the timestamp; null leaves
                // the placeholders.
                if (respiratory != null) {
                    HomeScreenBinding homeScreenBinding37 = this$010.binding;
                    if (homeScreenBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeScreenBinding37.layoutRespiratory.desc.setText(respiratory.getRespiratoryRate() + " times/Minute");
                    HomeScreenBinding homeScreenBinding38 = this$010.binding;
                    if (homeScreenBinding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView5 = homeScreenBinding38.layoutRespiratory.tvDaysAgo;
                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.layoutRespiratory.tvDaysAgo");
                    VitalsFormatKt.setDaysAgo(textView5, respiratory.getTimeStamp());
                    return;
                }
                return;
            default:
                // The default branch serves code 10 and any unlisted code: it writes the maximum
                // respiratory rate into value2 in the same "N times/Minute" form.
                FriendDashboardFragment this$011 = this.fragment;
                Respiratory respiratory2 = (Respiratory) obj;
                int i12 = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                if (respiratory2 != null) {
                    HomeScreenBinding homeScreenBinding39 = this$011.binding;
                    if (homeScreenBinding39 != null) {
                        ((TextView) homeScreenBinding39.layoutRespiratory.layoutData.findViewById(R.id.value2)).setText(respiratory2.getRespiratoryRate() + " times/Minute");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
