package app.curve15;

import app.cache.loader.BasePanel;
import java.util.ArrayList;
import java.util.List;

public class ArrayPool {
    private List<Object> acquireList = new ArrayList<>();
    private int[] ints = new int[16];
    private BasePanel[] basePanels = new BasePanel[16];

    public Object acquire(int i) {
        return this.acquireList.get(i);
    }

    public void release(int[] ints) {
        this.ints = ints;
    }

    public void release(BasePanel[] basePanels) {
        this.basePanels = basePanels;
    }
}
