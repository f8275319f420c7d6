// Stand-in for MobSDK's MobSDK (the real SDK is not served here): sharing, init is a no-op.
package com.mob;

import android.content.Context;

public class MobSDK {
    private MobSDK() {
    }

    /**
     * Stores nothing, whereas MobSDK keeps the app key and secret for its later calls.
     */
    public static void init(Context context, String appKey, String appSecret) {
    }
}
