// Stand-in for the consent SDK's entry point: a(context).b() gives the app's consent information.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import c.b.b.g.c_2;

public final class zzd {
    private static final c_2 information = new c_2();

    public static zzd a(Context context) {
        return new zzd();
    }

    public c_2 b() {
        return information;
    }
}
