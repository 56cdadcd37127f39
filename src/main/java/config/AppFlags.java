package config;

/** App-wide flags. */
public final class AppFlags {

    public static Boolean enabled;
}
