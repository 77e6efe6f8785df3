package common;

/**
 * The ad types a slot of the ad config names (its native and native-banner types), as the config
 * writes them.
 */
public final class AdType {
    public static final String ADMOB = "admob";
    public static final String FACEBOOK = "facebook";
    public static final String CUSTOM = "custom";
}
