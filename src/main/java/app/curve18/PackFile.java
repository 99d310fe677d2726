package app.curve18;

import app.render.Entry;
import java.util.ArrayList;
import java.util.List;

public class PackFile {
    private int closeCount;
    private List<Entry> entryList = new ArrayList<>();

    public void close() {
        this.closeCount++;
    }

    public Entry getEntry(int i) {
        return this.entryList.get(i);
    }
}
