package app.search3;

import app.cache.loader.CompositeCondition;
import app.render2.ItemFilter;

public class ParsedResult extends CompositeCondition {
    private ItemFilter[] itemFilters;
    private Object value;

    public ParsedResult(ItemFilter[] itemFilters, Object value) {
        this.itemFilters = itemFilters;
        this.value = value;
    }
}
