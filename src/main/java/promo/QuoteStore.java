/*
 * Eagerly created process-wide singleton holding two raw ArrayLists. The getters return the live
 * lists, so every caller reads and changes the same contents.
 */
package promo;

import java.util.ArrayList;

public class QuoteStore {

    private ArrayList primaryList = new ArrayList<>();
    private ArrayList secondaryList = new ArrayList<>();

    private static final QuoteStore instance = new QuoteStore();


    private QuoteStore() {}

    public static QuoteStore getInstance() {
        return instance;
    }

    public ArrayList getSecondaryList() {
        return secondaryList;
    }

    public ArrayList getPrimaryList() {
        return primaryList;
    }
}
