package app.trie;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Finds the items one of whose terms contains a query: every suffix of every term is sorted
 * once by build, and a search takes the run of suffixes that start with the query. Results
 * come in the order the items were added, each once.
 */
public class PrefixTrie<T> {
    private final List<T> items = new ArrayList<>();
    private final List<String> terms = new ArrayList<>();
    private final List<Integer> termItems = new ArrayList<>();
    /** Suffixes as {term index, start}, sorted by build. */
    private int[][] suffixes = new int[0][];

    public void add(T item, String term) {
        int index = this.items.indexOf(item);
        if (index < 0) {
            index = this.items.size();
            this.items.add(item);
        }
        this.terms.add(term);
        this.termItems.add(index);
    }

    public void build() {
        List<int[]> all = new ArrayList<>();
        for (int t = 0; t < this.terms.size(); t++) {
            for (int start = 0; start < this.terms.get(t).length(); start++) {
                all.add(new int[] {t, start});
            }
        }
        this.suffixes = all.toArray(new int[0][]);
        Arrays.sort(this.suffixes, Comparator.comparing(this::suffix));
    }

    public List<T> search(String query) {
        int low = 0;
        int high = this.suffixes.length;
        // first suffix not below the query
        while (low < high) {
            int mid = low + high >>> 1;
            if (this.suffix(this.suffixes[mid]).compareTo(query) < 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        boolean[] found = new boolean[this.items.size()];
        for (int i = low; i < this.suffixes.length && this.suffix(this.suffixes[i]).startsWith(query); i++) {
            found[this.termItems.get(this.suffixes[i][0])] = true;
        }
        List<T> result = new ArrayList<>();
        for (int i = 0; i < found.length; i++) {
            if (found[i]) {
                result.add(this.items.get(i));
            }
        }
        return result;
    }

    private String suffix(int[] entry) {
        return this.terms.get(entry[0]).substring(entry[1]);
    }
}
