/*
 * Adapts a stored handler and token class to the Protection interface, passing both, along with
 * each call's page and bundle arguments, to lambda$protection$3.getToken.
 */
package com.welrorel.protection.functional;

/* package */ final class TokenProtection implements Protection {

    private final lambda$protection$4 handler;
    private final Class tokenClass;

    public TokenProtection(lambda$protection$4 handler, Class tokenType) {
        this.handler = handler;
        this.tokenClass = tokenType;
    }

    @Override
    public final Object ErrorHandler(Object page, Object bundle) {
        return lambda$protection$3.getToken(handler, tokenClass, page, bundle);
    }
}
