// Stand-in for Google Play services (not served): an API call that failed with a status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.a + ": ");
        this.status = status;
    }
}
