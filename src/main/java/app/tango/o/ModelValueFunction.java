/*
 * Stateless adapter that casts its argument to the model package's valueOf type and returns
 * TokenHandler.access$7800's result for it.
 */
package app.tango.o;

import com.welrorel.protection.functional.valueOf;

final class ModelValueFunction implements valueOf {

    public static final ModelValueFunction INSTANCE = new ModelValueFunction();

    public ModelValueFunction() {}

    @Override
    public final Object getToken(Object value) {
        return TokenHandler.access$7800((com.welrorel.protection.model.valueOf) value);
    }

}
