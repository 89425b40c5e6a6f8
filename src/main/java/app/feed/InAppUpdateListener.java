package app.feed;

import android.util.Log;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InAppUpdateListener extends Lambda implements Function1 {
   public final boolean immediate;
   public final InAppUpdateManager updateManager;

   public InAppUpdateListener(InAppUpdateManager updateManager) {
      super(1);
      this.immediate = false;
      this.updateManager = updateManager;
   }

   @Override
   public final Object invoke(Object arg) {
      AppUpdateInfo info = (AppUpdateInfo) arg;
      // immediate is always false here, so an update always starts with mode 1.
      if (info.a == 2) {
         Log.e("INAPP_UPDATE", "UPDATE IS AVAILABLE");
         InAppUpdateManager.startUpdate(this.updateManager, info, this.immediate ? 0 : 1);
      } else {
         Log.e("INAPP_UPDATE", "UPDATE IS NOT AVAILABLE");
      }

      return Unit.INSTANCE;
   }
}
