/*
 * Receives install state updates from the Play Core app update manager on behalf of a
 * BaseActivity. On status 4 it unregisters the listener that the activity keeps in
 * installStateListener, using the activity's own update manager.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import base.BaseActivity;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {
   public final BaseActivity owner;

   // Once the install state reports status 4, the listener unregisters itself.
   private static void handleInstallState(BaseActivity owner, InstallState state) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(state, "state");
      // The first four tests are implied by the last, so only status 4 passes. Any other status
      // leaves the listener registered.
      if (state.installStatus() != 6 && state.installStatus() != 2 && state.installStatus() != 1 && state.installStatus() != 11 && state.installStatus() == 4) {
         AppUpdateManager appUpdateManager = owner.getAppUpdateManager();
         // A null manager throws UninitializedPropertyAccessException through Intrinsics, so the
         // statement after it never runs.
         if (appUpdateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
         }

         // The listener removed is the one stored on the activity, which is not necessarily this
         // instance. A null field fails the checkNotNull before unregistering.
         AppUpdateStateListener listener = owner.installStateListener;
         Intrinsics.checkNotNull(listener);
         appUpdateManager.unregisterListener(listener);
      }

   }

   public AppUpdateStateListener(BaseActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onStateUpdate(InstallState state) {
      handleInstallState(this.owner, (InstallState)state);
   }
}
