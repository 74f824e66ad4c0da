package app.observers;

import android.widget.RadioGroup;

import com.zalvaria.ui.fragment.ScreenIntenCity;

/**
 * Sends the picked screen intensity to the watch: radioTwo is low (0), radioThree medium (1) and
 * radioOne high (2).
 */
public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ScreenIntenCity fragment;

    public RadioChangeListener(ScreenIntenCity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int level;
        if (checkedId == fragment.binding.radioTwo.getId()) {
            level = 0;
        } else if (checkedId == fragment.binding.radioThree.getId()) {
            level = 1;
        } else if (checkedId == fragment.binding.radioOne.getId()) {
            level = 2;
        } else {
            return;
        }
        fragment.getViewModel().getIntensity().setValue(level);
        fragment.getViewModel().updateIntensityOnWatch();
    }
}
