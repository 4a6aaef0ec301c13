/*
 * Stateless shared matcher: ErrorHandler casts its arguments to Integer and the model
 * lambda$protection$1 type and returns ValueChecks.check's result; other types raise
 * ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.Protection;

final class ValueMatcher implements Protection {
    public static final ValueMatcher INSTANCE = new ValueMatcher();

    public ValueMatcher() {
    }

    @Override
    public final Object ErrorHandler(Object value, Object model) {
        return ValueChecks.check((Integer) value, (com.welrorel.protection.model.lambda$protection$1) model);
    }
}
