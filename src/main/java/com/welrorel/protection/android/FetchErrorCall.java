/*
 * Wraps ParallelChecks.fetchError for one Context as a Supplier so ParallelChecks can capture its
 * result or exception as an Outcome.
 */
package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.functional.Supplier;

final class FetchErrorCall implements Supplier<Boolean, Exception> {

    private final Context context;

    public FetchErrorCall(Context context) {
        this.context = context;
    }

    @Override
    public Boolean get() throws Exception {
        return ParallelChecks.fetchError(context);
    }
}
