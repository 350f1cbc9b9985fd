package com.dortefen.wbpush.network;

/**
 * The outcome of one request, either the parsed result or the error, and the listeners that
 * receive them on the main thread.
 */
public class Response2<T> {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(NetworkError error);
    }

    public final T result;
    public final NetworkError error;

    private Response2(T result, NetworkError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response2<T> success(T result) {
        return new Response2<>(result, null);
    }

    public static <T> Response2<T> error(NetworkError error) {
        return new Response2<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
