/*
 * Concrete binding for a weekday schedule layout rooted in a NestedScrollView. sViewsWithIds gives
 * each day, Sunday to Saturday, a layout, text and switch slot, plus a separator view between
 * days. mapBindings fills a 29-slot array from these entries. No view is stored in a field,
 * because BaseScreenBinding declares none. The flag methods only track whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.pristyn.exact.R;

public final class WeekdayScheduleBinding extends BaseScreenBinding {
  /**
   * Slots run in groups of four per day. For example, Sunday's layout, text, switch and separator
   * take slots 2 to 5. Saturday comes last and has no separator, so it ends at slot 28.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.sunday_layout, 2);
    sViewsWithIds.put(R.id.tv_sunday, 3);
    sViewsWithIds.put(R.id.btn_switch1, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.monday_layout, 6);
    sViewsWithIds.put(R.id.tv_monday, 7);
    sViewsWithIds.put(R.id.btn_switch2, 8);
    sViewsWithIds.put(R.id.view1, 9);
    sViewsWithIds.put(R.id.tuesday_layout, 10);
    sViewsWithIds.put(R.id.tv_tuesday, 11);
    sViewsWithIds.put(R.id.btn_switch3, 12);
    sViewsWithIds.put(R.id.view2, 13);
    sViewsWithIds.put(R.id.wednesday_layout, 14);
    sViewsWithIds.put(R.id.tv_wednesday, 15);
    sViewsWithIds.put(R.id.btn_switch4, 16);
    sViewsWithIds.put(R.id.view3, 17);
    sViewsWithIds.put(R.id.thursday_layout, 18);
    sViewsWithIds.put(R.id.tv_thursday, 19);
    sViewsWithIds.put(R.id.btn_switch5, 20);
    sViewsWithIds.put(R.id.view4, 21);
    sViewsWithIds.put(R.id.friday_layout, 22);
    sViewsWithIds.put(R.id.tv_friday, 23);
    sViewsWithIds.put(R.id.btn_switch6, 24);
    sViewsWithIds.put(R.id.view5, 25);
    sViewsWithIds.put(R.id.saturday_layout, 26);
    sViewsWithIds.put(R.id.tv_saturday, 27);
    sViewsWithIds.put(R.id.btn_switch7, 28);
  }

  // holds the calculated dirty bits
  public long mDirtyFlags = -1L;

  public WeekdayScheduleBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 29 is root slot 0 plus the 28 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }

  private WeekdayScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // BaseScreenBinding takes no views, so only the root slot of the mapped array is used here.
    super(bindingComponent, root);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first pass, which clears the -1 initial flags.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no variables, a pass only resets the flags.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction, and after each invalidateAll, until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty flag this layout uses.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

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
