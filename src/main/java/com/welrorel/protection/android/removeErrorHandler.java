/*
 * Function bound to one setSubclassErrorHandlingOn instance; BuildConfig casts its argument to
 * String and returns access$8200 for that instance and string, letting an instance call be passed
 * as a value.
 */
package com.welrorel.protection.android;

final class removeErrorHandler implements com.welrorel.protection.functional.lambda$protection$0 {
    private final setSubclassErrorHandlingOn owner;

    public removeErrorHandler(setSubclassErrorHandlingOn owner) {
        this.owner = owner;
    }

    @Override // com.welrorel.protection.functional.lambda$protection$0
    public final Object BuildConfig(Object obj) {
        return setSubclassErrorHandlingOn.access$8200(this.owner, (String) obj);
    }
}
