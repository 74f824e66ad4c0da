package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.install.InstallState;

import r7.b_2;

import y7.a_2;

public final class AppUpdateStateListener implements a_2 {
   public final CancelBottomSheetAction owner;

   // Once the install state reports status 4, the listener unregisters itself.
   private static void handleInstallState(CancelBottomSheetAction owner, InstallState state) {
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(state, "state");
      // Only status 4 leads to unregistering; the checks for 6, 2, 1 and 11 cannot change that
      // outcome.
      if (state.c() != 6 && state.c() != 2 && state.c() != 1 && state.c() != 11 && state.c() == 4) {
         b_2 appUpdateManager = owner.appUpdateManager;
         if (appUpdateManager == null) {
            // Reports the missing manager by name and throws, so a listener firing before the
            // manager is set fails loudly.
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
         }

         AppUpdateStateListener listener = owner.installStateListener;
         Intrinsics.checkNotNull(listener);
         // The listener removes the same instance stored on the owner, so installStateListener
         // must still point at this object when status 4 arrives.
         appUpdateManager.c(listener);
      }

   }

   public AppUpdateStateListener(CancelBottomSheetAction owner) {
      this.owner = owner;
   }

   @Override
   public final void a(Object state) {
      handleInstallState(this.owner, (InstallState)state);
   }
}
