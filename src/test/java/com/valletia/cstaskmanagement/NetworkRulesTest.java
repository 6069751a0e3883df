/*
 * Calls the API with RestCallback and a ServerConnectListener that collects replies into a success
 * list and a failure list, then checks what a failure carries. With the server stopped, a failure
 * has the request code passed in, status 0, and a message naming the server's address. A non-200
 * reply instead has the server's status and message text.
 */
package com.valletia.cstaskmanagement;

import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.network.RestCallback;
import com.valletia.cstaskmanagement.network.RestClient;
import com.valletia.cstaskmanagement.network.ServerConnectListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import taskserver.StubTaskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rule every screen's error path rests on: how RestCallback reports a failed call. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    private StubTaskServer mServer;
    /**
     * Each test gets a new test instance and so new empty lists; onlyFailure relies on both lists
     * starting empty.
     */
    private final List<ServerResponse> mSuccesses = new ArrayList<>();
    private final List<ServerResponse> mFailures = new ArrayList<>();
    private final ServerConnectListener mListener = new ServerConnectListener() {
        @Override
        public void onSuccess(ServerResponse response) {
            mSuccesses.add(response);
        }

        @Override
        public void onFailure(ServerResponse response) {
            mFailures.add(response);
        }
    };

    @Before
    public void setUp() {
        mServer = AppRun.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Waits until either callback has fired, then requires exactly one failure and no success. A
     * call that reported twice, or reported through onSuccess, fails here.
     */
    private ServerResponse onlyFailure() {
        AppRun.waitUntil("the reply", () -> mSuccesses.size() + mFailures.size() > 0);
        assertEquals(0, mSuccesses.size());
        assertEquals(1, mFailures.size());
        return mFailures.get(0);
    }

    @Test
    public void serverDownGivesFailureWithRequestCodeAndReadableMessage() {
        mServer.stop();
        Map<String, String> params = Collections.singletonMap("u_id", "2");
        new RestClient().getApiService().myTasks(params)
                .enqueue(new RestCallback<>(mListener, 10001, RuntimeEnvironment.getApplication()));
        ServerResponse failure = onlyFailure();
        assertEquals(10001, failure.getRequestCode());
        assertEquals(0, failure.getStatusCode());
        // The message is also used as the assertion's failure text, so a mismatch shows what was
        // actually received.
        assertTrue(failure.getMessage(), failure.getMessage().contains("127.0.0.1:" + mServer.getPort()));
    }

    @Test
    public void non200ReplyGivesServerStatusAndMessage() {
        // u_id 99 is not a known user, so logout answers with 401 and the message "Unknown user".
        // The request code 10004 is passed through unchanged.
        Map<String, String> params = Collections.singletonMap("u_id", "99");
        new RestClient().getApiService().logout(params)
                .enqueue(new RestCallback<>(mListener, 10004, RuntimeEnvironment.getApplication()));
        ServerResponse failure = onlyFailure();
        assertEquals(10004, failure.getRequestCode());
        assertEquals(401, failure.getStatusCode());
        assertEquals("Unknown user", failure.getMessage());
    }
}
