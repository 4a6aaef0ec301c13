/*
 * Holds three public, final isSubclassErrorHandlingOn values, each wrapping a
 * lambda$createDefaultErrorHandlerMap$6 over Boolean and Exception, fixed once by the constructor
 * and never reassigned.
 */
package com.welrorel.protection.model;

public final class ErrorHandler {
    /**
     * All three fields share one type, so the compiler cannot catch two arguments swapped at a
     * call site; only the constructor's parameter order tells them apart.
     */
    public final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> ErrorHandler;
    public final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> BuildConfig;
    public final com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> protection;

    /**
     * Arguments map by position: process to ErrorHandler, serialize to BuildConfig,
     * WelrorelProtection to protection, so their order at call sites matters.
     */
    public ErrorHandler(com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> process,
                        com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> serialize,
                        com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6<Boolean, Exception>> WelrorelProtection) {
        // No null checks are made here, so a null argument is stored as is.
        ErrorHandler = process;
        BuildConfig = serialize;
        protection = WelrorelProtection;
    }
}
