// Stand-in for the Alipay SDK's PayTask (the real SDK is not served here): billing, it answers unpaid.
// payV2 returns at once with resultStatus "4000" (payment failed), never the success code "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Not paid: no payment service here.");
        return result;
    }
}
