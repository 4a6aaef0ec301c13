/*
 * Mutable holder for one int depth value, with no methods.
 */
package app.tango.security;

public class DepthState {

public int depth;
}
