/*
 * One LiveData observer class drives three dashboard cards, chosen by the kind code given at
 * construction. Kind 1 renders an ECG record, kind 2 a list of temperature readings, and any other
 * kind a sleep record. Each branch casts the observed value to its own type, so the observer must
 * be registered on a LiveData of the matching type. Every branch writes into the fragment's
 * binding, which must be set before a value arrives, and the ECG branch also stores the chart it
 * builds in the fragment's captureView.
 */
package app.dashboard;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.widget.EcgChartView;
import app.databinding.HomeScreenBinding;
import app.display.VitalsFormatKt;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.model.ECGData;
import com.zalvaria.model.Sleep;
import com.zalvaria.model.Temperature;
import com.zalvaria.ui.DashboardFragment;
import com.pristyn.exact.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;

public final class DashboardDataObserver implements Observer {
    /**
     * Branch selector: 1 and 2 have named cases, and every other value takes the sleep branch.
     */
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardDataObserver(DashboardFragment dashboardFragment, int i) {
        this.kind = i;
        this.fragment = dashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        DashboardFragment dashboardFragment = this.fragment;
        switch (kind) {
            // Listed first but still runs only for kinds other than 1 and 2; a null sleep record
            // leaves the card as it was.
            default:
                Sleep sleep = (Sleep) value;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                if (sleep != null) {
                    HomeScreenBinding homeScreenBinding = dashboardFragment.binding;
                    if (homeScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = homeScreenBinding.layoutSleep.value1;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.layoutSleep.value1");
                    // A null field is passed as an empty string here, while the total below treats
                    // it as "0".
                    String deepSleep = sleep.getDeepSleep();
                    VitalsFormatKt.setDurationText(textView, deepSleep == null ? "" : deepSleep);
                    if (homeScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = homeScreenBinding.layoutSleep.value2;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.layoutSleep.value2");
                    String lightSleep = sleep.getLightSleep();
                    VitalsFormatKt.setDurationText(textView2, lightSleep == null ? "" : lightSleep);
                    if (homeScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = homeScreenBinding.layoutSleep.desc;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.layoutSleep.desc");
                    String deepSleep2 = sleep.getDeepSleep();
                    // The total is deep plus light parsed as integers, e.g. "90" and "150" give
                    // "240"; a non-numeric string throws NumberFormatException out of onChanged.
                    int parseInt2 = Integer.parseInt(deepSleep2 == null ? "0" : deepSleep2);
                    String lightSleep2 = sleep.getLightSleep();
                    VitalsFormatKt.setDurationText(textView3, String.valueOf(Integer.parseInt(lightSleep2 == null ? "0" : lightSleep2) + parseInt2));
                    if (homeScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView4 = homeScreenBinding.layoutSleep.tvDaysAgo;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.layoutSleep.tvDaysAgo");
                    long timeStamp = sleep.getTimeStamp();
                    // The record's timestamp goes to setDaysAgo for the card's age label.
                    VitalsFormatKt.setDaysAgo(textView4, timeStamp);

                    break;
                }
                break;
            case 1:
                ECGData ecgData = (ECGData) value;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // With no ECG record only the content layout's visibility changes; the HRV text
                // and any earlier chart keep their old values.
                if (ecgData == null) {
                    HomeScreenBinding emptyBinding = dashboardFragment.binding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = emptyBinding.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.layoutData");
                    view.setVisibility(8);
                }
                if (ecgData != null) {
                    HomeScreenBinding ecgBinding = dashboardFragment.binding;
                    if (ecgBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView hrvText = ecgBinding.titleText;
                    StringBuilder sb = new StringBuilder();
                    // The HRV value is appended as-is, e.g. 42 shows as "42 HRV".
                    sb.append(ecgData.getHrv());
                    sb.append(" HRV");
                    hrvText.setText(sb.toString());
                    if (ecgBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView daysAgoText = ecgBinding.footerText;
                    Intrinsics.checkNotNullExpressionValue(daysAgoText, "binding.tvDaysAgo");
                    long ecgTimeStamp = ecgData.getTimeStamp();
                    VitalsFormatKt.setDaysAgo(daysAgoText, ecgTimeStamp);
                    // ecgList is a JSON array of samples; a null or malformed string leaves the
                    // empty array, which yields a chart with no samples.
                    String ecgList = ecgData.getEcgList();
                    JSONArray array = new JSONArray();
                    if (ecgList != null) {
                        try {
                            array = new JSONArray(ecgList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    int length = array.length();
                    ArrayList arrayList = new ArrayList();
                    for (int index = 0; index < length; index++) {
                        try {
                            // Each element is read as a string and parsed as an integer; a
                            // JSONException skips only that element, but a non-integer value such
                            // as "12.5" throws NumberFormatException out of onChanged.
                            String string = array.getString(index);
                            Intrinsics.checkNotNullExpressionValue(string, "array.getString(i)");
                            arrayList.add(Integer.valueOf(Integer.parseInt(string)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // A new chart view is built for every record and stored in the fragment's
                    // captureView.
                    EcgChartView customEcgView = new EcgChartView(dashboardFragment.requireContext());
                    dashboardFragment.captureView = customEcgView;
                    customEcgView.setDatas(arrayList);
                    // Width is sample count times screen density, e.g. 500 samples at density 2.0
                    // give 1000 pixels.
                    float density = dashboardFragment.getResources().getDisplayMetrics().density;
                    Integer width = null;
                    EcgChartView currentEcgView = dashboardFragment.captureView;
                    if (currentEcgView != null) {
                        List<Integer> datas = currentEcgView.getDatas();
                        if (datas != null) {
                            width = Integer.valueOf((int) (datas.size() * density));
                        }
                    }
                    // Throws if the chart reports no data list, before anything is added to the
                    // layout.
                    Intrinsics.checkNotNull(width);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width.intValue(), -1);
                    if (ecgBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the last record's chart is shown: an earlier one is not left under it.
                    ecgBinding.rootLayout.removeAllViews();
                    ecgBinding.rootLayout.addView(customEcgView, layoutParams);
                    if (customEcgView != null) {
                        // The chart also receives the width it was laid out with; invalidate then
                        // requests a redraw with the new samples.
                        customEcgView.viewWidth = width;
                    }
                    if (customEcgView != null) {
                        customEcgView.invalidate();
                    }
                    new Handler().postDelayed(() -> { }, 100L);

                    break;
                }
                break;
            case 2:
                // The list must be non-null; an empty list leaves the whole temperature card
                // unchanged.
                List<Temperature> list = (List) value;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                if (!list.isEmpty()) {
                    Temperature temperature;
                    // latest reading by timestamp
                    Iterator<Temperature> iterator = list.iterator();
                    // With a single reading the loop never runs, so latest, minimum and maximum
                    // below are all that one reading.
                    if (iterator.hasNext()) {
                        temperature = iterator.next();
                        if (iterator.hasNext()) {
                            // Only a strictly later timestamp replaces the current pick, so on a
                            // tie the earlier list entry wins.
                            long latestTimeStamp = temperature.getTimeStamp();

                            do {
                                Temperature next = iterator.next();
                                long nextTimeStamp = next.getTimeStamp();
                                if (latestTimeStamp < nextTimeStamp) {
                                    temperature = next;
                                    latestTimeStamp = nextTimeStamp;
                                }
                            } while (iterator.hasNext());
                        }
                    } else {
                        throw new NoSuchElementException();
                    }
                    Temperature temperature2 = temperature;
                    HomeScreenBinding binding = dashboardFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView descText = binding.layoutTemperature.desc;
                    Intrinsics.checkNotNullExpressionValue(descText, "binding.layoutTemperature.desc");
                    // The text is parsed as a float; a null string fails the null check below and
                    // a non-numeric one throws NumberFormatException.
                    String temperature3 = temperature2.getTemperature();
                    Float temperatureF1 = null;
                    if (temperature3 != null) {
                        temperatureF1 = Float.parseFloat(temperature3);
                    }
                    Intrinsics.checkNotNull(temperatureF1);
                    // The unit is read from the data source for each field, so all three fields
                    // use whatever unit is stored at this moment.
                    VitalsFormatKt.setTemperatureText(descText, temperatureF1, dashboardFragment.getViewModel().getDataSource().getTemperatureUnit());
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView temperatureDaysAgo = binding.layoutTemperature.tvDaysAgo;
                    Intrinsics.checkNotNullExpressionValue(temperatureDaysAgo, "binding.layoutTemperature.tvDaysAgo");
                    long latestReadingTime = temperature2.getTimeStamp();
                    VitalsFormatKt.setDaysAgo(temperatureDaysAgo, latestReadingTime);
                    // lowest reading, compared as numbers
                    Iterator<Temperature> iterator2 = list.iterator();
                    if (iterator2.hasNext()) {
                        temperature = iterator2.next();
                        if (iterator2.hasNext()) {
                            String minTemperature = temperature.getTemperature();
                            do {
                                Temperature next2 = iterator2.next();
                                String nextTemperature = next2.getTemperature();
                                // A comparison above zero means the current minimum is larger,
                                // e.g. "36.9" then "36.4" moves the minimum to 36.4; equal values
                                // keep the first.
                                if (Float.compare(Float.parseFloat(minTemperature), Float.parseFloat(nextTemperature)) > 0) {
                                    temperature = next2;
                                    minTemperature = nextTemperature;
                                }
                            } while (iterator2.hasNext());
                        }
                    } else {
                        throw new NoSuchElementException();
                    }
                    Temperature temperature4 = temperature;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The minimum and maximum fields are found by id inside layoutData rather than
                    // through generated binding fields.
                    TextView minText = (TextView) binding.layoutTemperature.layoutData.findViewById(R.id.value1);
                    Intrinsics.checkNotNullExpressionValue(minText, "binding.layoutTemperature.layoutData.value1");
                    String temperature5 = temperature4.getTemperature();
                    Float temperatureF2 = null;
                    if (temperature5 != null) {
                        temperatureF2 = Float.parseFloat(temperature5);
                    }
                    Intrinsics.checkNotNull(temperatureF2);
                    VitalsFormatKt.setTemperatureText(minText, temperatureF2, dashboardFragment.getViewModel().getDataSource().getTemperatureUnit());
                    // highest reading, compared as numbers
                    Iterator<Temperature> iterator3 = list.iterator();
                    if (iterator3.hasNext()) {
                        temperature = iterator3.next();
                        if (iterator3.hasNext()) {
                            String maxTemperature = temperature.getTemperature();
                            do {
                                Temperature next3 = iterator3.next();
                                String nextTemperature2 = next3.getTemperature();
                                // A null temperature string in
                                // the list throws here or in the minimum loop.
                                if (Float.compare(Float.parseFloat(maxTemperature), Float.parseFloat(nextTemperature2)) < 0) {
                                    // Only a strictly larger value replaces the current maximum,
                                    // so the first of equal highest readings is kept.
                                    temperature = next3;
                                    maxTemperature = nextTemperature2;
                                }
                            } while (iterator3.hasNext());
                        }
                    } else {
                        throw new NoSuchElementException();
                    }
                    Temperature temperature6 = temperature;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView maxText = (TextView) binding.layoutTemperature.layoutData.findViewById(R.id.value2);
                    Intrinsics.checkNotNullExpressionValue(maxText, "binding.layoutTemperature.layoutData.value2");
                    String temperature7 = temperature6.getTemperature();
                    Float temperatureF3 = null;
                    if (temperature7 != null) {
                        temperatureF3 = Float.parseFloat(temperature7);
                    }
                    Intrinsics.checkNotNull(temperatureF3);
                    VitalsFormatKt.setTemperatureText(maxText, temperatureF3, dashboardFragment.getViewModel().getDataSource().getTemperatureUnit());


                }
                break;
        }
    }

}
