package com.quaberia.ace.stub;

/**
 * Starts the stand-in servers on this machine and points the app at them through the settings
 * the app reads (system properties ace.api.base and ace.im.server).
 */
public class StubServers {

    private static State state;
    private static ApiServer apiServer;

    /**
     * Starts the servers once; later calls return the running state.
     */
    public static synchronized State start() throws Exception {
        if (apiServer == null) {
            state = new State();
            apiServer = new ApiServer(state);
            System.setProperty("ace.api.base", apiServer.baseUrl());
            System.setProperty("ace.im.server", new MessageServer(state).address());
        }
        return state;
    }

    /**
     * Puts the state back to the seed, for a run that starts afresh.
     */
    public static synchronized State reset() throws Exception {
        start();
        State seed = new State();
        state.data.clear();
        state.data.putAll(seed.data);
        return state;
    }
}
