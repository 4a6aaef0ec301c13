/*
 * Stateless function whose getToken casts its argument to the model type and returns the result of
 * ModelValues.fromModel; callers can share INSTANCE.
 */
package app.tango.protection;

final class ModelValueFunction implements com.welrorel.protection.functional.valueOf {
    public static final ModelValueFunction INSTANCE = new ModelValueFunction();

    public ModelValueFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ModelValues.fromModel((com.welrorel.protection.model.access$100) obj);
    }
}
