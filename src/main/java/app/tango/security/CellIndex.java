/*
 * Mutable holder pairing a row index with a column index.
 */
package app.tango.security;

public class CellIndex {
    public int rowIndex;
    public int columnIndex;
}
