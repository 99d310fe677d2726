package app.curve19;

import app.curve9.AbstractGuiWidget;
import app3.ByteRecord;
import java.util.ArrayList;
import java.util.List;

/** Shows the records of a list state; refresh takes them in again after the list changed. */
public class RecordListPanel {
    private final RecordListState state;
    private final List<ByteRecord> rows = new ArrayList<>();
    private AbstractGuiWidget parent;

    public RecordListPanel(RecordListState state) {
        this.state = state;
    }

    /** Takes in the records of the state again, shown under the given screen. */
    public void refresh(AbstractGuiWidget parent) {
        this.parent = parent;
        this.rows.clear();
        this.rows.addAll(this.state.list.items);
    }
}
