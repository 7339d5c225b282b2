/*
 * A holder of static values shared across the app: constant preference keys, two public-key
 * strings and default numbers. It also holds three mutable static flags that any code in the
 * process can read and change.
 */
package com.zentevex.zss.a_community.utils;

/**
 * Keys of stored preferences, the service's public keys and shared defaults.
 */
public class AppConstants {
    /** Public key (X.509, Base64) that wraps each request's key for the account service. */
    public static final String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCjdNJPruSocAt+I8gHNUTt/1d5oh6UOtL2yHA5BgYYqojJyXJVcPwQOgTz5MYdDEp9pQVKJT9hS6EK6bybHxbDD76zJqSS9cyXhRQAWZHRpkXM6SsboKjn7JsOp4V6s1Syb/1Qqnvz+GJJK/AR8l9EidBhWvFi4noRZcNV9JHOtwIDAQAB";
    /** Public key of the product-host service (PlainRetrofitFactory, SecureHostRetrofitFactory). */
    public static final String alternatePublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDaNHB3fJ8Lxx2uQVVA150bgBMYZfcrbB1Ghub5+p3QahtzU8Gk3hoVIy7adKAFt80MB/RADbI1EKlp1cS8as5ML61U7f6mbYq4/9SWmPdQzeQiERmpqC5W6zg6ZsgUMNm2v7QHPgXnzSEO02armEHHGPpqAJACkqJm1KVsWS742wIDAQAB";

    public static final String wechatAppId = "wx_zss_app";

    /** Preference keys: privacy agreement for analytics, the last signed-in phone, first start. */
    public static final String umAgreeKey = "um_agree";
    public static final String touristKey = "tourist_phone";
    public static final String firstOpenKey = "first_open";

    /** Flatness defaults: limit past which a point is over (mm), and the point rejection distance (m). */
    public static final float defaultRadius = 8.0f;
    public static final float dimAlpha = 0.1f;

    /** Shown once per run: the privacy notice on the Mine tab. */
    public static boolean isAgreed = false;
    /** Laser pointer and tracking light switches of the remote-control dialog. */
    public static boolean isLoggedIn = false;
    /**
     * isVip, like the two flags above it, is a plain static field rather than a stored preference.
     * It starts false in every new process and is not saved here.
     */
    public static boolean isVip = false;
}
