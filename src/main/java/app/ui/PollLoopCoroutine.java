/*
 * Coroutine body that asks MatchRepository once per run for completed matches, passing a
 * DataCallback that carries the coroutine scope and the fragment. create stores the launch scope
 * in the scope field, and invokeSuspend reads it back. invoke builds that fresh instance and runs
 * it with Unit. Exceptions thrown while building the callback or starting the load are caught and
 * not rethrown.
 */
package app.ui;

import app.playerinfo.DataCallback;
import app.feed.MatchRepository;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PollLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Not final, because create assigns it after construction. An instance made directly by the
    * constructor holds null here.
    */
   public Object scope;
   public final CompleteMatchesFragment fragment;

   public PollLoopCoroutine(CompleteMatchesFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PollLoopCoroutine coroutine = new PollLoopCoroutine(this.fragment, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      PollLoopCoroutine coroutine = (PollLoopCoroutine) this.create(value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      CompleteMatchesFragment owner = this.fragment;
      Object outcome;
      try {
         // The 2 selects the callback's behaviour inside DataCallback; the scope and fragment
         // travel with it.
         DataCallback callback = new DataCallback(2, coroutineScope, owner);
         // The current wall-clock time in milliseconds and 20L are passed as the first two
         // arguments.
         MatchRepository.loadCompletedMatches(System.currentTimeMillis(), 20L, callback);
         outcome = unit;
      } catch (Throwable e) {
         outcome = ResultKt.createFailure(e);
      }
      Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
      if (error != null) {
         // The message is read and discarded, so a failure ends the run without any visible effect
         // here.
         error.getMessage();
      }
      return unit;
   }
}
