/*
 * Receiver that captures a Protection instance and a model item at construction; each value it
 * receives is cast to the model values type and passed, with both captured objects, to
 * Protection.access$6900, and nothing is returned.
 */
package com.welrorel.protection.android;

final class setAccessibilityDelegate implements com.welrorel.protection.functional.Receiver {
    private final Protection owner;
    private final com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 item;

    public setAccessibilityDelegate(Protection protection, com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6 item) {
        this.owner = protection;
        this.item = item;
    }

    @Override // com.welrorel.protection.functional.Receiver
    public final void BuildConfig(Object obj) {
        Protection.access$6900(this.owner, this.item, (com.welrorel.protection.model.values) obj);
    }
}
