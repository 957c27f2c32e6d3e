// Stand-in for a datatransport provider (merged kinds; kind 1 = the uploader factory built from the
// executor, backend registry, scheduler and event store providers); compile-level only.
package adrequest;

public final class ProviderGroup {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public ProviderGroup(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }
}
