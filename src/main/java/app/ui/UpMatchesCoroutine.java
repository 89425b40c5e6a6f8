package app.ui;

import java.util.List;

import app.scorecard.LiveMatchAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Appends the next page of upcoming matches to the Upcoming tab (launched by LiveLineHandler when a
 * page arrives): the items are added by AddLiveItemsCoroutine2 on the IO dispatcher, the adapter is
 * told about the inserted range, and isLoading is cleared so that the scroll listener may ask for the
 * following page.
 */
public final class UpMatchesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /** Size of the adapter's list before the page was added: the first inserted position. */
    public int start;
    public final UpMatchesFragment fragment;
    public final List items;

    public UpMatchesCoroutine(UpMatchesFragment fragment, List items, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpMatchesCoroutine(this.fragment, this.items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpMatchesCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.start = UpMatchesFragment.getMatchAdapter(this.fragment).matchList.size();
                this.label = 1;
                // Resumes here (label 1) once the items are in the list.
                if (BuildersKt.withContext(Dispatchers.getIO(), new AddLiveItemsCoroutine2(this.fragment, this.items, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LiveMatchAdapter adapter = UpMatchesFragment.getMatchAdapter(this.fragment);
        adapter.notifyItemRangeInserted(this.start, this.items.size());
        this.fragment.isLoading.set(false);
        return Unit.INSTANCE;
    }
}
