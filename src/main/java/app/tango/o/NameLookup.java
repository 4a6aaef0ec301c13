/*
 * Shared singleton that casts getToken's source to String and returns Lookup.lookupName of it;
 * other types throw ClassCastException.
 */
package app.tango.o;

final class NameLookup
    implements com.welrorel.protection.functional.valueOf {

  public static final NameLookup INSTANCE = new NameLookup();

  public NameLookup() {}

  @Override public final Object getToken(Object source) {
    return Lookup.lookupName((String) source);
  }
}
