package app.curve15;

import app.curve18.SegmentSolver;

import app.curve12.BlockCursor;
import app.curve16.Context;
import app5.PageKind;
import java.util.HashMap;
import java.util.Map;
import app.search.sorted.BlockState;

public class Builder {
    private Context context;
    private SegmentSolver level;
    private Map<Object, Builder> withParameterMap = new HashMap<>();
    private Map<Object, Object> withMap = new HashMap<>();
    private Map<Object, Object> getMap = new HashMap<>();

    public Builder(Context context) {
        this.context = context;
    }

    public SegmentSolver getLevel() {
        return this.level;
    }

    public Builder withParameter(PageKind pageKind, BlockState blockState) {
        return this.withParameterMap.get(pageKind);
    }

    public Object with(PageKind pageKind, BlockCursor blockCursor) {
        return this.withMap.get(pageKind);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PageKind<T> pageKind) {
        return (T) this.getMap.get(pageKind);
    }
}
