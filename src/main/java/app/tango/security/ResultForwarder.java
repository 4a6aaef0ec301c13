/*
 * A Receiver that passes each received object, cast to createDefaultErrorHandlerMap, together with
 * its fixed handler to ResultDispatch.dispatch.
 */
package app.tango.security;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.model.createDefaultErrorHandlerMap;

final class ResultForwarder implements Receiver {
    private final ResultHandler handler;

    public ResultForwarder(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void BuildConfig(Object obj) {
        ResultDispatch.dispatch(this.handler, (createDefaultErrorHandlerMap) obj);
    }
}
