// Stand-in for the JPush SDK's JPushInterface (the real SDK is not served here; a push server can't be
// had): init gives this install a registration id, made once and kept in SharedPreferences;
// getRegistrationID returns it ("" before init, as before the SDK has registered). No push arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registrationId";
    private static volatile boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, "");
        if (id.length() == 0) {
            StringBuilder hex = new StringBuilder();
            SecureRandom random = new SecureRandom();
            // The id is 19 random hex digits made on the device, whereas the JPush SDK receives
            // its registration id from the push service after init.
            while (hex.length() < 19) {
                hex.append(Integer.toHexString(random.nextInt(16)));
            }
            id = hex.toString();
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        if (debugMode) {
            Log.d("JPush", "registration id " + id);
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
    }
}
