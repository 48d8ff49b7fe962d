/*
 * Holds the ten app detail strings, set once in the constructor and read through getters, with no
 * setters. Because it is Serializable it can pass through Java serialization, and CacheManager
 * stores and restores it as JSON with Gson.
 */
package model;

import java.io.Serializable;

/** The app details that get_app_details returns and the about screen shows. */
public class AppSettings implements Serializable {

    /**
     * When CacheManager reads the cache back, Gson fills these fields by their names, so renaming
     * a field breaks the match with details already stored.
     */
    private String appName, logo, description, version, company, contact, email, website,
            copyright, slogan;

    public AppSettings(String appName, String logo, String description, String version,
                       String company, String contact, String email, String website,
                       String copyright, String slogan) {
        this.appName = appName;
        this.logo = logo;
        this.description = description;
        this.version = version;
        this.company = company;
        this.contact = contact;
        this.email = email;
        this.website = website;
        this.copyright = copyright;
        this.slogan = slogan;
    }

    public String getAppName() { return appName; }
    public String getLogo() { return logo; }
    public String getDescription() { return description; }
    public String getVersion() { return version; }
    public String getCompany() { return company; }
    public String getContact() { return contact; }
    public String getEmail() { return email; }
    public String getWebsite() { return website; }
    public String getCopyright() { return copyright; }
    public String getSlogan() { return slogan; }
}
