package app3.search2;

import app.search2.SearchConfig;

/** A kind of structure piece, by the piece type it is saved under. */
public class Kind4 {
    /** Rooms are saved as the default piece type. */
    public static final Kind4 ROOM = new Kind4(SearchConfig.DEFAULT);

    public final SearchConfig config;

    public Kind4(SearchConfig config) {
        this.config = config;
    }
}
