/*
 * Maps a string and a number to an int index.
 */
package app.render7;

public interface IndexLookup {
    public int lookupIndex(String string, int number);
}
