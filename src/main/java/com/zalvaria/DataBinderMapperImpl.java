/*
 * Resolves layout resource ids and root-view tags to the binding classes that wrap those layouts,
 * for the androidx data binding runtime. Two static tables carry the mapping: layoutIds turns a
 * layout resource id into a local index from 1 to 74, and a HashMap built on first use turns a
 * root tag of the form "layout/<name>_0" back into the resource id. getDataBinder looks up the
 * index, insists that the view carries a tag, and checks that the tag names the same layout before
 * it constructs the binding. getLayoutId runs the reverse lookup. The two tables and the switch
 * must list the same 74 layouts with the same tag strings, or a lookup ends in null, 0 or an
 * exception.
 */
package com.zalvaria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

import util.StringBuilders;

import app.databinding.ActivityItemBinding;
import app.databinding.ActivityStatsBinding;
import app.databinding.AgeSelectBinding;
import app.databinding.AiDiagnosisBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.AlarmItemBinding;
import app.databinding.AlarmToggleItemBinding;
import app.databinding.CameraCaptureBinding;
import app.databinding.CancelConfirmBinding;
import app.databinding.CancelDialogBinding;
import app.databinding.ChartListBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.DashBoardBinding;
import app.databinding.DashboardFragmentBinding;
import app.databinding.DeviceSearchBinding;
import app.databinding.DeviceSettingsBinding;
import app.databinding.DurationDialogBinding;
import app.databinding.EcgBinding;
import app.databinding.EcgBinding2;
import app.databinding.EcgResultBinding;
import app.databinding.EmptyBinding;
import app.databinding.FindWatchBinding;
import app.databinding.FriendItemBinding;
import app.databinding.FriendListBinding;
import app.databinding.FriendListBinding2;
import app.databinding.FriendRequestBinding;
import app.databinding.GenderDialogBinding;
import app.databinding.GuestDetailsBinding;
import app.databinding.HeartRateBinding;
import app.databinding.HeartRateChartBinding2;
import app.databinding.HeartRateChartLandscapeBinding;
import app.databinding.IntensityPickerBinding;
import app.databinding.ListBinding;
import app.databinding.LoginMobileBinding;
import app.databinding.LottieImageBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MeasureRrBinding;
import app.databinding.MobileNumberBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.ParamItemBinding;
import app.databinding.ParamItemBinding2;
import app.databinding.PhotoPickerDialogBinding;
import app.databinding.PlainLayoutBinding;
import app.databinding.PleaseSelectDialogBinding;
import app.databinding.PermissionsBinding;
import app.databinding.ProgressBinding;
import app.databinding.ReminderSettingsBinding;
import app.databinding.RecordDetailBinding;
import app.databinding.RepeatGenderBinding;
import app.databinding.RespiratoryRateBinding;
import app.databinding.RunningMapBinding;
import app.databinding.SelectDialogBinding;
import app.databinding.SelectionDialogBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShareFeedbackBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SleepChartBinding;
import app.databinding.SpeedBinding;
import app.databinding.SportsMapBinding;
import app.databinding.SportsTypeItemBinding;
import app.databinding.StartRunningBinding;
import app.databinding.StartStopBinding;
import app.databinding.StepsSummaryBinding;
import app.databinding.TempAlarmBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.UnitSelectionBinding;
import app.databinding.UserProfileBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.WatchVitalsBinding;
import app.databinding.WeekdayScheduleBinding;
import app.databinding.WebPageBinding;
import app.databinding.WheelPickerBinding;
import app.databinding.WheelTimeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers one lookup and keeps no per-call state. All lookups read static
 * tables that are filled in static initializers and are not written anywhere else in this class,
 * so calls may come in any order and any number of times.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(74);

  static {
    // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so
    // getDataBinder can treat 0 as "not one of these layouts". A new layout must take an unused
    // index above 0 and gain both a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    layoutIds.put(R.layout.activities_layout_cell, 1);
    layoutIds.put(R.layout.activity_dash_board, 2);
    layoutIds.put(R.layout.activity_ecg, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_map_fragment, 5);
    layoutIds.put(R.layout.activity_splash, 6);
    layoutIds.put(R.layout.activity_sport_type_cell, 7);
    layoutIds.put(R.layout.age_select_bottom_sheet_dialog, 8);
    // This entry breaks the alphabetical order of its neighbours, yet its index 9 still matches
    // case 9 below. The order of the put calls has no effect; what matters is that each index is
    // unique and agrees with its case.
    layoutIds.put(R.layout.zalvaria_progress, 9);
    layoutIds.put(R.layout.bottom_sheet_set_age, 10);
    layoutIds.put(R.layout.camera_bottom_sheet_dialog_layout, 11);
    layoutIds.put(R.layout.dashboard_item_card, 12);
    layoutIds.put(R.layout.delete_phone_number_layout, 13);
    layoutIds.put(R.layout.disconnect_bottom_sheet_dialog_layout, 14);
    layoutIds.put(R.layout.ecg_ai_param_item, 15);
    layoutIds.put(R.layout.ecg_past_record_item, 16);
    layoutIds.put(R.layout.error_layout, 17);
    layoutIds.put(R.layout.fragment_acg_ai_diagnosis, 18);
    layoutIds.put(R.layout.fragment_acounts, 19);
    layoutIds.put(R.layout.fragment_activities, 20);
    layoutIds.put(R.layout.fragment_add_friend, 21);
    layoutIds.put(R.layout.fragment_alarm_clock, 22);
    layoutIds.put(R.layout.fragment_blood_oxygen, 23);
    layoutIds.put(R.layout.fragment_blood_pressure, 24);
    layoutIds.put(R.layout.fragment_dangerous_alarm, 25);
    layoutIds.put(R.layout.fragment_dashboard, 26);
    layoutIds.put(R.layout.fragment_ecg_detection, 27);
    layoutIds.put(R.layout.fragment_ecg_past_records, 28);
    layoutIds.put(R.layout.fragment_enter_number, 29);
    layoutIds.put(R.layout.fragment_enter_otp, 30);
    layoutIds.put(R.layout.fragment_find_device, 31);
    layoutIds.put(R.layout.fragment_guest_user, 32);
    layoutIds.put(R.layout.fragment_guest_user_setting, 33);
    layoutIds.put(R.layout.fragment_heart_rate, 34);
    layoutIds.put(R.layout.fragment_my_device, 35);
    layoutIds.put(R.layout.fragment_preview_camera, 36);
    layoutIds.put(R.layout.fragment_respiratory_rate, 37);
    layoutIds.put(R.layout.fragment_screen_intencity, 38);
    layoutIds.put(R.layout.fragment_search_device, 39);
    layoutIds.put(R.layout.fragment_sentary_remind, 40);
    layoutIds.put(R.layout.fragment_share_feedback, 41);
    layoutIds.put(R.layout.fragment_shop, 42);
    layoutIds.put(R.layout.fragment_sleep, 43);
    layoutIds.put(R.layout.fragment_social, 44);
    layoutIds.put(R.layout.fragment_steps, 45);
    layoutIds.put(R.layout.fragment_temp_alarm, 46);
    layoutIds.put(R.layout.fragment_tempearture, 47);
    layoutIds.put(R.layout.fragment_unit_setting, 48);
    layoutIds.put(R.layout.fragment_web_view, 49);
    layoutIds.put(R.layout.fragment_week, 50);
    layoutIds.put(R.layout.friend_list_cell, 51);
    layoutIds.put(R.layout.gender_bottom_sheet_dialog, 52);
    layoutIds.put(R.layout.item_date, 53);
    layoutIds.put(R.layout.item_layout_age, 54);
    layoutIds.put(R.layout.item_layout_alarm_clock, 55);
    layoutIds.put(R.layout.item_layout_guest_user, 56);
    layoutIds.put(R.layout.item_measure_bp, 57);
    layoutIds.put(R.layout.item_measure_rr, 58);
    layoutIds.put(R.layout.item_measure_time, 59);
    layoutIds.put(R.layout.item_steps, 60);
    layoutIds.put(R.layout.layout_createrofile, 61);
    layoutIds.put(R.layout.layout_dont_distrub, 62);
    layoutIds.put(R.layout.layout_guest_user, 63);
    layoutIds.put(R.layout.layout_height_bottom_sheet_dialog, 64);
    layoutIds.put(R.layout.layout_my_device, 65);
    layoutIds.put(R.layout.layout_my_device_bottom_sheet_dialog, 66);
    layoutIds.put(R.layout.layout_time_bottom_sheet_dialog, 67);
    layoutIds.put(R.layout.new_friend_request_fragment, 68);
    layoutIds.put(R.layout.new_friend_request_item_layout, 69);
    layoutIds.put(R.layout.permission_disclosure_layout, 70);
    layoutIds.put(R.layout.remind_bottom_sheet_dialog_layout, 71);
    layoutIds.put(R.layout.sport_fragment_layout, 72);
    layoutIds.put(R.layout.wearing_position_bottom_sheet_layout, 73);
    // Index 74 is the highest, and the constructor capacity of 74 equals the number of entries, so
    // the array starts out large enough for all of them.
    layoutIds.put(R.layout.wheel, 74);
  }

  /**
   * Returns a list with one element, the mapper of the data binding library's base adapters
   * module, sized for exactly that one entry. The data binding runtime consults dependency mappers
   * alongside this one, so a layout id or tag that this class answers with null or 0 may still be
   * answered there.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is first narrowed to a local index.
   * The view's tag must then be non-null and equal the tag expected for that layout before the
   * matching binding class is constructed from the component and the view. For a layout id that is
   * not in layoutIds, the method returns null without reading the tag, so a view from another
   * layout is never rejected here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, the default of SparseIntArray.get. For example, a layout id that
    // this table does not list gives 0 and goes straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored index is at least 1, so this test works as the membership check for the table.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared only in the selected case; every case expects the form
      // "layout/<name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag fails hard instead of returning null, which keeps
        // an untagged view distinct from an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, construct the binding on a match, throw
      // otherwise. No case falls through to the next. The class chosen for an index often does not
      // share the layout's name, so make changes by index rather than by guessing from names.
      switch(localizedLayoutId) {
        case  1: {
          // Example: a view from activities_layout_cell has layout id
          // R.layout.activities_layout_cell, which layoutIds maps to 1. With the tag
          // "layout/activities_layout_cell_0" this case returns a new ActivityItemBinding. equals
          // is called on the literal, so a tag that is not a String fails the match and reaches
          // the throw below instead of causing a ClassCastException.
          if ("layout/activities_layout_cell_0".equals(tag)) {
            return new ActivityItemBinding(component, view);
          }
          // Reached when the tag is present but belongs to another layout, for instance
          // "layout/activity_main_0" on a view looked up under index 1. The received tag is passed
          // into the message so the mismatch can be traced.
          throw new IllegalArgumentException(StringBuilders.concat("The tag for activities_layout_cell is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new DashBoardBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_dash_board is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_ecg_0".equals(tag)) {
            // EcgBinding belongs to index 3 only; the similarly named EcgBinding2 is the class for
            // fragment_acg_ai_diagnosis at index 18.
            return new EcgBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_ecg is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_map_fragment_0".equals(tag)) {
            // Index 5 pairs the map fragment layout with SpeedBinding. The other map-related
            // classes go elsewhere: SportsMapBinding to index 20 and RunningMapBinding to index
            // 72.
            return new SpeedBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_map_fragment is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_splash_0".equals(tag)) {
            // The splash layout binds to LottieImageBinding; no other case constructs that class.
            return new LottieImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_sport_type_cell_0".equals(tag)) {
            return new SportsTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for activity_sport_type_cell is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/age_select_bottom_sheet_dialog_0".equals(tag)) {
            // SelectDialogBinding is the class for the age selection dialog. AgeSelectBinding
            // belongs to item_layout_age at index 54, SelectionDialogBinding to index 64 and
            // PleaseSelectDialogBinding to index 66, so these four similar names must not be
            // swapped.
            return new SelectDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for age_select_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/zalvaria_progress_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for zalvaria_progress is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/bottom_sheet_set_age_0".equals(tag)) {
            return new WheelPickerBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for bottom_sheet_set_age is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/camera_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new PhotoPickerDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for camera_bottom_sheet_dialog_layout is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/dashboard_item_card_0".equals(tag)) {
            // ParamItemBinding2 is the class for dashboard_item_card. ParamItemBinding, without
            // the suffix, is the class for ecg_ai_param_item at index 15.
            return new ParamItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for dashboard_item_card is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/delete_phone_number_layout_0".equals(tag)) {
            // ConfirmDialogBinding serves the delete-phone-number layout. ConfirmDialogBinding2 is
            // an unrelated pairing for remind_bottom_sheet_dialog_layout at index 71.
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for delete_phone_number_layout is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/disconnect_bottom_sheet_dialog_layout_0".equals(tag)) {
            // CancelConfirmBinding is for the disconnect dialog. CancelDialogBinding belongs to
            // wearing_position_bottom_sheet_layout at index 73.
            return new CancelConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for disconnect_bottom_sheet_dialog_layout is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/ecg_ai_param_item_0".equals(tag)) {
            return new ParamItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for ecg_ai_param_item is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/ecg_past_record_item_0".equals(tag)) {
            return new AiDiagnosisBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for ecg_past_record_item is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/error_layout_0".equals(tag)) {
            return new ActionButtonsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for error_layout is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_acg_ai_diagnosis_0".equals(tag)) {
            return new EcgBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_acg_ai_diagnosis is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_acounts_0".equals(tag)) {
            // The accounts layout maps to EmptyBinding, whatever that layout holds.
            return new EmptyBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_acounts is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_activities_0".equals(tag)) {
            return new SportsMapBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_activities is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_add_friend_0".equals(tag)) {
            return new MobileNumberBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_add_friend is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_alarm_clock_0".equals(tag)) {
            // The alarm clock fragment binds to RepeatGenderBinding. AlarmItemBinding is the class
            // for the alarm list item at index 55, and AlarmToggleItemBinding for
            // fragment_dangerous_alarm at index 25.
            return new RepeatGenderBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_alarm_clock is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_blood_oxygen_0".equals(tag)) {
            return new ChartListBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_blood_oxygen is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_blood_pressure_0".equals(tag)) {
            return new RecordDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_blood_pressure is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_dangerous_alarm_0".equals(tag)) {
            return new AlarmToggleItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_dangerous_alarm is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            // DashboardFragmentBinding is the class for fragment_dashboard. DashBoardBinding,
            // differing only in case and suffix, is for activity_dash_board at index 2.
            return new DashboardFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_dashboard is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_ecg_detection_0".equals(tag)) {
            return new EcgResultBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_ecg_detection is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_ecg_past_records_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_ecg_past_records is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_enter_number_0".equals(tag)) {
            return new LoginMobileBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_enter_number is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_enter_otp_0".equals(tag)) {
            return new OtpVerifyBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_enter_otp is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_find_device_0".equals(tag)) {
            return new FindWatchBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_find_device is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_guest_user_0".equals(tag)) {
            return new GuestDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_guest_user is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_guest_user_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_guest_user_setting is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_heart_rate_0".equals(tag)) {
            // fragment_heart_rate uses HeartRateChartBinding2. HeartRateBinding is the class for
            // item_measure_bp at index 57, and HeartRateChartLandscapeBinding for
            // fragment_tempearture at index 47.
            return new HeartRateChartBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_heart_rate is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_my_device_0".equals(tag)) {
            // fragment_my_device binds to StartRunningBinding. DeviceSettingsBinding is the class
            // for layout_my_device at index 65, so the two my_device layouts use different
            // classes.
            return new StartRunningBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_my_device is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_preview_camera_0".equals(tag)) {
            return new CameraCaptureBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_preview_camera is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/fragment_respiratory_rate_0".equals(tag)) {
            return new RespiratoryRateBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_respiratory_rate is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_screen_intencity_0".equals(tag)) {
            return new IntensityPickerBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_screen_intencity is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_search_device_0".equals(tag)) {
            return new DeviceSearchBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_search_device is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/fragment_sentary_remind_0".equals(tag)) {
            return new ReminderSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_sentary_remind is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_share_feedback_0".equals(tag)) {
            return new ShareFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_share_feedback is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_shop is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/fragment_sleep_0".equals(tag)) {
            return new SleepChartBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_sleep is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/fragment_social_0".equals(tag)) {
            // fragment_social uses FriendListBinding2. FriendListBinding is the class for
            // new_friend_request_fragment at index 68, and FriendItemBinding for friend_list_cell
            // at index 51.
            return new FriendListBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_social is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/fragment_steps_0".equals(tag)) {
            return new ActivityStatsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_steps is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/fragment_temp_alarm_0".equals(tag)) {
            return new TempAlarmBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_temp_alarm is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/fragment_tempearture_0".equals(tag)) {
            // The temperature fragment binds to HeartRateChartLandscapeBinding, a class name that
            // does not follow the layout name.
            return new HeartRateChartLandscapeBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_tempearture is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/fragment_unit_setting_0".equals(tag)) {
            return new UnitSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_unit_setting is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_web_view is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/fragment_week_0".equals(tag)) {
            return new WeekdayScheduleBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for fragment_week is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/friend_list_cell_0".equals(tag)) {
            return new FriendItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for friend_list_cell is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/gender_bottom_sheet_dialog_0".equals(tag)) {
            return new GenderDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for gender_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/item_date_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for item_date is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/item_layout_age_0".equals(tag)) {
            return new AgeSelectBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for item_layout_age is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/item_layout_alarm_clock_0".equals(tag)) {
            return new AlarmItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for item_layout_alarm_clock is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/item_layout_guest_user_0".equals(tag)) {
            // UserProfileBinding is for the guest user list item. UserProfileBinding2 is the class
            // for layout_createrofile at index 61, and PlainLayoutBinding for layout_guest_user at
            // index 63.
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for item_layout_guest_user is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/item_measure_bp_0".equals(tag)) {
            // item_measure_bp binds to HeartRateBinding, while item_measure_rr at index 58 has its
            // own MeasureRrBinding.
            return new HeartRateBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for item_measure_bp is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/item_measure_rr_0".equals(tag)) {
            return new MeasureRrBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for item_measure_rr is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/item_measure_time_0".equals(tag)) {
            return new WatchVitalsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for item_measure_time is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/item_steps_0".equals(tag)) {
            return new StepsSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for item_steps is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/layout_createrofile_0".equals(tag)) {
            return new UserProfileBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for layout_createrofile is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/layout_dont_distrub_0".equals(tag)) {
            return new StartStopBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for layout_dont_distrub is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/layout_guest_user_0".equals(tag)) {
            return new PlainLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for layout_guest_user is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/layout_height_bottom_sheet_dialog_0".equals(tag)) {
            return new SelectionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for layout_height_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/layout_my_device_0".equals(tag)) {
            return new DeviceSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for layout_my_device is invalid. Received: ", tag));
        }
        case  66: {
          if ("layout/layout_my_device_bottom_sheet_dialog_0".equals(tag)) {
            return new PleaseSelectDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for layout_my_device_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  67: {
          if ("layout/layout_time_bottom_sheet_dialog_0".equals(tag)) {
            return new DurationDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for layout_time_bottom_sheet_dialog is invalid. Received: ", tag));
        }
        case  68: {
          if ("layout/new_friend_request_fragment_0".equals(tag)) {
            return new FriendListBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for new_friend_request_fragment is invalid. Received: ", tag));
        }
        case  69: {
          if ("layout/new_friend_request_item_layout_0".equals(tag)) {
            return new FriendRequestBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for new_friend_request_item_layout is invalid. Received: ", tag));
        }
        case  70: {
          if ("layout/permission_disclosure_layout_0".equals(tag)) {
            return new PermissionsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for permission_disclosure_layout is invalid. Received: ", tag));
        }
        case  71: {
          if ("layout/remind_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for remind_bottom_sheet_dialog_layout is invalid. Received: ", tag));
        }
        case  72: {
          if ("layout/sport_fragment_layout_0".equals(tag)) {
            return new RunningMapBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for sport_fragment_layout is invalid. Received: ", tag));
        }
        case  73: {
          if ("layout/wearing_position_bottom_sheet_layout_0".equals(tag)) {
            // This layout uses CancelDialogBinding, not CancelConfirmBinding from index 14.
            return new CancelDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for wearing_position_bottom_sheet_layout is invalid. Received: ", tag));
        }
        case  74: {
          // Index 74 is the last case. An index present in layoutIds but with no case here would
          // leave the switch and reach return null, so the table and the switch must grow
          // together.
          if ("layout/wheel_0".equals(tag)) {
            return new WheelTimeBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilders.concat("The tag for wheel is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for a layout id missing from layoutIds, because every case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Array form of the lookup, in which only the first view's tag is examined. No switch follows
   * the tag check, so a tagged array for a listed layout also yields null, just like an unknown
   * layout. The only other outcome is the RuntimeException for a missing tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, before any lookup, so views[0] is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view form: 0 means the layout is not listed, and then the tag
    // is never read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view form, so callers see one failure for
        // an untagged root in either form.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, including a tagged first view of a listed
    // layout.
    return null;
  }

  /**
   * Returns the layout id for a root tag of the form "layout/<name>_0", or 0 for a tag that is
   * null or names no layout of this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map lookup keeps the result 0 without relying on how the map treats a
    // null key.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is first touched here, so its 74-entry table is built on the first call
    // with a non-null tag rather than when this class loads. Example: "layout/wheel_0" gives
    // R.layout.wheel, which layoutIds in turn maps to index 74.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing key. Testing for that before unboxing avoids a
    // NullPointerException and turns any unlisted tag, such as "layout/wheel_1", into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No layout of this module declares variables, so only the "_all" id has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so 0 gives "_all" and any other id
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the id-to-name table. As a nested class, its static block runs on first access,
   * which is the first call of convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so it is the only id for which a name is returned.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of layoutIds, keyed by root tag. It must hold the same 74 layouts, each under the
   * exact tag string that its case in getDataBinder compares with; otherwise getLayoutId and
   * getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 74 up to a table of 128 buckets. At the default load factor of
     * 0.75 that table resizes only above 96 entries, so all 74 fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal that the matching
      // case compares with. Changing one without the other makes that layout's binding throw
      // IllegalArgumentException, or makes getLayoutId return 0.
      sKeys.put("layout/activities_layout_cell_0", R.layout.activities_layout_cell);
      sKeys.put("layout/activity_dash_board_0", R.layout.activity_dash_board);
      sKeys.put("layout/activity_ecg_0", R.layout.activity_ecg);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_fragment_0", R.layout.activity_map_fragment);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sport_type_cell_0", R.layout.activity_sport_type_cell);
      sKeys.put("layout/age_select_bottom_sheet_dialog_0", R.layout.age_select_bottom_sheet_dialog);
      // This entry sits in the same out-of-order position as in layoutIds. HashMap ignores
      // insertion order, so its place in this list has no effect.
      sKeys.put("layout/zalvaria_progress_0", R.layout.zalvaria_progress);
      sKeys.put("layout/bottom_sheet_set_age_0", R.layout.bottom_sheet_set_age);
      sKeys.put("layout/camera_bottom_sheet_dialog_layout_0", R.layout.camera_bottom_sheet_dialog_layout);
      sKeys.put("layout/dashboard_item_card_0", R.layout.dashboard_item_card);
      sKeys.put("layout/delete_phone_number_layout_0", R.layout.delete_phone_number_layout);
      sKeys.put("layout/disconnect_bottom_sheet_dialog_layout_0", R.layout.disconnect_bottom_sheet_dialog_layout);
      sKeys.put("layout/ecg_ai_param_item_0", R.layout.ecg_ai_param_item);
      sKeys.put("layout/ecg_past_record_item_0", R.layout.ecg_past_record_item);
      sKeys.put("layout/error_layout_0", R.layout.error_layout);
      sKeys.put("layout/fragment_acg_ai_diagnosis_0", R.layout.fragment_acg_ai_diagnosis);
      sKeys.put("layout/fragment_acounts_0", R.layout.fragment_acounts);
      sKeys.put("layout/fragment_activities_0", R.layout.fragment_activities);
      sKeys.put("layout/fragment_add_friend_0", R.layout.fragment_add_friend);
      sKeys.put("layout/fragment_alarm_clock_0", R.layout.fragment_alarm_clock);
      sKeys.put("layout/fragment_blood_oxygen_0", R.layout.fragment_blood_oxygen);
      sKeys.put("layout/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_dangerous_alarm_0", R.layout.fragment_dangerous_alarm);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_ecg_detection_0", R.layout.fragment_ecg_detection);
      sKeys.put("layout/fragment_ecg_past_records_0", R.layout.fragment_ecg_past_records);
      sKeys.put("layout/fragment_enter_number_0", R.layout.fragment_enter_number);
      sKeys.put("layout/fragment_enter_otp_0", R.layout.fragment_enter_otp);
      sKeys.put("layout/fragment_find_device_0", R.layout.fragment_find_device);
      sKeys.put("layout/fragment_guest_user_0", R.layout.fragment_guest_user);
      sKeys.put("layout/fragment_guest_user_setting_0", R.layout.fragment_guest_user_setting);
      sKeys.put("layout/fragment_heart_rate_0", R.layout.fragment_heart_rate);
      sKeys.put("layout/fragment_my_device_0", R.layout.fragment_my_device);
      sKeys.put("layout/fragment_preview_camera_0", R.layout.fragment_preview_camera);
      sKeys.put("layout/fragment_respiratory_rate_0", R.layout.fragment_respiratory_rate);
      sKeys.put("layout/fragment_screen_intencity_0", R.layout.fragment_screen_intencity);
      sKeys.put("layout/fragment_search_device_0", R.layout.fragment_search_device);
      sKeys.put("layout/fragment_sentary_remind_0", R.layout.fragment_sentary_remind);
      sKeys.put("layout/fragment_share_feedback_0", R.layout.fragment_share_feedback);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_sleep_0", R.layout.fragment_sleep);
      sKeys.put("layout/fragment_social_0", R.layout.fragment_social);
      sKeys.put("layout/fragment_steps_0", R.layout.fragment_steps);
      sKeys.put("layout/fragment_temp_alarm_0", R.layout.fragment_temp_alarm);
      sKeys.put("layout/fragment_tempearture_0", R.layout.fragment_tempearture);
      sKeys.put("layout/fragment_unit_setting_0", R.layout.fragment_unit_setting);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_week_0", R.layout.fragment_week);
      sKeys.put("layout/friend_list_cell_0", R.layout.friend_list_cell);
      sKeys.put("layout/gender_bottom_sheet_dialog_0", R.layout.gender_bottom_sheet_dialog);
      sKeys.put("layout/item_date_0", R.layout.item_date);
      sKeys.put("layout/item_layout_age_0", R.layout.item_layout_age);
      sKeys.put("layout/item_layout_alarm_clock_0", R.layout.item_layout_alarm_clock);
      sKeys.put("layout/item_layout_guest_user_0", R.layout.item_layout_guest_user);
      sKeys.put("layout/item_measure_bp_0", R.layout.item_measure_bp);
      sKeys.put("layout/item_measure_rr_0", R.layout.item_measure_rr);
      sKeys.put("layout/item_measure_time_0", R.layout.item_measure_time);
      sKeys.put("layout/item_steps_0", R.layout.item_steps);
      sKeys.put("layout/layout_createrofile_0", R.layout.layout_createrofile);
      sKeys.put("layout/layout_dont_distrub_0", R.layout.layout_dont_distrub);
      sKeys.put("layout/layout_guest_user_0", R.layout.layout_guest_user);
      sKeys.put("layout/layout_height_bottom_sheet_dialog_0", R.layout.layout_height_bottom_sheet_dialog);
      sKeys.put("layout/layout_my_device_0", R.layout.layout_my_device);
      sKeys.put("layout/layout_my_device_bottom_sheet_dialog_0", R.layout.layout_my_device_bottom_sheet_dialog);
      sKeys.put("layout/layout_time_bottom_sheet_dialog_0", R.layout.layout_time_bottom_sheet_dialog);
      sKeys.put("layout/new_friend_request_fragment_0", R.layout.new_friend_request_fragment);
      sKeys.put("layout/new_friend_request_item_layout_0", R.layout.new_friend_request_item_layout);
      sKeys.put("layout/permission_disclosure_layout_0", R.layout.permission_disclosure_layout);
      sKeys.put("layout/remind_bottom_sheet_dialog_layout_0", R.layout.remind_bottom_sheet_dialog_layout);
      sKeys.put("layout/sport_fragment_layout_0", R.layout.sport_fragment_layout);
      sKeys.put("layout/wearing_position_bottom_sheet_layout_0", R.layout.wearing_position_bottom_sheet_layout);
      // Last entry. A layout added to layoutIds needs its tag added here too, or getLayoutId
      // returns 0 for it even though getDataBinder knows it.
      sKeys.put("layout/wheel_0", R.layout.wheel);
    }
  }
}
