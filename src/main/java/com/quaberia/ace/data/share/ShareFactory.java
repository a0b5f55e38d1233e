/*
 * Maps one of five consecutive target codes, 0 to 4, to the ShareAction that handles it. Both
 * WeChat codes give a WechatShare carrying that code as its scene, both QQ codes give a QqShare,
 * and OTHER defers to OtherShare.create.
 */
package com.quaberia.ace.data.share;

import android.app.Activity;

/**
 * 分享工厂类
 *
 */
public class ShareFactory {
	/**
	 * 微信好友
	 */
	public final static int WECHAT_SESSION=0;
	/**
	 * 微信朋友圈
	 */
	public final static int WECHAT_TIMELINE=WECHAT_SESSION+1;
	/**
	 * qq好友
	 */
	public final static int QQ=WECHAT_TIMELINE+1;
	/**
	 * QQ空间
	 */
	public final static int QZONE=QQ+1;
	/**
	 * 非微信、QQ
	 */
	public final static int OTHER=QZONE+1;


	public static ShareAction create(Activity activity, int shareType, ShareContent content){
		// Stays null for any code outside 0 to 4, so callers must check the result before calling
		// setCallback or share().
		ShareAction action=null;
		switch (shareType){
			case WECHAT_SESSION:
				action=new WechatShare(activity,WECHAT_SESSION,content);
				break;
			case WECHAT_TIMELINE:
				action=new WechatShare(activity,WECHAT_TIMELINE,content);
				break;
			case QQ:
				action=new QqShare(activity,QQ,content);
				break;
			case QZONE:
				action=new QqShare(activity,QZONE,content);
				break;
			case OTHER:
				action=OtherShare.create(activity,content);
				break;
		}
		return action;
	}
}
