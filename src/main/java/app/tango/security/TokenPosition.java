/*
 * Mutable holder pairing an int index with a delimiter character.
 */
package app.tango.security;

public class TokenPosition {
    public int index;
    public char delimiter;
}
