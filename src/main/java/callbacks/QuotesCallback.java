package callbacks;

import java.util.ArrayList;

import models.Quote;

/** A page of quotes with the status values and the server's total (num), -1 when none came. */
public interface QuotesCallback {
    void onStart();

    void onEnd(String result, String success, String message, ArrayList<Quote> quotes, int total);
}
