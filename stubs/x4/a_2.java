// Stand-in for OneSignal's BackendException (R8 name x4.a_2): a failed backend call with its status code.
package x4;

public class a_2 extends Exception {
    public final int statusCode;

    public a_2(int statusCode, String response) {
        super(response);
        this.statusCode = statusCode;
    }
}
