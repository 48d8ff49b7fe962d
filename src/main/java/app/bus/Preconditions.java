/*
 * Holds a static null check that returns its argument, so the check can wrap an assignment.
 */
package app.bus;

final class Preconditions {
    private Preconditions() {
    }

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
