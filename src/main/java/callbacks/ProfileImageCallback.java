package callbacks;

/** A profile image update: the new image name first, then the status values. */
public interface ProfileImageCallback {
    void onStart();

    void onEnd(String profileImage, String result, String success, String message);
}
