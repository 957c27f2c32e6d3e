// Stand-in for androidx.appcompat.widget.AppCompatRatingBar (appcompat is not served), base of
// com.dradaro.qibla.custom_view.SvgRatingBar: the framework RatingBar with the given default style
// attribute (the theme's svgRatingBarStyle), so its progress drawable comes from that style.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AppCompatRatingBar extends RatingBar {

    public AppCompatRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
