/*
 * Carries one quote's server fields as strings, along with liked, favourite and status flags. The
 * shorter constructor serves image quotes by passing empty strings for the three text-styling
 * fields to the longer constructor. Only the like count and the liked, favourite and status flags
 * have setters, so these are the only values that can change after the quote is built.
 */
package models;

import java.io.Serializable;

/**
 * One quote from the server: an image quote (large and small image) or a text quote (text,
 * background, font and font colour), with its like, favourite and counter values.
 */
public class Quote implements Serializable {

    private String id, catId, categoryName, image, imageThumb, quote, totalLikes, totalViews,
            totalDownloads, quoteBackground, quoteFont, quoteFontColor;
    /**
     * These are boxed Booleans, so they hold null if a caller passes null. Unboxing isLiked() or
     * isFavourite() into a boolean would then throw NullPointerException.
     */
    private Boolean liked, favourite;
    /**
     * quoteStatus starts true for every quote, whichever constructor built it, because neither
     * constructor sets it.
     */
    private Boolean quoteStatus = true;

    public Quote(String id, String catId, String categoryName, String image, String imageThumb,
                 String quote, String totalLikes, Boolean liked, Boolean favourite,
                 String totalViews, String totalDownloads) {
        // Background, font and font colour default to empty strings rather than null.
        this(id, catId, categoryName, image, imageThumb, quote, totalLikes, liked, favourite,
                totalViews, totalDownloads, "", "", "");
    }

    public Quote(String id, String catId, String categoryName, String image, String imageThumb,
                 String quote, String totalLikes, Boolean liked, Boolean favourite,
                 String totalViews, String totalDownloads, String quoteBackground,
                 String quoteFont, String quoteFontColor) {
        this.id = id;
        this.catId = catId;
        this.categoryName = categoryName;
        this.image = image;
        this.imageThumb = imageThumb;
        this.quote = quote;
        this.totalLikes = totalLikes;
        this.liked = liked;
        this.favourite = favourite;
        this.totalViews = totalViews;
        this.totalDownloads = totalDownloads;
        this.quoteBackground = quoteBackground;
        this.quoteFont = quoteFont;
        this.quoteFontColor = quoteFontColor;
    }

    public String getId() { return id; }
    public String getCatId() { return catId; }
    public String getCategoryName() { return categoryName; }
    public String getImage() { return image; }
    public String getImageThumb() { return imageThumb; }
    public String getQuote() { return quote; }
    public String getTotalLikes() { return totalLikes; }
    /**
     * The like count is kept as text, so a caller changing it must parse the number and write it
     * back as a string.
     */
    public void setTotalLikes(String totalLikes) { this.totalLikes = totalLikes; }
    public Boolean isLiked() { return liked; }
    public void setLiked(Boolean liked) { this.liked = liked; }
    public Boolean isFavourite() { return favourite; }
    public void setFavourite(Boolean favourite) { this.favourite = favourite; }
    public String getTotalViews() { return totalViews; }
    public String getTotalDownloads() { return totalDownloads; }
    public String getQuoteBackground() { return quoteBackground; }
    public String getQuoteFont() { return quoteFont; }
    public String getQuoteFontColor() { return quoteFontColor; }
    public Boolean getQuoteStatus() { return quoteStatus; }
    public void setQuoteStatus(Boolean quoteStatus) { this.quoteStatus = quoteStatus; }
}
