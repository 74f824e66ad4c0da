/*
 * Forwards a menu item click to the dashboard activity's view model, picking the event by the id
 * fixed at construction.
 */
package app.dashboard;

import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.ui.DashBoardActivity;

// Id 0 reports a social icon click, any other id an activity icon click.
public final class SocialIconClickListener implements MenuItem.OnMenuItemClickListener {
   public final int id;
   public final DashBoardActivity activity;

   public SocialIconClickListener(DashBoardActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   private static boolean onSocialIconClick(DashBoardActivity activity, MenuItem item) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.getViewModel().socialIconClick();
      // Returning false leaves the click unconsumed, so normal menu handling of the item
      // continues. The item itself is never read.
      return false;
   }

   private static boolean onActivityIconClick(DashBoardActivity activity, MenuItem item) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.getViewModel().activityIconClick();
      return false;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      // Only 0 selects the social event; every other id, including negatives, reports an activity
      // icon click.
      switch (this.id) {
         case 0:
            return onSocialIconClick(this.activity, item);
         default:
            return onActivityIconClick(this.activity, item);
      }
   }
}
