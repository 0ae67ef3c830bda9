// Stand-in for Google Play services (not served): a status code with an optional resolution intent.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int a;
    public final PendingIntent c;

    public Status(int statusCode, PendingIntent resolution) {
        this.a = statusCode;
        this.c = resolution;
    }
}
