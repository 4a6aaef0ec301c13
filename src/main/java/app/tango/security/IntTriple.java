/*
 * A mutable record of three ints, exposed as public fields.
 */
package app.tango.security;

public class IntTriple {
    public int first;
    public int second;
    public int third;
}
