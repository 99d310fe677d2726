package app.curve17;

/**
 * The suffix-sorted trie of app.trie under the names the search index calls: put adds a term,
 * lookup searches.
 */
public class PrefixTrie<T> extends app.trie.PrefixTrie<T> {
    public void put(T item, String term) {
        this.add(item, term);
    }

    public java.util.List<T> lookup(String query) {
        return this.search(query);
    }
}
