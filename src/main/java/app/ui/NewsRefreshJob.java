/*
 * Coroutine body that requests news from MatchRepository once and hands the results to a
 * ListResultHandler bound to the NewsFragment.
 */
package app.ui;

import app.feed.MatchRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NewsRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final NewsFragment fragment;

    public NewsRefreshJob(NewsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NewsRefreshJob job = new NewsRefreshJob(this.fragment, continuation);
        // Keeps the scope passed to create; invokeSuspend does not read it.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NewsRefreshJob job = (NewsRefreshJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        NewsFragment fragment = this.fragment;
        Throwable error = null;
        try {
            // Any Throwable that loadNews throws while it runs here is caught and printed, so that
            // failure never ends the coroutine with an error.
            MatchRepository.loadNews(0L, new ListResultHandler(fragment, 1), 3);
        } catch (Throwable throwable) {
            error = throwable;
        }
        if (error != null) {
            error.printStackTrace();
        }
        return unit;
    }
}
