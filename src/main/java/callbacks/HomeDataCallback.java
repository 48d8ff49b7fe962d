package callbacks;

import java.util.ArrayList;

import models.Quote;

/** The home screen's sections: featured, latest, popular, top liked, quote of the day, text. */
public interface HomeDataCallback {
    void onStart();

    /**
     * The lists arrive in this order. today holds the quote of the day.
     */
    void onEnd(String result, String message, ArrayList<Quote> featured, ArrayList<Quote> latest,
               ArrayList<Quote> popular, ArrayList<Quote> topLiked, ArrayList<Quote> today,
               ArrayList<Quote> latestText);
}
