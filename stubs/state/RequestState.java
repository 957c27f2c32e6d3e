// Stand-in for the UMP consent request state (not served here); compile-level only: just the members the app's code calls.
package state;

public class RequestState {
    public int status;
}
