/*
 * Stateless shared mapper: BuildConfig casts its argument to NetworkEntry and returns the result
 * of NetworkEntries.fromEntry.
 */
package app.tango.security;

final class NetworkEntryMapper implements com.welrorel.protection.functional.lambda$protection$0 {
    public static final NetworkEntryMapper INSTANCE = new NetworkEntryMapper();

    public NetworkEntryMapper() {
    }

    @Override
    public final Object BuildConfig(Object value) {
        return NetworkEntries.fromEntry((NetworkEntry) value);
    }
}
