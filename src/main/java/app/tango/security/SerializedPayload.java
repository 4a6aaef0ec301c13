/*
 * Holds one serialized payload string, set once at construction.
 */
package app.tango.security;

public final class SerializedPayload {
    public final String value;

    public SerializedPayload(String str) {
        this.value = str;
    }
}
