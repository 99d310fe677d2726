package app.curve9;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.curve7.Section.Visitor;
import app.search3.ModeScope.Ranked;
import app.search4.EntryResult;
import app6.PoolItem;

/**
 * Entries that each carry a weight (their size); a pick chooses one of them with a chance in
 * proportion to its weight.
 */
public class WeightedPool implements Ranked {
    private final List<Ranked> entries = new ArrayList<>();
    private final Random random = new Random();

    public void add(Ranked entry) {
        entries.add(entry);
    }

    // The weight of the pool is the sum of the weights of its entries.
    @Override
    public int size() {
        int weight = 0;
        for (Ranked entry : entries) {
            weight += entry.size();
        }
        return weight;
    }

    public PoolItem scaledCopy() {
        int weight = size();
        if (entries.isEmpty() || weight == 0) {
            return EntryResult.EMPTY;
        }
        int left = random.nextInt(weight);
        for (Ranked entry : entries) {
            left -= entry.size();
            if (left < 0) {
                return entry.scaledCopy();
            }
        }
        return EntryResult.EMPTY;
    }

    public PoolItem pick() {
        return scaledCopy();
    }

    @Override
    public void add(Visitor visitor) {
        for (Ranked entry : entries) {
            entry.add(visitor);
        }
    }
}
