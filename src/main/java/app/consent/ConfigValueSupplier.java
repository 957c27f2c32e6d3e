/*
 * Supplies one value picked by a fixed index, for code that takes a plain Supplier. get() switches
 * on index. Each branch first calls get() on a static z of one class and drops its result, then
 * casts the result of a() on a static field of a paired class: T2_2 with V2_2, Z2_2 with b3_2,
 * U3_2 with W3_2, and a4_2 with c4_2. Depending on the branch, the result comes back as Integer,
 * Long, Boolean, String or Double.
 */
package app.consent;

import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c4_2;
import java.util.function.Supplier;

public final class ConfigValueSupplier implements Supplier {
    /**
     * Set once at construction, so a given instance always returns the value from the same branch.
     */
    public final int index;

    public ConfigValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
      switch (index) {
        case 0 -> {
          T2_2.z.get();
          // The cast narrows the Long and can wrap: 4294967297L becomes 1, and 2147483648L becomes
          // -2147483648. A null Long throws NullPointerException when it is unboxed.
          return (int) ((Long) V2_2.W.a()).longValue();
        }
        case 1 -> {
          T2_2.z.get();
          return (int) ((Long) V2_2.Y.a()).longValue();
        }
        case 2 -> {
          T2_2.z.get();
          // String branches pass the value through with no null check, so they can return null.
          return (String) V2_2.c0.a();
        }
        case 3 -> {
          T2_2.z.get();
          Long l = (Long) V2_2.N.a();
          // getClass() is called here only so that a null value throws NullPointerException; as a
          // result the Long, Boolean and Double branches never return null.
          l.getClass();
          return l;
        }
        case 4 -> {
          Z2_2.z.get();
          Boolean bool = (Boolean) b3_2.b.a();
          bool.getClass();
          return bool;
        }
        case 5 -> {
          T2_2.z.get();
          Long l2 = (Long) V2_2.P.a();
          l2.getClass();
          return l2;
        }
        case 6 -> {
          T2_2.z.get();
          Long l3 = (Long) V2_2.h.a();
          l3.getClass();
          return l3;
        }
        case 7 -> {
          T2_2.z.get();
          Long l4 = (Long) V2_2.w.a();
          l4.getClass();
          return l4;
        }
        case 8 -> {
          T2_2.z.get();
          Long l5 = (Long) V2_2.C.a();
          l5.getClass();
          return l5;
        }
        case 9 -> {
          T2_2.z.get();
          Long l6 = (Long) V2_2.b0.a();
          l6.getClass();
          return l6;
        }
        case 10 -> {
          T2_2.z.get();
          return (int) ((Long) V2_2.a0.a()).longValue();
        }
        case 11 -> {
          T2_2.z.get();
          Long l7 = (Long) V2_2.X.a();
          l7.getClass();
          return l7;
        }
        case 12 -> {
          T2_2.z.get();
          return (int) ((Long) V2_2.m.a()).longValue();
        }
        case 13 -> {
          T2_2.z.get();
          Long l8 = (Long) V2_2.D.a();
          l8.getClass();
          return l8;
        }
        case 14 -> {
          U3_2.z.get();
          return (String) W3_2.f.a();
        }
        case 15 -> {
          Z2_2.z.get();
          Boolean bool2 = (Boolean) b3_2.d.a();
          bool2.getClass();
          return bool2;
        }
        case 16 -> {
          U3_2.z.get();
          return (int) ((Long) W3_2.d.a()).longValue();
        }
        case 17 -> {
          U3_2.z.get();
          // The only branch that yields a Double.
          Double d = (Double) W3_2.c.a();
          d.getClass();
          return d;
        }
        case 18 -> {
          T2_2.z.get();
          return (int) ((Long) V2_2.s.a()).longValue();
        }
        case 19 -> {
          T2_2.z.get();
          return (int) ((Long) V2_2.d.a()).longValue();
        }
        case 20 -> {
          T2_2.z.get();
          Long l9 = (Long) V2_2.M.a();
          l9.getClass();
          return l9;
        }
        case 21 -> {
          T2_2.z.get();
          return (int) ((Long) V2_2.v.a()).longValue();
        }
        case 22 -> {
          T2_2.z.get();
          return (String) V2_2.K.a();
        }
        case 23 -> {
          T2_2.z.get();
          return (String) V2_2.G.a();
        }
        case 24 -> {
          T2_2.z.get();
          Long l10 = (Long) V2_2.i.a();
          l10.getClass();
          return l10;
        }
        case 25 -> {
          T2_2.z.get();
          return (String) V2_2.e0.a();
        }
        case 26 -> {
          a4_2.z.get();
          Boolean bool3 = (Boolean) c4_2.c.a();
          bool3.getClass();
          return bool3;
        }
        case 27 -> {
          T2_2.z.get();
          Long l11 = (Long) V2_2.H.a();
          l11.getClass();
          return l11;
        }
        case 28 -> {
          T2_2.z.get();
          return (int) ((Long) V2_2.t.a()).longValue();
        }
        // Any index outside 0 to 28, negative ones included, lands here and returns the Boolean
        // from V2_2.c.
        default -> {
          T2_2.z.get();
          Boolean bool4 = (Boolean) V2_2.c.a();
          bool4.getClass();
          return bool4;
        }
      }
    }
}
