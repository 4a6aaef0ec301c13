/*
 * Builds a blocking token wrapper from a Protection by encoding its getToken string field with
 * DefaultEncoding.CHARSET and passing those bytes to ByteTokens.fromBytes.
 */
package app.tango.o;

import com.welrorel.protection.model.Protection;
import com.welrorel.protection.model.blockingGetToken;

final class TokenFactory {

    static blockingGetToken<Protection> create(Protection protection) {
        String tokenRaw = protection.getToken;
        return new blockingGetToken<>(ByteTokens.fromBytes(tokenRaw.getBytes(DefaultEncoding.CHARSET)));
    }

}
