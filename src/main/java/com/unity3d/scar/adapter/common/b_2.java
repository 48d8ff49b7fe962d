/*
 * Builds errors in the "GMA" domain through static factories, each pairing a c_2 constant with a
 * message and arguments. Java picks the more specific (c_2, String, Object...) constructor
 * whenever the second argument is a String. For example, e("x") gives message "x" and args ["x"].
 */
package com.unity3d.scar.adapter.common;

public class b_2 extends m_2 {

    /**
     * Reached only when the second argument is not a String; the message passed up is then null.
     */
    public b_2(c_2 error, Object... args) {
        super(error, null, args);
    }

    /**
     * The message formats ad.c(); the args are ad.c(), ad.d() and the message, in that order.
     */
    public static b_2 a(qb.c_2 ad) {
        String message = String.format("Cannot show ad that is not loaded for placement %s", ad.c());
        return new b_2(c_2.AD_NOT_LOADED_ERROR, message, ad.c(),
                ad.d(), message);
    }

    public static b_2 b(String message) {
        // The String overload applies here, so the args array is empty.
        return new b_2(c_2.SCAR_UNSUPPORTED, message);
    }

    public static b_2 c(qb.c_2 ad, String error) {
        return new b_2(c_2.INTERNAL_LOAD_ERROR, error,
                ad.c(), ad.d(), error);
    }

    public static b_2 d(qb.c_2 ad, String error) {
        return new b_2(c_2.INTERNAL_SHOW_ERROR, error,
                ad.c(), ad.d(), error);
    }

    public static b_2 e(String error) {
        return new b_2(c_2.INTERNAL_SIGNALS_ERROR, error, error);
    }

    /**
     * The only factory that takes both IDs as plain strings rather than from a qb.c_2 object.
     */
    public static b_2 f(String placementID, String adUnitID, String error) {
        return new b_2(c_2.NO_AD_ERROR, error,
                placementID, adUnitID, error);
    }

    public static b_2 g(qb.c_2 ad) {
        String message = String.format("Missing queryInfoMetadata for ad %s", ad.c());
        return new b_2(c_2.QUERY_NOT_FOUND_ERROR, message,
                ad.c(), ad.d(), message);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

    public b_2(c_2 error, String message, Object... args) {
        super(error, message, args);
    }
}
