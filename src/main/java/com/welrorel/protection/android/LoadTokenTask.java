/*
 * A Runnable that fills one ResultFuture by calling owner.loadToken on whatever thread the
 * executor picks; ParallelChecks.buildHandler submits it with the key and error tasks.
 */
package com.welrorel.protection.android;

import app.tango.common.ResultFuture;

import com.welrorel.protection.functional.Outcome;

final class LoadTokenTask implements Runnable {
    private final ParallelChecks owner;
    private final ResultFuture<Outcome<Boolean, Exception>> result;

    public LoadTokenTask(ParallelChecks owner, ResultFuture<Outcome<Boolean, Exception>> mayBeValue) {
        this.owner = owner;
        this.result = mayBeValue;
    }

    @Override
    public void run() {
        owner.loadToken(result);
    }
}
