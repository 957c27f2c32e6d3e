// Stand-in for WorkManager's StartStopToken (not served here); compile-level only: just the members the app's code calls.
package processing;

public class StartToken {
}
