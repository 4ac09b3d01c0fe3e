/*
 * Init outcome: success without data, or failure with code and message.
 */
package com.xb.interactivelibrary.callback;

/**
 * Result of XbInteractiveManager.init.
 */
public interface InitCallback {
    void initSuccess();

    void initFailure(int code, String msg);
}
