// Stand-in for the payload type (not served here) that a dead RecyclerView
// internal passes with a range update; only its type is used.
package o4;

public class a_2 {
}
