package app.curve19;

import app3.ByteRecord;
import java.util.ArrayList;
import java.util.List;

/** The records of a list together with the entry selected in it. */
public class RecordListState {
    public final Records list = new Records();

    /** The records a list holds and its selection. */
    public static class Records {
        public final List<ByteRecord> items = new ArrayList<>();
        public final Selection selection = new Selection();
    }

    /** The selected entry of a list; -1 while nothing is selected. */
    public static class Selection {
        public int itemSelectionIndex = -1;
    }
}
