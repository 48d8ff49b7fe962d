package callbacks;

/** A login: the status values, then the user's id and name. */
public interface LoginCallback {
    void onStart();

    /**
     * LoginActivity uses userId and name only when success is "1".
     */
    void onEnd(String result, String success, String message, String userId, String name);
}
