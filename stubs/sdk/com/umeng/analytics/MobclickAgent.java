// Stand-in for the Umeng analytics SDK's MobclickAgent (the real SDK is not served here): analytics,
// every call is a no-op; nothing is recorded or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static class UMAnalyticsConfig {
        /**
         * Drops its arguments; Umeng's config keeps the key and channel.
         */
        public UMAnalyticsConfig(Context context, String appKey, String channelId) {
        }
    }

    public static void startWithConfigure(UMAnalyticsConfig config) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
