package app.curve18;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import app.curve17.ValueFactory;
import app.curve3.ConditionalRule;
import app.render2.GroupNode;
import app.render2.ItemFilter;
import app.render5.ConditionAdapter;

/**
 * The codec of a GroupNode kind: its "children" array beside the shared conditions, read back
 * through the kind's factory.
 */
public class ConditionWrapper<T extends GroupNode> extends ConditionAdapter<T> {
    private final ValueFactory<T> valueFactory;

    public ConditionWrapper(ValueFactory<T> valueFactory) {
        this.valueFactory = valueFactory;
    }

    @Override
    public void writeExtra(JsonObject object, T rule, JsonSerializationContext context) {
        object.add("children", context.serialize(rule.children));
    }

    @Override
    public T createFrom(JsonObject object, JsonDeserializationContext context, ItemFilter[] itemFilters) {
        // A missing key gives no children, which describe() reports as an empty list.
        ConditionalRule[] children = object.has("children")
                ? context.deserialize(object.get("children"), ConditionalRule[].class)
                : new ConditionalRule[0];
        return this.valueFactory.create(children, itemFilters);
    }
}
