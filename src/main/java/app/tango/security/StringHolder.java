/*
 * An immutable holder for a single String reference.
 */
package app.tango.security;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
