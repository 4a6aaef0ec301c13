/*
 * A single-method source of a String, suitable for lambdas.
 */
package app.tango.security;

public interface StringProvider {
    String provide();
}
