/*
 * Adapts ModelConversion.convert to the valueOf interface, casting each argument to the model
 * package's valueOf type.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class ModelConversionFunction implements valueOf {
    public static final ModelConversionFunction INSTANCE = new ModelConversionFunction();

    public ModelConversionFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ModelConversion.convert((com.welrorel.protection.model.valueOf) obj);
    }
}
