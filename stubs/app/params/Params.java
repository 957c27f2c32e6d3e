// Stand-in for a library's parameter record (not served here); compile-level only: just the members the app's code calls.
package app.params;

public class Params {
    public float a;
    public float b;
    public Object c;
    public Object d;
    public float e;
    public float f;
    public float g;
}
