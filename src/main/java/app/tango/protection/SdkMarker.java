/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.tango.protection;

public interface SdkMarker {
}
