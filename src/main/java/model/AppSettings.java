package model;

/**
 * The app's settings as AppConfig keeps them (filled in with the server calls).
 */
public class AppSettings {
}
