/*
 * One ClientSession, obtained through getInstance, owns one single-thread scheduler per open
 * session. openSession queues connect and schedules the heartbeat on it, sendMessage queues writes
 * after it, and closeSession queues the socket close behind them before shutting the scheduler
 * down. Because connect, every write and the close all run on that one thread, they happen in
 * queue order and never overlap. Reading runs on a separate daemon thread that ends when the
 * socket closes.
 */
package com.quaberia.ace.communication.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaberia.ace.common.IdUtils;
import com.quaberia.ace.communication.EventInvokerManager;
import com.quaberia.ace.core.message.RequestKeys;
import com.quaberia.ace.entity.Message;
import com.quaberia.ace.entity.Summary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The socket session to the live rooms' message server (ServerHelper.getServer()). Each message goes
 * out as the JSON of its Message on one line; each line the server sends is read as a Message and
 * handed to EventInvokerManager. While open, a heartbeat (a summary with the general request key and
 * no body) goes out every heartBeatPeriod. Connecting and writing run on the session's own thread.
 */
public class ClientSession {

    /**
     * Milliseconds between two heartbeats.
     */
    static long heartBeatPeriod = 30 * 1000;

    private static ClientSession instance;

    /**
     * Non-null exactly while a session is open, and changed only under this object's lock.
     */
    private ScheduledExecutorService worker;
    private ScheduledFuture<?> heartBeat;
    private Socket socket;
    private Writer writer;

    public static synchronized ClientSession getInstance() {
        if (instance == null) {
            instance = new ClientSession();
        }
        return instance;
    }

    /**
     * Connects, then reads and beats until the session closes. Does nothing while it is open.
     */
    public synchronized void openSession() {
        if (worker != null) {
            return;
        }
        worker = Executors.newSingleThreadScheduledExecutor();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        });
        // The heartbeat shares the worker with connect, so its first run, one period later (30 s
        // by default), always comes after the connect attempt has finished.
        heartBeat = worker.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Summary summary = new Summary();
                summary.setRequestKey(RequestKeys.REQUEST_KEY_GENERAL);
                summary.setMsgId(IdUtils.newMsgId());
                Message message = new Message();
                message.setSumy(summary);
                write(message);
            }
        }, heartBeatPeriod, heartBeatPeriod, TimeUnit.MILLISECONDS);
    }

    /**
     * Queues the message for the server; without an open session it is dropped.
     */
    public synchronized void sendMessage(final Message message) {
        // Writes go through the worker so that they follow connect and keep the order in which
        // they were sent.
        if (worker != null) {
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    write(message);
                }
            });
        }
    }

    public synchronized void stopHeartBeat() {
        if (heartBeat != null) {
            // Stops further heartbeats while the session stays open; a beat that is already being
            // written is allowed to finish.
            heartBeat.cancel(false);
            heartBeat = null;
        }
    }

    /**
     * Closes the connection once the queued messages went out; waits up to five seconds for that.
     */
    public void closeSession() throws InterruptedException {
        ScheduledExecutorService closing;
        // worker is cleared under the lock first, so openSession and sendMessage see the session
        // closed at once. The wait happens outside the lock so other calls are not blocked for up
        // to five seconds.
        synchronized (this) {
            closing = worker;
            worker = null;
        }
        if (closing != null) {
            // The close task is queued behind pending writes, so those go out before the socket
            // closes. Closing the socket also ends the reader's blocked readLine with an
            // IOException.
            closing.execute(new Runnable() {
                @Override
                public void run() {
                    writer = null;
                    try {
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            closing.shutdown();
            closing.awaitTermination(5, TimeUnit.SECONDS);
        }
    }

    private void connect() {
        try {
            JSONObject server = ServerHelper.getServer();
            // If the server cannot be reached, the exception is printed and writer stays null, so
            // writes are dropped until the next session.
            socket = new Socket(server.getString("ip"), server.getIntValue("port"));
            writer = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
            final BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            // The reader gets its own daemon thread because readLine blocks, and a daemon thread
            // does not keep the process alive.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    read(reader);
                }
            }, "ClientSession");
            thread.setDaemon(true);
            thread.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void read(BufferedReader reader) {
        try {
            for (String line; (line = reader.readLine()) != null; ) {
                // Each line must hold one JSON Message. Handlers run on this thread, so a slow
                // handler delays the next message.
                EventInvokerManager.getInstance().invoke(JSON.parseObject(line, Message.class));
            }
        } catch (IOException e) {
            // the session was closed
        }
    }

    private void write(Message message) {
        if (writer == null) {
            return;
        }
        try {
            // The newline ends the message for the server, and flushing sends it at once instead
            // of waiting for the buffer to fill.
            writer.write(JSON.toJSONString(message) + "\n");
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
