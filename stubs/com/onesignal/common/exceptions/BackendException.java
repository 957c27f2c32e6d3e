// Stand-in for OneSignal's BackendException (OneSignal is not served): a failed backend call with its status code.
package com.onesignal.common.exceptions;

public class BackendException extends Exception {
    public final int statusCode;

    public BackendException(int statusCode, String response) {
        super(response);
        this.statusCode = statusCode;
    }
}
