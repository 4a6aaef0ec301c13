/*
 * Receiver bound to one ParamsBuilder: each BuildConfig call casts its argument to a String and
 * adds it through CertificateParams.putString.
 */
package app.tango.protection;

final class StringParamReceiver implements com.welrorel.protection.functional.Receiver {
    private final ParamsBuilder builder;

    public StringParamReceiver(ParamsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void BuildConfig(Object obj) {
        CertificateParams.putString(this.builder, (String) obj);
    }
}
