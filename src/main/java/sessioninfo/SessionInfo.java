package sessioninfo;

/**
 * What an ad session reports about itself.
 */
public interface SessionInfo {
    /**
     * Callers treat the id as an opaque string.
     */
    String getSessionId();
}
