package welvavex.jssi.interfaces.totalstation.search;

import java.util.EventObject;

/**
 * Event object that describes the search progress changed process on the system.
 */
public class SearchProgressEvent extends EventObject {
    private static final long serialVersionUID = 1L;
    /**
     * Percentage as given to the constructor; it is stored unchanged, so the range is not checked
     * here.
     */
    private short mSearchProgress;

    /**
     * Gets the progress in percentage.
     * @return The progress of a search operation in percentage.
     */
    public short getSearchProgress() {
        return mSearchProgress;
    }

    /**
     * Constructor creating an object to contain the search progress.
     * @param source The object where the change in search progress occurred.
     * @param searchProgress The search progress in percentage.
     */
    public SearchProgressEvent(Object source, short searchProgress) {
        // EventObject rejects a null source, so every progress event needs a sender.
        super(source);
        this.mSearchProgress = searchProgress;
    }
}
