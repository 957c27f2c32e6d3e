/*
 * Immutable wrapper that keeps a reference to one AudioPlayerDialogFragment.
 */
package app.qibla.ui;

public final class OwnerHolder {
    public final AudioPlayerDialogFragment owner;

    public OwnerHolder(AudioPlayerDialogFragment owner) {
        super();
        this.owner = owner;
    }
}
