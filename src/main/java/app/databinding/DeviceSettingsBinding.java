/*
 * Binds a layout made of many similar rows, each with a layout, icons, text and a separator-style
 * view, to the view fields of its base binding, and declares no data variables. The public
 * constructor runs mapBindings over the view tree into an 89-slot array indexed by the static id
 * table. The private constructor hands 22 of those slots to the base binding in the base's
 * parameter order, casting each one to its expected type. The remaining slots are only cast, so a
 * type mismatch in the layout fails at construction with a ClassCastException. Afterwards
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalvaria.util.BatteryProgress;
import com.pristyn.exact.R;

public final class DeviceSettingsBinding extends BatteryStatusBinding {
    /**
     * Static and filled once by the static initializer below, so every instance shares the same
     * id-to-slot mapping; slots 1 to 88 are each used once, and slot 0 is left for the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * A nonzero value means bindings are pending; every read and write in this class happens under
     * the instance monitor.
     */
    public long dirtyFlags;

    public DeviceSettingsBinding(DataBindingComponent __bindingComponent, View root) {
        // 89 slots: the root at 0 plus 88 ids, and the size must stay one above the highest index
        // in the table.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 89, null, viewIdIndex));
    }

    private DeviceSettingsBinding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first, slot 24, is
        // the view with id alarm_clock_layout, and slot 5, id progress, must be a BatteryProgress.
        // Reordering these casts changes which base field receives which view.
        super(__bindingComponent, root, (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[80], (ConstraintLayout) bindings[70], (ConstraintLayout) bindings[41], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[46], (BatteryProgress) bindings[5], (ConstraintLayout) bindings[75], (ConstraintLayout) bindings[64], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[85], (ConstraintLayout) bindings[35], (TextView) bindings[6], (TextView) bindings[32], (TextView) bindings[49], (SwitchCompat) bindings[55], (TextView) bindings[67], (TextView) bindings[38], (TextView) bindings[11], (TextView) bindings[61], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[58]);
        // With all bits set, everything is marked dirty until invalidateAll below narrows the flag
        // to 1; either value makes hasPendingBindings return true.
        this.dirtyFlags = -1L;
        // Views without a field in the base binding; only their types are checked.
        ImageView imageView = (ImageView) bindings[4];
        // Slot 1 is the view with id device_layout; like slots 14 and 52 below, it is a
        // ConstraintLayout that the base binding does not receive.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        ImageView imageView2 = (ImageView) bindings[25];
        ImageView imageView3 = (ImageView) bindings[12];
        ImageView imageView4 = (ImageView) bindings[17];
        ImageView imageView5 = (ImageView) bindings[68];
        ImageView imageView6 = (ImageView) bindings[73];
        ImageView imageView7 = (ImageView) bindings[78];
        ImageView imageView8 = (ImageView) bindings[88];
        ImageView imageView9 = (ImageView) bindings[83];
        ImageView imageView10 = (ImageView) bindings[22];
        ImageView imageView11 = (ImageView) bindings[27];
        ImageView imageView12 = (ImageView) bindings[33];
        ImageView imageView13 = (ImageView) bindings[39];
        ImageView imageView14 = (ImageView) bindings[44];
        ImageView imageView15 = (ImageView) bindings[50];
        ImageView imageView16 = (ImageView) bindings[56];
        ImageView imageView17 = (ImageView) bindings[62];
        ImageView imageView18 = (ImageView) bindings[2];
        ImageView imageView19 = (ImageView) bindings[81];
        ImageView imageView20 = (ImageView) bindings[71];
        ImageView imageView21 = (ImageView) bindings[42];
        ImageView imageView22 = (ImageView) bindings[30];
        ImageView imageView23 = (ImageView) bindings[47];
        ImageView imageView24 = (ImageView) bindings[15];
        ImageView imageView25 = (ImageView) bindings[53];
        ImageView imageView26 = (ImageView) bindings[76];
        ImageView imageView27 = (ImageView) bindings[65];
        ImageView imageView28 = (ImageView) bindings[20];
        ImageView imageView29 = (ImageView) bindings[86];
        ImageView imageView30 = (ImageView) bindings[36];
        ImageView imageView31 = (ImageView) bindings[9];
        ImageView imageView32 = (ImageView) bindings[59];
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[14];
        ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[52];
        // These locals go out of scope when the constructor ends, so this binding keeps no
        // reference to these text views.
        TextView textView = (TextView) bindings[26];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[82];
        TextView textView5 = (TextView) bindings[72];
        TextView textView6 = (TextView) bindings[43];
        TextView textView7 = (TextView) bindings[31];
        TextView textView8 = (TextView) bindings[48];
        TextView textView9 = (TextView) bindings[16];
        TextView textView10 = (TextView) bindings[54];
        TextView textView11 = (TextView) bindings[77];
        TextView textView12 = (TextView) bindings[66];
        TextView textView13 = (TextView) bindings[21];
        TextView textView14 = (TextView) bindings[87];
        TextView textView15 = (TextView) bindings[37];
        TextView textView16 = (TextView) bindings[10];
        TextView textView17 = (TextView) bindings[60];
        // Slots 7, 13, 18 and the rest here map to ids named view, view1, view2 and so on; casting
        // them to View accepts any view class.
        View view = (View) bindings[7];
        View view2 = (View) bindings[13];
        View view3 = (View) bindings[63];
        View view4 = (View) bindings[69];
        View view5 = (View) bindings[74];
        View view6 = (View) bindings[79];
        View view7 = (View) bindings[84];
        View view8 = (View) bindings[18];
        View view9 = (View) bindings[28];
        View view10 = (View) bindings[23];
        View view11 = (View) bindings[34];
        View view12 = (View) bindings[40];
        View view13 = (View) bindings[45];
        View view14 = (View) bindings[51];
        View view15 = (View) bindings[57];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding, the tag the data binding
        // library reads to find an existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        // This runs last, so the rebind is requested only after every field and tag above is in
        // place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting exactly 1 rather than -1 is enough, because hasPendingBindings only tests for
        // nonzero.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the synchronized block, so the lock is not held while the
        // library schedules the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or observed fields, clearing the flag is the whole rebind; no view
            // is written.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Slot numbers here must match the casts in the constructor; if an id moves to another
        // slot without its cast moving too, the constructor casts a different view.
        viewIdIndex.put(R.id.device_layout, 1);
        viewIdIndex.put(R.id.mg_device_status, 2);
        viewIdIndex.put(R.id.tv_device_status, 3);
        viewIdIndex.put(R.id.battery, 4);
        viewIdIndex.put(R.id.progress, 5);
        viewIdIndex.put(R.id.tv_device_battery, 6);
        viewIdIndex.put(R.id.view, 7);
        viewIdIndex.put(R.id.watch_faces_layout, 8);
        viewIdIndex.put(R.id.mg_watch_status, 9);
        viewIdIndex.put(R.id.tv_watch_status, 10);
        viewIdIndex.put(R.id.tv_watch_faces, 11);
        viewIdIndex.put(R.id.mg_arrow, 12);
        viewIdIndex.put(R.id.view1, 13);
        viewIdIndex.put(R.id.notification_layout, 14);
        viewIdIndex.put(R.id.mg_notification_status, 15);
        viewIdIndex.put(R.id.tv_notifica_status, 16);
        viewIdIndex.put(R.id.mg_arrow1, 17);
        viewIdIndex.put(R.id.view2, 18);
        viewIdIndex.put(R.id.sedentary_layout, 19);
        viewIdIndex.put(R.id.mg_sedentary_status, 20);
        viewIdIndex.put(R.id.tv_sedentary_status, 21);
        viewIdIndex.put(R.id.mg_arrow2, 22);
        viewIdIndex.put(R.id.view4, 23);
        // Each row's ids take consecutive slots: the alarm-clock row is slots 24 to 28 (layout,
        // status icon, status text, arrow, view3), and only the layout at 24 reaches the base
        // binding.
        viewIdIndex.put(R.id.alarm_clock_layout, 24);
        viewIdIndex.put(R.id.mg_alarm_clock_status, 25);
        viewIdIndex.put(R.id.tv_alarm_clock_status, 26);
        viewIdIndex.put(R.id.mg_arrow3, 27);
        viewIdIndex.put(R.id.view3, 28);
        viewIdIndex.put(R.id.health_monitoring_layout, 29);
        viewIdIndex.put(R.id.mg_health_monitoring_status, 30);
        viewIdIndex.put(R.id.tv_health_monitoring_status, 31);
        viewIdIndex.put(R.id.tv_health_monitoring_faces, 32);
        viewIdIndex.put(R.id.mg_arrow4, 33);
        viewIdIndex.put(R.id.view5, 34);
        viewIdIndex.put(R.id.temp_alarm_layout, 35);
        viewIdIndex.put(R.id.mg_temp_alarm_status, 36);
        viewIdIndex.put(R.id.tv_temp_alarm_status, 37);
        viewIdIndex.put(R.id.tv_temp_alarm, 38);
        viewIdIndex.put(R.id.mg_arrow5, 39);
        viewIdIndex.put(R.id.view6, 40);
        viewIdIndex.put(R.id.find_device_layout, 41);
        viewIdIndex.put(R.id.mg_find_device_status, 42);
        viewIdIndex.put(R.id.tv_find_device_status, 43);
        viewIdIndex.put(R.id.mg_arrow6, 44);
        viewIdIndex.put(R.id.view7, 45);
        viewIdIndex.put(R.id.heart_rate_alarm_layout, 46);
        viewIdIndex.put(R.id.mg_heart_rate_alarm_status, 47);
        viewIdIndex.put(R.id.tv_heart_rate_alarm_status, 48);
        viewIdIndex.put(R.id.tv_heart_rate_monitor, 49);
        viewIdIndex.put(R.id.mg_arrow7, 50);
        viewIdIndex.put(R.id.view8, 51);
        viewIdIndex.put(R.id.raise_to_awake_layout, 52);
        viewIdIndex.put(R.id.mg_raise_to_awake_status, 53);
        viewIdIndex.put(R.id.tv_raise_to_awake_status, 54);
        // Slot 55 is the one SwitchCompat handed to the base binding; the other slots of that row,
        // 52 to 57, are only type-checked.
        viewIdIndex.put(R.id.tv_raise_to_awake, 55);
        viewIdIndex.put(R.id.mg_arrow8, 56);
        viewIdIndex.put(R.id.view9, 57);
        viewIdIndex.put(R.id.wearing_position_layout, 58);
        viewIdIndex.put(R.id.mg_wearing_position_status, 59);
        viewIdIndex.put(R.id.tv_wearing_position_status, 60);
        viewIdIndex.put(R.id.tv_wearing_position, 61);
        viewIdIndex.put(R.id.mg_arrow9, 62);
        viewIdIndex.put(R.id.view10, 63);
        viewIdIndex.put(R.id.screen_intencity_layout, 64);
        viewIdIndex.put(R.id.mg_screen_intencity_status, 65);
        viewIdIndex.put(R.id.tv_screen_intencity_status, 66);
        viewIdIndex.put(R.id.tv_screen_intencity_position, 67);
        viewIdIndex.put(R.id.mg_arrow10, 68);
        viewIdIndex.put(R.id.view11, 69);
        viewIdIndex.put(R.id.dont_distrub_layout, 70);
        viewIdIndex.put(R.id.mg_dont_distrub_status, 71);
        viewIdIndex.put(R.id.tv_dont_distrub_status, 72);
        viewIdIndex.put(R.id.mg_arrow11, 73);
        viewIdIndex.put(R.id.view12, 74);
        viewIdIndex.put(R.id.reset_layout, 75);
        viewIdIndex.put(R.id.mg_reset_status, 76);
        viewIdIndex.put(R.id.tv_reset_status, 77);
        viewIdIndex.put(R.id.mg_arrow12, 78);
        viewIdIndex.put(R.id.view13, 79);
        viewIdIndex.put(R.id.disconnect_layout, 80);
        viewIdIndex.put(R.id.mg_disconnect_status, 81);
        viewIdIndex.put(R.id.tv_disconnect_status, 82);
        viewIdIndex.put(R.id.mg_arrow16, 83);
        viewIdIndex.put(R.id.view16, 84);
        viewIdIndex.put(R.id.take_photo_layout, 85);
        viewIdIndex.put(R.id.mg_take_photo_status, 86);
        viewIdIndex.put(R.id.tv_take_photo_status, 87);
        // Slot 88 is the highest index, which is why the array is sized 89.
        viewIdIndex.put(R.id.mg_arrow13, 88);
    }

    /**
     * Returning false tells the caller that this binding does not use the given variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
