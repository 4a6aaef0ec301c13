/*
 * Callback that casts each object it receives to values and passes it, with the MapValueBuilder
 * captured at construction, to SubclassErrorHandlingEncoder.accessPutValue.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.model.values;

final class PutValueReceiver implements Receiver {
    private final MapValueBuilder builder;

    public PutValueReceiver(MapValueBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void BuildConfig(Object value) {
        SubclassErrorHandlingEncoder.accessPutValue(this.builder, (values) value);
    }
}
