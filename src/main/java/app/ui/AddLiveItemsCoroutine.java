package app.ui;

import app.scorecard.LiveMatchAdapter2;

import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.List;

/**
 * Appends a list of CWLive items to the fragment's match adapter.
 */
public final class AddLiveItemsCoroutine extends ia.i_2 implements pa.p_2 {
   public final List items;
   public final CompleteMatchesFragment fragment;

   public AddLiveItemsCoroutine(CompleteMatchesFragment fragment, List list, ga.e_2 completion) {
      super(2, completion);
      this.items = list;
      this.fragment = fragment;
   }

   @Override
   public final ga.e_2 create(Object value, ga.e_2 completion) {
      List list = this.items;
      // The incoming value is ignored, and only the item list carries over to the new instance.
      return new AddLiveItemsCoroutine(this.fragment, list, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      AddLiveItemsCoroutine coroutine = (AddLiveItemsCoroutine) this.create(value, (ga.e_2) completion);
      da.p_2 unit = da.p_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      i8.r_2.U(result);
      // Items are added with no duplicate check, so running twice with the same list adds each
      // item twice. This method only changes the list and makes no adapter notify call.
      for (CWLive live : (List<CWLive>) this.items) {
         LiveMatchAdapter2 adapter = CompleteMatchesFragment.getMatchAdapter(this.fragment);
         adapter.matches.add(live);
      }
      return da.p_2.a;
   }
}
