/*
 * Stateless function object that casts its single argument to NetworkState and returns
 * NetworkStateConverter.convert of it. INSTANCE lets callers share one object.
 */
package app.tango.protection;

final class NetworkAvailableMapper implements com.welrorel.protection.functional.lambda$protection$0 {
    public static final NetworkAvailableMapper INSTANCE = new NetworkAvailableMapper();

    public NetworkAvailableMapper() {
    }

    @Override // com.welrorel.protection.functional.lambda$protection$0
    public final Object BuildConfig(Object obj) {
        return NetworkStateConverter.convert((NetworkState) obj);
    }
}
