// Stand-in for androidx.vectordrawable.graphics.drawable.VectorDrawableCompat (vectordrawable is not
// served), a type SvgRatingBar checks drawables against. The app's star art is PNG, so no instance
// is ever made; it draws nothing.
package androidx.vectordrawable.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class VectorDrawableCompat extends Drawable {

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
