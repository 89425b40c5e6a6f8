package app.feed;

import android.util.Log;

public final class InAppUpdateListener extends qa.i_2 implements pa.l_2 {
   public final boolean immediate;
   public final InAppUpdateManager updateManager;

   public InAppUpdateListener(InAppUpdateManager updateManager) {
      super(1);
      this.immediate = false;
      this.updateManager = updateManager;
   }

   @Override
   public final Object invoke(Object arg) {
      f6.a_2 info = (f6.a_2) arg;
      // immediate is always false here, so an update always starts with mode 1.
      if (info.a == 2) {
         Log.e("INAPP_UPDATE", "UPDATE IS AVAILABLE");
         InAppUpdateManager.startUpdate(this.updateManager, info, this.immediate ? 0 : 1);
      } else {
         Log.e("INAPP_UPDATE", "UPDATE IS NOT AVAILABLE");
      }

      return da.p_2.a;
   }
}
