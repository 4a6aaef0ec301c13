/*
 * Mutable holder for a single int cursor position, with no methods.
 */
package app.tango.security;

public class CursorState {
    public int cursor;
}
