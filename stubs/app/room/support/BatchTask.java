// Stand-in for the Play services measurement task merged with others (kind 8: fetch the triggers of
// the payload's measurement service). Without the service there are no triggers to fetch.
package app.room.support;

public final class BatchTask implements Runnable {
    private final int kind;
    public Object payload;

    public BatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
