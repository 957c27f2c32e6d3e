// Stand-in for the UMP consent SDK internals (not served here); compile-level only: just the members the app's code calls.
package app.task;

public class ConsentFormResources {
}
