/*
 * Counts how many activities are currently started across the app, keeping the total in a static
 * counter on the application class. Every start adds one and the matching stop takes one away, so
 * a count of zero means no activity is visible. The count starts and stops in step with the
 * lifecycle only if this tracker is registered before any activity starts; otherwise an unmatched
 * stop can take it below zero.
 */
package app.feed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import cricket.livescoreline.exchange.world777.CricketWorldApplication;

/**
 * Only start and stop change state. The other callbacks do nothing beyond checking their parameters.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Paired with the decrement in onActivityStopped. Moving from one activity to another
      // briefly raises the count to 2, because the new activity starts before the old one stops.
      CricketWorldApplication.activityCount++;
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      CricketWorldApplication.activityCount--;
   }
}
