/*
 * Appends a batch of live-match entries to a fragment's match adapter from inside a coroutine
 * body. create copies the captured fragment and list into a fresh instance for each launch. invoke
 * runs that instance's body once with Unit. invokeSuspend walks the list and adds each element, in
 * list order, to the adapter's matches list.
 */
package app.ui;

import app.scorecard.LiveMatchAdapter2;

import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddLiveItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List items;
   public final CompleteMatchesFragment fragment;

   public AddLiveItemsCoroutine(CompleteMatchesFragment fragment, List list, Continuation completion) {
      super(2, completion);
      this.items = list;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      List list = this.items;
      return new AddLiveItemsCoroutine(this.fragment, list, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      AddLiveItemsCoroutine coroutine = (AddLiveItemsCoroutine) this.create(value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed value is a failed Result, so the loop runs only after a successful
      // start.
      ResultKt.throwOnFailure(result);
      // The cast assumes every element is a CWLive. Any other element fails with
      // ClassCastException, and the items before it stay added. An empty list adds nothing.
      for (CWLive live : (List<CWLive>) this.items) {
         // The adapter is looked up again on each pass, so three items mean three lookups and
         // three appends.
         LiveMatchAdapter2 adapter = CompleteMatchesFragment.getMatchAdapter(this.fragment);
         adapter.matches.add(live);
      }
      return Unit.INSTANCE;
   }
}
