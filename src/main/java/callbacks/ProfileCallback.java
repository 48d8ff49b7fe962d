package callbacks;

/** A user's profile with the status values. */
public interface ProfileCallback {
    void onStart();

    void onEnd(String result, String success, String message, String userId, String name,
               String email, String phone, String profileImage);
}
