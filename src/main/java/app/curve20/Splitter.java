package app.curve20;

import app.curve11.PathSearch;
import app.curve16.Scorer;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import item.Item10;
import java.util.HashMap;
import java.util.Map;

/** Splits an item into the items it breaks into on a given block; an item with no rule stays whole. */
public class Splitter {
    /** How one kind of item breaks up. */
    public interface Rule {
        Item10[] split(Scorer scorer, BlockState state, Vector3 pos, Item10 item, PathSearch search);
    }

    private static final Map<Item10, Rule> RULES = new HashMap<>();

    public static void register(Item10 item, Rule rule) {
        RULES.put(item, rule);
    }

    public static Item10[] split(Scorer scorer, BlockState state, Vector3 pos, Item10 item, PathSearch search) {
        Rule rule = RULES.get(item);
        return rule == null ? new Item10[] {item} : rule.split(scorer, state, pos, item, search);
    }
}
