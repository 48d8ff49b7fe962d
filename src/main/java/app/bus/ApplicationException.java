package app.bus;

/**
 * Base of the bus's unchecked exceptions.
 */
public class ApplicationException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it. It carries a message and no cause.
     */
    public ApplicationException(String message) {
        super(message);
    }
}
