/*
 * Callback that receives one untyped value and returns nothing.
 */
package app.tango.o;

/**
 * An action run with one value.
 */
interface Action {
    void invoke(Object data);
}
