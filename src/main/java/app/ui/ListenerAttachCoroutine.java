/*
 * Coroutine body that restarts the live matches listener for a MatchesFragment. It removes any
 * earlier registration held in MatchRepository, then launches a LiveMatchesLoader in the
 * fragment's lifecycle scope with a DataCallback built from the launching scope and the fragment.
 * ListenerCancelHandler.cancelLiveMatches is attached to run when that job completes. The instance
 * must come from create, which stores the scope that invokeSuspend reads. If any of these steps
 * throws, the fragment's no-match text is made visible.
 */
package app.ui;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.firebase.firestore.ListenerRegistration;

import app.binding.RecyclerBinding;
import app.feed.BaseBindingFragment;
import app.feed.ListenerCancelHandler;
import app.feed.LiveMatchesLoader;
import app.feed.MatchRepository;
import app.playerinfo.DataCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.KotlinResult;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;

public final class ListenerAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create with the scope of the launch; read once at the start of invokeSuspend.
     */
    public Object scope;
    public final MatchesFragment fragment;

    public ListenerAttachCoroutine(MatchesFragment matchesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = matchesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListenerAttachCoroutine cor = new ListenerAttachCoroutine(this.fragment, continuation);
        cor.scope = obj;
        return cor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListenerAttachCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        MatchesFragment fragment = this.fragment;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object outcome;
        try {
            // The fragment's own lifecycle scope is used, not the launching scope, so the loader
            // job ends when the fragment's lifecycle is destroyed.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
            DataCallback callback = new DataCallback(4, coroutineScope, fragment);
            // Only one live matches listener is kept alive at a time
            ListenerRegistration previous = MatchRepository.liveMatchesRegistration;
            if (previous != null) {
                previous.remove();
            }
            // launch returns the Job at once and the loader runs afterwards, so errors inside the
            // loader do not reach the catch below.
            BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveMatchesLoader(callback))
                    .invokeOnCompletion(ListenerCancelHandler.cancelLiveMatches);
            outcome = unit;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // A failure here comes only from the setup steps above: taking the scope, building the
        // callback, removing the old registration or launching.
        Throwable failure = KotlinResult.exceptionOrNull(outcome);
        if (failure != null) {
            failure.getMessage();
            // checkNotNull throws if the binding is null when a failure is handled, so the
            // no-match text can only be shown while the view exists.
            ViewBinding viewBindingBase = fragment.binding;
            Intrinsics.checkNotNull(viewBindingBase);
            ((RecyclerBinding) viewBindingBase).txtNoMatchAvailable.setVisibility(0);
        }
        return unit;
    }
}
