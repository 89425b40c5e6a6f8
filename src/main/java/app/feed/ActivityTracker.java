package app.feed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cricket.livescoreline.exchange.world777.CricketWorldApplication;

/**
 * Only start and stop change state. The other callbacks do nothing beyond calling i8.r_2.n.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      i8.r_2.n(activity, "activity");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      i8.r_2.n(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      i8.r_2.n(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      i8.r_2.n(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      i8.r_2.n(activity, "activity");
      i8.r_2.n(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      i8.r_2.n(activity, "activity");
      // activityCount counts activities that are started and not yet stopped, so 0 means none is
      // visible. Each start is paired with a stop.
      CricketWorldApplication.activityCount++;
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      i8.r_2.n(activity, "activity");
      CricketWorldApplication.activityCount--;
   }
}
