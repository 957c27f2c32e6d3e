// Stand-in for Play services' Tasks.forResult (not served here); compile-level only: just the members the app's code calls.
package taskutil;

import async.Outcome;

public class Results {
    public static Outcome of(Object result) {
        Outcome outcome = new Outcome();
        outcome.result = result;
        return outcome;
    }
}
