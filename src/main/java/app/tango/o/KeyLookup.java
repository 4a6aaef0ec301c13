/*
 * Shared singleton that casts getToken's source to String and returns Lookup.lookupKey of it;
 * other types throw ClassCastException.
 */
package app.tango.o;

final class KeyLookup
    implements com.welrorel.protection.functional.valueOf {

  public static final KeyLookup INSTANCE = new KeyLookup();

  public KeyLookup() {}

  @Override public final Object getToken(Object source) {
    return Lookup.lookupKey((String) source);
  }
}
