package app.tango.o;

public final class ValueSelector {

    /**
     * Returns {@code first} if it is non-null; otherwise returns {@code second}.
     *
     * @param first the first object
     * @param second the second object
     * @param <T> the type of the first and second object
     * @return {@code first} if non-null, else {@code second} (which may be null)
     */
    public static <T> T select(T first, T second) {
        if (first != null) {
            return first;
        } else {
            return second;
        }
    }
}
