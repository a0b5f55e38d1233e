/*
 * getInstance lazily creates one shared instance under a class lock, though the constructor is
 * also public. start registers the EventHandler, which is wired to a Dispatcher, with
 * EventInvokerManager and opens the ClientSession. stop halts the heartbeat and closes that
 * session. Exceptions in either method are printed, not thrown.
 */
package com.quaberia.ace.core.message;

import com.quaberia.ace.communication.EventInvokerManager;
import com.quaberia.ace.communication.client.ClientSession;

/***
 * 连接管理类
 */
public class SessionManager {
	private static SessionManager instance = null;
	private EventHandler eventHandler = null;
	private Dispatcher dispatcher = null;
	private ClientSession clientSession = null;

	public SessionManager() {
		dispatcher = new Dispatcher();
		eventHandler = new EventHandler(dispatcher);
	}

	public synchronized static SessionManager getInstance() {
		if (instance == null) {
			instance = new SessionManager();
		}
		return instance;
	}

	/***
	 * 打开会话连接,连接服务器可以收发消息
	 */
	public void start() {
		try {
			EventInvokerManager.getInstance().registInvoker(eventHandler);
			clientSession = ClientSession.getInstance();
			clientSession.openSession();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 关闭会话连接,无法收发消息
	 */
	public void stop() {
		// clientSession stays null until start reaches ClientSession.getInstance, so calling stop
		// before start does nothing.
		if (clientSession != null) {
			try {
				clientSession.stopHeartBeat();
				clientSession.closeSession();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
