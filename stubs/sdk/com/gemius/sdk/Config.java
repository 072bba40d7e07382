/*
 * Stand-in for the Gemius SDK (not served by any registry here): records the audience hits that the app
 * sends, so a run or test can read them, and sends nothing anywhere.
 */
package com.gemius.sdk;

public final class Config {
    private Config() {}

    public static void setAppInfo(String name, String version) {}

    public static void setLoggingEnabled(boolean enabled) {}
}
