/*
 * Wraps ParallelChecks.fetchToken for one Context as a Supplier so ParallelChecks can capture its
 * result or exception as an Outcome.
 */
package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.functional.Supplier;

final class FetchTokenCall implements Supplier<Boolean, Exception> {

    private final Context context;

    public FetchTokenCall(Context context) {
        this.context = context;
    }

    @Override
    public Boolean get() throws Exception {
        return ParallelChecks.fetchToken(context);
    }
}
