/*
 * Fills a dashboard screen from its LiveData streams through ten branches chosen by `type`. Branch
 * 0 shows an error message, and branch 1 redraws the ECG chart and HRV text. Branches 2 to 8 fill
 * the blood pressure, blood oxygen, heart rate, temperature and respiratory tiles, and any other
 * value fills the sleep tile. Each branch casts the emission to its model and writes into views
 * reached through the fragment's binding. That binding must be initialised before any emission, or
 * the access throws. Most branches ignore a null model; the error branch and the ECG branch handle
 * null explicitly. The ECG branch also replaces the fragment's cachedData chart view on every
 * emission and posts a FriendEcgScrollTask shortly afterwards.
 */
package app.observers;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.model.BloodOxygen;
import com.zalvaria.model.BloodPressure;
import com.zalvaria.model.ECGData;
import com.zalvaria.model.HeartRate;
import com.zalvaria.model.Respiratory;
import com.zalvaria.model.Sleep;
import com.zalvaria.model.Temperature;
import com.zalvaria.ui.fragment.FriendDashboardFragment;
import com.pristyn.exact.R;

import app.ui.widget.EcgChartView;
import app.databinding.HomeScreenBinding;
import app.display.VitalsFormatKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class FriendDashboardObserver implements androidx.lifecycle.Observer {
    /**
     * Values 0 to 8 each have their own case, and any other value falls through to the sleep
     * branch.
     */
    public final int type;
    public final FriendDashboardFragment fragment;

    public FriendDashboardObserver(FriendDashboardFragment friendDashboardFragment, int i) {
        this.type = i;
        this.fragment = friendDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String deepSleep;
        int kind = this.type;
        // Loop counter for the ECG sample parse in case 1, declared up front because all cases
        // share the switch's scope.
        int index = 0;
        FriendDashboardFragment friendDashboardFragment = this.fragment;
        // Shared text buffer. Case 0 stores the message to show in it, and the sleep branch uses
        // its initial value as the light-sleep text when getLightSleep returns null.
        String str = "";
        switch (kind) {
            case 0:
                String message = (String) obj;
                int errorCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                // A null message falls back to the localized something_went_wrong string, so
                // showMessage receives text on both paths.
                if (message != null) {
                    str = message;
                } else {
                    String string = friendDashboardFragment.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                    str = string;
                }
                friendDashboardFragment.showMessage(str);
                return;
            case 1:
                ECGData eCGData = (ECGData) obj;
                int ecgCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                HomeScreenBinding homeScreenBinding = friendDashboardFragment.binding;
                // Every access re-reads fragment.binding and throws
                // UninitializedPropertyAccessException if it is still unset, so these branches
                // must not run before the view binding is created.
                if (homeScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The refresh indicator is stopped before the null check, so it ends for both
                // empty and filled ECG results.
                homeScreenBinding.refreshLayout.setRefreshing(false);
                // With no ECG data the content layout is hidden and the branch ends without
                // touching the chart, the HRV text or cachedData.
                if (eCGData == null) {
                    HomeScreenBinding homeScreenBinding2 = friendDashboardFragment.binding;
                    if (homeScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = homeScreenBinding2.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.layoutData");
                    view.setVisibility(8);
                }
                if (eCGData != null) {
                    HomeScreenBinding homeScreenBinding3 = friendDashboardFragment.binding;
                    if (homeScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = homeScreenBinding3.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutData");
                    view2.setVisibility(0);
                    HomeScreenBinding homeScreenBinding4 = friendDashboardFragment.binding;
                    if (homeScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The HRV value is shown with an " HRV" suffix, so 45 becomes "45 HRV".
                    homeScreenBinding4.titleText.setText(eCGData.getHrv() + " HRV");
                    HomeScreenBinding homeScreenBinding5 = friendDashboardFragment.binding;
                    if (homeScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = homeScreenBinding5.footerText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDaysAgo");
                    VitalsFormatKt.setDaysAgo(textView, eCGData.getTimeStamp());
                    String ecgList = eCGData.getEcgList();
                    // Starting from an empty array means a null or unparsable ecgList yields zero
                    // samples instead of an exception; a parse error is only printed.
                    JSONArray jSONArray = new JSONArray();
                    if (ecgList != null) {
                        try {
                            jSONArray = new JSONArray(ecgList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    ArrayList arrayList = new ArrayList();
                    int length = jSONArray.length();
                    // Each element is read as a string and parsed as an int, so ["512","498"]
                    // gives [512, 498]. A JSONException on one element skips just that element,
                    // and the loop carries on.
                    while (index < length) {
                        try {
                            String item = jSONArray.getString(index);
                            Intrinsics.checkNotNullExpressionValue(item, "array.getString(i)");
                            arrayList.add(Integer.valueOf(Integer.parseInt(item)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        index++;
                    }
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // at this point, before any view is replaced.
                    Context requireContext = friendDashboardFragment.requireContext();
                    // A new chart view replaces cachedData on every emission and is added to
                    // rootLayout, after the previous chart view is removed from it.
                    if (friendDashboardFragment.cachedData != null) {
                        // The removal uses the binding fetched at the top of this case, the same
                        // layout the new chart is added to further down.
                        homeScreenBinding.rootLayout.removeView(friendDashboardFragment.cachedData);
                    }
                    friendDashboardFragment.cachedData = new EcgChartView(requireContext);
                    EcgChartView ecgChartView = friendDashboardFragment.cachedData;
                    if (ecgChartView != null) {
                        // The parsed list is handed to the new view before its size is read back
                        // for the width.
                        ecgChartView.setDatas(arrayList);
                    }
                    // The chart is as wide as its sample count in density-scaled pixels.
                    float density = friendDashboardFragment.getResources().getDisplayMetrics().density;
                    EcgChartView ecgChartView2 = friendDashboardFragment.cachedData;
                    List<Integer> datas;
                    // Example: 250 samples at density 2.0 give a width of 500 px. The int cast
                    // truncates, so 3.5 px becomes 3. The width is null only when the view or its
                    // list is null, and checkNotNull then throws.
                    Integer chartWidth = (ecgChartView2 != null && (datas = ecgChartView2.getDatas()) != null) ? Integer.valueOf((int) (density * datas.size())) : null;
                    Intrinsics.checkNotNull(chartWidth);
                    int intValue = chartWidth.intValue();
                    // -1 is MATCH_PARENT, so the chart fills the container's height while its
                    // width follows the sample count; zero samples give a zero-width view.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(intValue, -1);
                    HomeScreenBinding homeScreenBinding6 = friendDashboardFragment.binding;
                    if (homeScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Adding only after the old view was removed keeps the previous chart from
                    // staying beside the new one.
                    homeScreenBinding6.rootLayout.addView(friendDashboardFragment.cachedData, layoutParams);
                    EcgChartView ecgChartView3 = friendDashboardFragment.cachedData;
                    if (ecgChartView3 != null) {
                        // The computed width is also stored on the chart itself, and invalidate
                        // then requests a redraw that can use it.
                        ecgChartView3.viewWidth = intValue;
                    }
                    if (ecgChartView3 != null) {
                        ecgChartView3.invalidate();
                    }
                    // new Handler() binds to the current thread's looper. The task therefore runs
                    // there about 100 ms after this call, once the new chart has been added to
                    // rootLayout.
                    new Handler().postDelayed(new FriendEcgScrollTask(friendDashboardFragment), 100L);
                    return;
                }
                return;
            case 2:
                BloodPressure bloodPressure = (BloodPressure) obj;
                int pressureCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                if (bloodPressure != null) {
                    HomeScreenBinding homeScreenBinding7 = friendDashboardFragment.binding;
                    if (homeScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // value1 is looked up inside the blood pressure tile's layoutData. Systolic
                    // 120 and diastolic 80 produce "120/80 mmhg".
                    View findViewById = homeScreenBinding7.layoutBP.layoutData.findViewById(R.id.value1);
                    ((TextView) findViewById).setText(bloodPressure.getSystolicBP() + "/" + bloodPressure.getDiastolicBP() + " mmhg");
                    return;
                }
                return;
            case 3:
                BloodOxygen bloodOxygen = (BloodOxygen) obj;
                int oxygenCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                if (bloodOxygen != null) {
                    HomeScreenBinding homeScreenBinding8 = friendDashboardFragment.binding;
                    if (homeScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This case writes the oxygen percentage and its age into the tile's
                    // description fields, so 98 shows as "98%". Case 4 below writes only the
                    // value2 field of the same tile.
                    homeScreenBinding8.layoutBloodOxygen.desc.setText(bloodOxygen.getOxygen() + "%");
                    HomeScreenBinding homeScreenBinding9 = friendDashboardFragment.binding;
                    if (homeScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = homeScreenBinding9.layoutBloodOxygen.tvDaysAgo;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.layoutBloodOxygen.tvDaysAgo");
                    VitalsFormatKt.setDaysAgo(textView2, bloodOxygen.getTimeStamp());
                    return;
                }
                return;
            case 4:
                BloodOxygen bloodOxygen2 = (BloodOxygen) obj;
                int oxygenValueCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                if (bloodOxygen2 != null) {
                    HomeScreenBinding homeScreenBinding10 = friendDashboardFragment.binding;
                    if (homeScreenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same blood oxygen tile as case 3, but the value goes into the value2 field
                    // inside layoutData, and no timestamp is written.
                    View findViewById2 = homeScreenBinding10.layoutBloodOxygen.layoutData.findViewById(R.id.value2);
                    ((TextView) findViewById2).setText(bloodOxygen2.getOxygen() + "%");
                    return;
                }
                return;
            case 5:
                HeartRate heartRate = (HeartRate) obj;
                int heartRateCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                if (heartRate != null) {
                    HomeScreenBinding homeScreenBinding11 = friendDashboardFragment.binding;
                    if (homeScreenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A heart rate of 72 shows as "72 bpm".
                    homeScreenBinding11.layoutHeartRate.value1.setText(heartRate.getHeartRate() + " bpm");
                    return;
                }
                return;
            case 6:
                Temperature temperature = (Temperature) obj;
                int temperatureCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                if (temperature != null) {
                    HomeScreenBinding homeScreenBinding12 = friendDashboardFragment.binding;
                    if (homeScreenBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = homeScreenBinding12.layoutTemperature.desc;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.layoutTemperature.desc");
                    // The temperature string is parsed as a float and formatted in the unit held
                    // by the view model's data source. The string must be non-null numeric text,
                    // otherwise parsing throws.
                    VitalsFormatKt.setTemperatureText(textView3, Float.parseFloat(temperature.getTemperature()), friendDashboardFragment.getViewModel().getDataSource().getTemperatureUnit());
                    HomeScreenBinding homeScreenBinding13 = friendDashboardFragment.binding;
                    if (homeScreenBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView4 = homeScreenBinding13.layoutTemperature.tvDaysAgo;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.layoutTemperature.tvDaysAgo");
                    VitalsFormatKt.setDaysAgo(textView4, temperature.getTimeStamp());
                    return;
                }
                return;
            case 7:
                Temperature temperature2 = (Temperature) obj;
                int temperatureValueCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                if (temperature2 != null) {
                    HomeScreenBinding homeScreenBinding14 = friendDashboardFragment.binding;
                    if (homeScreenBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View findViewById3 = homeScreenBinding14.layoutTemperature.layoutData.findViewById(R.id.value2);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "binding.layoutTemperature.layoutData.value2");
                    TextView textView5 = (TextView) findViewById3;
                    String temperature3 = temperature2.getTemperature();
                    // A null string is stopped by checkNotNull, which still throws, so the same
                    // non-null numeric precondition as case 6 holds here.
                    Float parsedTemperature = temperature3 != null ? Float.valueOf(Float.parseFloat(temperature3)) : null;
                    Intrinsics.checkNotNull(parsedTemperature);
                    float floatValue = parsedTemperature.floatValue();
                    // Unlike case 6, only the value2 field is written, without a timestamp.
                    VitalsFormatKt.setTemperatureText(textView5, floatValue, friendDashboardFragment.getViewModel().getDataSource().getTemperatureUnit());
                    return;
                }
                return;
            case 8:
                Respiratory respiratory = (Respiratory) obj;
                int respiratoryCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                if (respiratory != null) {
                    HomeScreenBinding homeScreenBinding15 = friendDashboardFragment.binding;
                    if (homeScreenBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View findViewById4 = homeScreenBinding15.layoutRespiratory.layoutData.findViewById(R.id.value1);
                    ((TextView) findViewById4).setText(respiratory.getRespiratoryRate() + " times/Minute");
                    return;
                }
                return;
            default:
                Sleep sleep = (Sleep) obj;
                int sleepCode = FriendDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(friendDashboardFragment, "this$0");
                if (sleep != null) {
                    HomeScreenBinding homeScreenBinding16 = friendDashboardFragment.binding;
                    if (homeScreenBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView6 = homeScreenBinding16.layoutSleep.value1;
                    Intrinsics.checkNotNullExpressionValue(textView6, "binding.layoutSleep.value1");
                    // Missing deep or light sleep values show the empty fallback in their own
                    // fields but count as "0" in the total below, so a missing value displays
                    // blank yet adds nothing.
                    String deepSleep2 = sleep.getDeepSleep();
                    if (deepSleep2 == null) {
                        deepSleep2 = "";
                    }
                    VitalsFormatKt.setDurationText(textView6, deepSleep2);
                    HomeScreenBinding homeScreenBinding17 = friendDashboardFragment.binding;
                    if (homeScreenBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView7 = homeScreenBinding17.layoutSleep.value2;
                    Intrinsics.checkNotNullExpressionValue(textView7, "binding.layoutSleep.value2");
                    String lightSleep = sleep.getLightSleep();
                    if (lightSleep != null) {
                        str = lightSleep;
                    }
                    VitalsFormatKt.setDurationText(textView7, str);
                    HomeScreenBinding homeScreenBinding18 = friendDashboardFragment.binding;
                    if (homeScreenBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView8 = homeScreenBinding18.layoutSleep.desc;
                    Intrinsics.checkNotNullExpressionValue(textView8, "binding.layoutSleep.desc");
                    String deepSleep3 = sleep.getDeepSleep();
                    if (deepSleep3 == null) {
                        deepSleep = "0";
                    } else {
                        deepSleep = deepSleep3;
                    }
                    int parseInt = Integer.parseInt(deepSleep);
                    String lightSleep2 = sleep.getLightSleep();
                    if (lightSleep2 == null) {
                        lightSleep2 = "0";
                    }
                    // The total is the integer sum of both durations, so "90" deep and "240" light
                    // give "330", formatted the same way as the individual fields. Both strings
                    // must be integer text, or parseInt throws.
                    VitalsFormatKt.setDurationText(textView8, String.valueOf(Integer.parseInt(lightSleep2) + parseInt));
                    HomeScreenBinding homeScreenBinding19 = friendDashboardFragment.binding;
                    if (homeScreenBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView9 = homeScreenBinding19.layoutSleep.tvDaysAgo;
                    Intrinsics.checkNotNullExpressionValue(textView9, "binding.layoutSleep.tvDaysAgo");
                    // The tile's age comes from the sleep record's own timestamp, as in the other
                    // tiles.
                    VitalsFormatKt.setDaysAgo(textView9, sleep.getTimeStamp());
                    return;
                }
                return;
        }
    }
}
