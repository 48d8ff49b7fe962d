package callbacks;

import java.util.ArrayList;

import models.Category;

/** The categories with the status values. */
public interface CategoriesResultListener {
    void onStart();

    /**
     * A result of "1" means the response parsed. success and message are the server's own values.
     */
    void onEnd(String result, String success, String message, ArrayList<Category> categories);
}
