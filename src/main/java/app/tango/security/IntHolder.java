/*
 * A mutable box for one int, read and written through its public field.
 */
package app.tango.security;

public class IntHolder {
    public int value;
}
