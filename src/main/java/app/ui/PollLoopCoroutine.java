package app.ui;

import app.playerinfo.DataCallback;
import app.feed.MatchRepository;

/**
 * Starts MatchRepository polling for a CompleteMatchesFragment, with results delivered to a
 * DataCallback.
 */
public final class PollLoopCoroutine extends ia.i_2 implements pa.p_2 {
   public Object scope;
   public final CompleteMatchesFragment fragment;

   public PollLoopCoroutine(CompleteMatchesFragment fragment, ga.e_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final ga.e_2 create(Object value, ga.e_2 completion) {
      PollLoopCoroutine coroutine = new PollLoopCoroutine(this.fragment, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Runs the body at once on a fresh copy and ignores its return value, so this always returns
      // unit.
      PollLoopCoroutine coroutine = (PollLoopCoroutine) this.create(value, (ga.e_2) completion);
      da.p_2 unit = da.p_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      da.p_2 unit = da.p_2.a;
      i8.r_2.U(result);
      ya.c0_2 coroutineScope = (ya.c0_2) this.scope;
      CompleteMatchesFragment owner = this.fragment;
      Object outcome;
      try {
         da.i_2 service = MatchRepository.lazyService;
         DataCallback callback = new DataCallback(2, coroutineScope, owner);
         // Any Throwable from starting the poll is caught. Only its message is read, nothing is
         // rethrown, and unit is returned either way.
         MatchRepository.startPolling(System.currentTimeMillis(), 20L, callback);
         outcome = unit;
      } catch (Throwable e) {
         outcome = i8.r_2.x(e);
      }
      Throwable error = da.g_2.a(outcome);
      if (error != null) {
         error.getMessage();
      }
      return unit;
   }
}
