package app.ui;

import java.util.List;

import app.continuation.CoroutineContinuation;
import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Action2;
import app.lambda.SuspendBlock;
import app.scorecard.LiveMatchAdapter;
import app.suspension.SuspendMarker;
import app.util.Checks;
import cricket.livescoreline.exchange.world777.model.CWLive;

/**
 * Appends the given CWLive items to the adapter's matchList in list order. Duplicates are not
 * filtered out.
 */
public final class AddLiveItemsCoroutine2 extends SuspendBlock implements Action2 {
    public final List items;
    public final UpMatchesFragment viewModel;

    public AddLiveItemsCoroutine2(UpMatchesFragment upMatchesFragment, List list, CoroutineContinuation continuation) {
        super(2, continuation);
        this.items = list;
        this.viewModel = upMatchesFragment;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new AddLiveItemsCoroutine2(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddLiveItemsCoroutine2) create((TaskScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // Every element must be a CWLive. A null element is rejected by checkNotNullParameter
        // partway through, leaving the earlier items already added.
        for (CWLive item : (List<CWLive>) this.items) {
            LiveMatchAdapter adapter = UpMatchesFragment.getViewModel(this.viewModel);
            adapter.getClass();
            Checks.checkNotNullParameter(item, "item");
            adapter.matchList.add(item);
        }
        return UnitValue.INSTANCE;
    }
}
