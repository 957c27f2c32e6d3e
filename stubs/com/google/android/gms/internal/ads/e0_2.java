// Stand-in for the User Messaging Platform's ConsentDebugSettings: nothing in it is read.
package com.google.android.gms.internal.ads;

public final class e0_2 {
}
