/*
 * Receiver bound to one ParamsBuilder: each BuildConfig call casts its argument to a failure token
 * and writes it into that builder through ParamsWriter.putFailureToken.
 */
package app.tango.protection;

final class FailureTokenReceiver implements com.welrorel.protection.functional.Receiver {
    private final ParamsBuilder builder;

    public FailureTokenReceiver(ParamsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void BuildConfig(Object obj) {
        ParamsWriter.putFailureToken(this.builder, (com.welrorel.protection.model.internalFailureToken) obj);
    }
}
