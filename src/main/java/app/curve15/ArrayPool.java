package app.curve15;

import app.cache.loader.BasePanel;
import java.util.ArrayList;
import java.util.List;

public class ArrayPool {
    private Class<?> class0;
    private int i;
    private List<Object> acquireList = new ArrayList<>();
    private int[] ints = new int[16];
    private BasePanel[] basePanels = new BasePanel[16];

    public ArrayPool(Class<?> class0, int i) {
        this.class0 = class0;
        this.i = i;
    }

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
