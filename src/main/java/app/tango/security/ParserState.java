/*
 * Mutable record of parsing progress: five int counters plus separator and quote characters, all
 * public, with no methods.
 */
package app.tango.security;

public class ParserState {
    public int position;
    public int offset;
    public int length;
    public int count;
    public int mark;
    public char separator;
    public char quote;
}
