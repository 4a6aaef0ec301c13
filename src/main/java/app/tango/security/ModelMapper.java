/*
 * Stateless shared mapper: getToken casts its argument to the model removeErrorHandler type and
 * returns ModelConversions.fromModel's result.
 */
package app.tango.security;

final class ModelMapper implements com.welrorel.protection.functional.valueOf {
    public static final ModelMapper INSTANCE = new ModelMapper();

    public ModelMapper() {
    }

    @Override
    public final Object getToken(Object value) {
        return ModelConversions.fromModel((com.welrorel.protection.model.removeErrorHandler) value);
    }
}
