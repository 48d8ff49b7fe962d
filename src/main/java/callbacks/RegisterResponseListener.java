package callbacks;

/** A registration: the status values and the new user's id. */
public interface RegisterResponseListener {
    void onStart();

    void onEnd(String result, String success, String message, String userId);
}
