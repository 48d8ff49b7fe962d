package callbacks;

/** A server call's status: the parse result, the server's success value and its message. */
public interface LikeCallback {
    void onStart();

    /**
     * QuoteDetailsImage reads success as the like state after a like call: "1" means liked.
     */
    void onEnd(String result, String success, String message);
}
