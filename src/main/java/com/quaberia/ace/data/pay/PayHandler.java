/*
 * Base payment handler: subclasses post results to the Handler and what-code stored here, and the
 * defaults pay nothing and report available.
 */
package com.quaberia.ace.data.pay;

import android.os.Handler;

import java.util.Map;

/**
 * 支付
 */
public class PayHandler {

    protected Handler handler;
    protected int messageWhat;

    /**
     * Returns this so it can be chained after PayFactory.create.
     */
    public PayHandler setHandler(Handler handler,int messageWhat){
        this.handler = handler;
        this.messageWhat = messageWhat;
        return this;
    }

    public void pay(Map<String , String> orderInfo){}

    public boolean isAvailable(){return true;}
}
