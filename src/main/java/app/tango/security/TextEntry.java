/*
 * BaseEntry subtype that only passes its String value to the BaseEntry constructor.
 */
package app.tango.security;

public final class TextEntry extends BaseEntry {
    public TextEntry(String value) {
        super(value);
    }
}
