/*
 * Handles an AppUpdateInfo result as a one-argument Kotlin function. When the info reports that an
 * update is available, it asks UpdateChecker to start that update. Otherwise it only logs the
 * result. It always returns Unit.
 */
package app.feed;

import android.util.Log;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InAppUpdateListener extends Lambda implements Function1 {
   public final boolean flexible;
   public final UpdateChecker updateManager;

   public InAppUpdateListener(UpdateChecker updateManager) {
      super(1);
      this.flexible = false;
      this.updateManager = updateManager;
   }

   @Override
   public final Object invoke(Object arg) {
      // Any argument that is not an AppUpdateInfo fails this cast with a ClassCastException.
      AppUpdateInfo info = (AppUpdateInfo) arg;
      // flexible is always false here, so an update always starts as IMMEDIATE.
      if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
         Log.e("INAPP_UPDATE", "UPDATE IS AVAILABLE");
         UpdateChecker.startUpdate(this.updateManager, info, this.flexible ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE);
      } else {
         Log.e("INAPP_UPDATE", "UPDATE IS NOT AVAILABLE");
      }

      return Unit.INSTANCE;
   }
}
