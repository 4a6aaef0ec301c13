/*
 * Supplier returning the next pseudo-random int, boxed, from the Random it was given; all callers
 * share that Random's sequence, so seeding it fixes the values produced.
 */
package com.welrorel.protection.android;

import java.util.Random;

final class setAccessibilityTraversalBefore implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    private final Random random;

    public setAccessibilityTraversalBefore(Random random) {
        this.random = random;
    }

    @Override // com.welrorel.protection.functional.isSubclassErrorHandlingOn
    public final Object protection() {
        return this.random.nextInt();
    }
}
