package app.render5;

import app.curve15.RenderTask;
import app.curve16.Key2;
import app.curve16.Level3;
import app.curve5.Bounds2;
import app.search.sorted.Defaults;
import com.google.common.collect.ImmutableMap;

public abstract class AbstractCache<T> {
    public AbstractCache() {
    }

    public AbstractCache(ImmutableMap<Key2,Defaults> immutableMap) {
    }

    public void doRefresh(Level3 context, T item, long timestamp) {
    }

    public void fillFrom(RenderTask task, Bounds2 bounds) {
    }

    public boolean isUsable(Level3 context, T item) {
        return false;
    }
}
