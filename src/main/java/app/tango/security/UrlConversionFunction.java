/*
 * Adapts UrlConversion.convert to the lambda$protection$0 interface, casting each argument to URL
 * before converting it.
 */
package app.tango.security;

import com.welrorel.protection.functional.lambda$protection$0;
import java.net.URL;

final class UrlConversionFunction implements lambda$protection$0 {
    public static final UrlConversionFunction INSTANCE = new UrlConversionFunction();

    public UrlConversionFunction() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return UrlConversion.convert((URL) obj);
    }
}
