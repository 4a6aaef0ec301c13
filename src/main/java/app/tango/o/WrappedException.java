/*
 * Checked exception carrying another exception as cause; only package code constructs it.
 */
package app.tango.o;

public final class WrappedException extends Exception {

    WrappedException(Exception e) {
        super(e);
    }

}
