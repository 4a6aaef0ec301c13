/*
 * Receiver bound to one ParamsBuilder: each BuildConfig call casts its argument to a HandlerToken
 * and writes it through ParamsWriter.putHandlerToken.
 */
package app.tango.protection;

final class HandlerTokenReceiver implements com.welrorel.protection.functional.Receiver {
    private final ParamsBuilder builder;

    public HandlerTokenReceiver(ParamsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void BuildConfig(Object obj) {
        ParamsWriter.putHandlerToken(this.builder, (HandlerToken) obj);
    }
}
