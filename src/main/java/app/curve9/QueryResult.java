package app.curve9;

import java.util.List;

import app.cache.loader.AbstractSampler;
import app.curve17.Registry;
import app.curve18.RangeSearcher;
import app.render.curve.QueryEntry;
import app.render2.ItemFilter;
import app.render5.QueryContext;
import app6.Cursor;

/**
 * Writes each query entry's value into the cursor's sections under the entry's key; REPLACE
 * overwrites what is there.
 */
public class QueryResult extends AbstractSampler {
    public final QueryContext context;
    private final List<QueryEntry> entries;
    private final RangeSearcher state;

    public QueryResult(ItemFilter[] conditions, QueryContext context, List<QueryEntry> entries, RangeSearcher state) {
        super(conditions);
        this.context = context;
        this.entries = entries;
        this.state = state;
    }

    @Override
    public RangeSearcher getState() {
        return state;
    }

    @Override
    public Cursor transform(Cursor cursor, Registry registry) {
        for (QueryEntry entry : entries) {
            cursor.sections.put(entry.key(), entry.value);
        }
        return cursor;
    }
}
