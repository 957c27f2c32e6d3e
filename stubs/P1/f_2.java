// Stand-in for the Mobile Ads SDK's AdSize (R8 name P1.f_2): a banner size in dp.
package P1;

public final class f_2 {
    /** AdSize.BANNER, 320x50 dp. */
    public static final f_2 k = new f_2(320, 50);

    public final int width;
    public final int height;
    /** Set for an anchored adaptive size, whose height follows the width. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
