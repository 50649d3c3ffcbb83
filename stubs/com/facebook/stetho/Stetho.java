// Stand-in for Stetho (a debug bridge to Chrome's developer tools), which no registry serves here:
// there is no such bridge under this host, so initialising it does nothing.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {
    public static void initializeWithDefaults(Context context) {
    }
}
