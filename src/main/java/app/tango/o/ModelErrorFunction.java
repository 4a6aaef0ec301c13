/*
 * Stateless adapter that casts its argument to the model package's removeErrorHandler type, not
 * the functional one, and returns TokenHandler.access$5000's result.
 */
package app.tango.o;

import com.welrorel.protection.functional.valueOf;

final class ModelErrorFunction implements valueOf {

    public static final ModelErrorFunction INSTANCE = new ModelErrorFunction();

    public ModelErrorFunction() {}

    @Override
    public final Object getToken(Object value) {
        return TokenHandler.access$5000((com.welrorel.protection.model.removeErrorHandler) value);
    }

}
