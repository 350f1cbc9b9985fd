/*
 * Runs requests through the HTTP engine from RxDataManager and checks the JSON code field that
 * StandInServer returns. Each request is built with RequestBuilder and parsed to a string by
 * StringJsonParser. The server is started once for the whole class, before any test runs, because
 * every request here goes to it. One test skips the engine's Observable: it drives a ResultCall
 * directly on the OkHttpExecutor singleton, running it, cancelling it and running it again.
 */
package com.dortefen.commoncode.network;

import static org.junit.Assert.assertEquals;

import com.dortefen.commoncode.network.parser.StringJsonParser;
import com.dortefen.commoncode.network.request.RequestBuilder;
import com.dortefen.commoncode.network.request.okhttp.OkHttpExecutor;
import com.dortefen.commoncode.network.request.okhttp.ResultCall;
import com.dortefen.rx.RxDataManager;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import rx.observers.TestSubscriber;
import stubs.server.StandInServer;

/** The second HTTP engine (hybrid and React Native pages use it) against the stand-in server; a refused connection ends in onError. */
@RunWith(RobolectricTestRunner.class)
public class HttpEngineTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void aRequestReturnsTheBodyAndAFailureReachesOnError() throws Exception {
        // toBlocking().first() blocks until the engine emits the body, and the test then expects
        // that body's code field to be 0.
        String body = RxDataManager.getHttpEngine().createObservable(get("https://app.service.example/pre/load"))
                .toBlocking().first();
        assertEquals(0, new JSONObject(body).getInt("code"));

        TestSubscriber<String> subscriber = new TestSubscriber<>();
        // This is the same path on port 9 of the host, and the subscriber must end with an error
        // and no value.
        RxDataManager.getHttpEngine().createObservable(get("https://app.service.example:9/pre/load"))
                .subscribe(subscriber);
        // Waits up to 30 seconds for a terminal event, so the two asserts below do not run before
        // an asynchronous failure arrives.
        subscriber.awaitTerminalEvent(30, TimeUnit.SECONDS);
        subscriber.assertNoValues();
        subscriber.assertError(Throwable.class);
    }

    @Test
    public void aPostWithANullParamIsSentWithTheParamEmpty() throws Exception {
        // setMethod(1) makes this the POST the test name speaks of, while get() below uses 0. The
        // null value given for note must not stop the request from returning code 0.
        String body = RxDataManager.getHttpEngine().createObservable(new RequestBuilder<String>().setMethod(1)
                        .setUrl("https://app.service.example/mgrtools/ping").addParam("pingdata", "x")
                        .addParam("note", null).setCallback(new StringJsonParser()))
                .toBlocking().first();
        assertEquals(0, new JSONObject(body).getInt("code"));
    }

    /** A call is run again, as a retry runs it, after it was cancelled. */
    @Test
    public void aCancelledCallRunsAgain() throws Throwable {
        // Called only for its side effect, since the result is dropped; it runs before
        // OkHttpExecutor.getInstance() is read.
        RxDataManager.getHttpEngine();
        ResultCall<String> call = new ResultCall<>(OkHttpExecutor.getInstance(), get("https://app.service.example/pre/load"));
        // The first execute completes before cancel is called, so the cancel lands on a call that
        // has already run once; the second execute must still return a body with code 0.
        call.execute();
        call.cancel();
        assertEquals(0, new JSONObject(call.execute()).getInt("code"));
    }

    private static RequestBuilder<String> get(String url) {
        return new RequestBuilder<String>().setMethod(0).setUrl(url).setCallback(new StringJsonParser());
    }
}
