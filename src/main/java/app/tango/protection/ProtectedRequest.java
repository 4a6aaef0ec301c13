/*
 * Holds a URL, a header map, a request type and a handler, and can only be built through two
 * factory methods that pair each type with its own handler. Equality and hashing both use all four
 * fields.
 */
package app.tango.protection;

import java.net.URL;
import java.util.Map;

public final class ProtectedRequest {
    final URL url;
    final Map<String, String> headers;
    public final RequestType type;
    final com.welrorel.protection.functional.removeErrorHandler<String> handler;

    private ProtectedRequest(URL url, Map<String, String> map, RequestType type, com.welrorel.protection.functional.removeErrorHandler<String> handler) {
        this.url = url;
        this.headers = map;
        this.type = type;
        this.handler = handler;
    }

    /**
     * Builds a PLAIN request whose handler comes from removeErrorHandler.ErrorHandler().
     */
    public static ProtectedRequest of(URL url, Map<String, String> map) {
        return new ProtectedRequest(url, map, RequestType.PLAIN, com.welrorel.protection.functional.removeErrorHandler.ErrorHandler());
    }

    /**
     * Builds a WITH_VALUE request, where str is used only to create the handler through
     * removeErrorHandler.BuildConfig.
     */
    public static ProtectedRequest ofWithHandler(URL url, Map<String, String> map, String str) {
        return new ProtectedRequest(url, map, RequestType.WITH_VALUE, com.welrorel.protection.functional.removeErrorHandler.BuildConfig(str));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProtectedRequest protectedRequest = (ProtectedRequest) obj;
        // Fields are dereferenced without null checks, so url, headers and handler must be
        // non-null in both objects.
        if (!this.url.equals(protectedRequest.url)) {
            return false;
        }
        if (!this.headers.equals(protectedRequest.headers)) {
            return false;
        }
        // The type is compared by identity.
        if (this.type != protectedRequest.type) {
            return false;
        }
        return this.handler.equals(protectedRequest.handler);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares with the multiplier 31, so equal
        // requests get equal hashes, and int overflow simply wraps.
        return (((((this.url.hashCode() * 31) + this.headers.hashCode()) * 31) + this.type.hashCode()) * 31) + this.handler.hashCode();
    }
}
