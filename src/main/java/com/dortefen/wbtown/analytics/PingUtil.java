package com.dortefen.wbtown.analytics;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;

/**
 * Runs the system ping command for the network diagnosis. Nothing starts until subscription;
 * unsubscribing stops a running ping. The output includes what ping writes to stderr, so an
 * unknown host or an unreachable network shows up as text, not as an error; only a ping that
 * cannot be started at all ends in onError.
 */
public final class PingUtil {

    private PingUtil() {
    }

    /**
     * Emits each output line as ping prints it, then completes.
     */
    public static Observable<String> pingLines(final String host, final int count) {
        return Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {
                run(host, count, emitter, false);
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Emits the whole output as one string, lines joined by "\n", then completes.
     */
    public static Observable<String> pingOutput(final String host, final int count) {
        return Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {
                run(host, count, emitter, true);
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    private static void run(String host, int count, Emitter<String> emitter, boolean whole) {
        // At least one echo request; "ping -c 0" would never stop.
        String requests = String.valueOf(Math.max(count, 1));
        final Process process;
        try {
            process = new ProcessBuilder("ping", "-c", requests, host == null ? "" : host)
                    .redirectErrorStream(true)
                    .start();
        } catch (Exception e) {
            emitter.onError(e);
            return;
        }
        emitter.setCancellation(new Cancellable() {
            @Override
            public void cancel() {
                process.destroy();
            }
        });
        StringBuilder output = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (whole) {
                    if (output.length() > 0) {
                        output.append('\n');
                    }
                    output.append(line);
                } else {
                    emitter.onNext(line);
                }
            }
            process.waitFor();
        } catch (Exception e) {
            // Reading stops when the ping is cancelled; what was read so far is still delivered.
        }
        if (whole) {
            emitter.onNext(output.toString());
        }
        emitter.onCompleted();
    }
}
