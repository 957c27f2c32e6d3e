// Stand-in for Material Components' ShadowRenderer: the paints and colours edge and
// corner shadows are drawn with.
package q3;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class a_2 {
    /** Shared gradient colours and stops of an edge shadow. */
    public static final int[] i = new int[3];
    public static final float[] j = {0.0f, 0.5f, 1.0f};
    /** Shared gradient colours and stops of a corner shadow. */
    public static final int[] k = new int[4];
    public static final float[] l = {0.0f, 0.0f, 0.5f, 1.0f};

    /** Corner shadow paint. */
    public final Paint b = new Paint(Paint.DITHER_FLAG);
    /** Edge shadow paint. */
    public final Paint c;
    /** Start, middle and end shadow colours. */
    public int d = 0x44000000;
    public int e = 0x14000000;
    public int f = 0;
    /** Scratch path. */
    public final Path g = new Path();
    /** Transparent paint that clears under a corner. */
    public final Paint h = new Paint();

    public a_2() {
        b.setStyle(Paint.Style.FILL);
        c = new Paint(b);
        h.setColor(Color.TRANSPARENT);
    }
}
