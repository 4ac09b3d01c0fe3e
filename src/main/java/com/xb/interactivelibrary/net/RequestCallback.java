package com.xb.interactivelibrary.net;

/**
 * Result of a BaseRequest, delivered on the main thread.
 */
public interface RequestCallback<T> {
    /** The server answered 2xx; the body parsed. */
    void onSuccessed(T response);

    /** The server answered with another HTTP status. */
    void onFailed(int errorCode, String msg);

    /** No answer, or a body that did not parse. */
    void onError();
}
