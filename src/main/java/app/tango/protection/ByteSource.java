/*
 * Empty interface with no methods; in this document only ByteArrayHolder implements it.
 */
package app.tango.protection;

public interface ByteSource {

}
