/*
 * Mutable pair of public int fields; nothing keeps left at or below right.
 */
package app.tango.o;

public class Bounds {
    public int left;
    public int right;
}
