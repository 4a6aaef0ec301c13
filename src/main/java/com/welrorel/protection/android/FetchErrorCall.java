package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.functional.ThrowingSupplier;

final class FetchErrorCall implements ThrowingSupplier<Boolean, Exception> {

    private final Context context;

    public FetchErrorCall(Context context) {
        this.context = context;
    }

    @Override
    public Boolean call() throws Exception {
        return ParallelChecks.fetchError(context);
    }
}
