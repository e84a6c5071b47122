// Stand-in for Forge's Event base class, written from the mod's calls; not the real code.
package net.minecraftforge.event;

/** Base of all bus events. Subclasses that may be cancelled override isCancelable. */
public class Event {
    private boolean canceled;

    public boolean isCancelable() { return false; }

    public boolean isCanceled() { return canceled; }

    /** Throws IllegalArgumentException for an event that cannot be cancelled. */
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new IllegalArgumentException("Attempted to cancel a non-cancelable event " + getClass().getName());
        canceled = cancel;
    }
}
