/*
 * Holds two chars, a cursor and a second index as public mutable fields.
 */
package app.tango.internal;

public class CipherState
{
	public char first;
	public char second;
	public int cursor;
	public int secondIndex;
}
