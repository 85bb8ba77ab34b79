// Stand-in for the User Messaging Platform (not served here). There is no consent service on this
// host: the update succeeds, posted on the main looper, with no form and consent not required.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError(" + errorCode + ", " + message + ")";
    }
}
