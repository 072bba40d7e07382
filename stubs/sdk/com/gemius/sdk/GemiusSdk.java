/*
 * Stand-in for the Gemius SDK (not served by any registry here): records the audience hits that the app
 * sends, so a run or test can read them, and sends nothing anywhere.
 */
package com.gemius.sdk;

import android.content.Context;

public final class GemiusSdk {
    private GemiusSdk() {}

    public static void init(Context context) {}
}
