package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's payment call (not served by any registry). A billing stand-in:
 * it answers unpaid (resultStatus 6001, cancelled by the user), unless a test has called
 * answerPaidForTest(true); then it answers paid (resultStatus 9000).
 */
public class PayTask {
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** Test-only: makes pay answer paid (true) or unpaid (false). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Answers in the form resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean showLoading) {
        // No payment runs here, unlike the Alipay SDK's pay, which runs the actual payment.
        if (answerPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
