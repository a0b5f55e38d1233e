/*
 * Pays an order through the Alipay SDK on a background thread and reports the raw result back
 * through the Handler set with setHandler. getInstance keeps one shared instance and rebinds it to
 * the Activity on each call. pay reads the order string from the orderInfo key, rejects an empty
 * one with a toast, and otherwise runs PayTask.pay off the main thread. Both the result and any
 * exception text arrive as a Message whose what is the configured messageWhat.
 */
package com.quaberia.ace.data.pay;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Singleton. It pays for the Activity passed last.
 */
public class AlipayHandler extends PayHandler {
    Activity activity = null;
    private AlipayHandler(Activity activity) {
        this.activity = activity;
    }

    private static AlipayHandler instance;

    public static AlipayHandler getInstance(Activity activity){
        if (instance == null){
            instance = new AlipayHandler(activity);
        }
        // Rebinding on every call means an earlier caller's pay() will use the newest Activity.
        instance.activity = activity;
        return instance;
    }

    /**
     * Guards against a second pay() while one is starting.
     */
    boolean paying = false;
    @Override
    public void pay(final Map<String, String> params) {
        if (!paying){
            paying = true;
        try {
            final String orderInfo = params.get("orderInfo");
            if (TextUtils.isEmpty(orderInfo)){
                Toast.makeText(activity, "订单信息为空", Toast.LENGTH_LONG).show();
                paying = false;
                return;
            }
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    try {
                        // The flag is cleared when the worker starts, before the blocking SDK
                        // call, so a new pay() is accepted while this one is still in progress.
                        paying = false;
                        PayTask alipay = new PayTask(activity);
                        // 调用支付接口，获取支付结果
                        String result = alipay.pay(orderInfo, true);
                        // Without a Handler the result is dropped; msg.obj carries the SDK's
                        // result string, or the exception text in the catch.
                        if (handler != null){
                            Message msg = new Message();
                            msg.what = messageWhat;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (handler != null){
                            Message msg = new Message();
                            msg.what = messageWhat;
                            msg.obj = e.toString();
                            handler.sendMessage(msg);
                        }
                    }
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
        catch (Exception e){
            paying = false;
        }
        }
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }
}
