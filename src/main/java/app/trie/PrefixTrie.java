package app.trie;

public class PrefixTrie<T> {
}
