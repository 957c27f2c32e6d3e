// Stand-in for the User Messaging Platform's ConsentDebugSettings (R8 name e0_2): nothing in it is read.
package com.google.android.gms.internal.ads;

public final class e0_2 {
}
