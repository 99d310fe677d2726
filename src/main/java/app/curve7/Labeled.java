/*
 * Contract for objects that expose a label and a count.
 */
package app.curve7;

public interface Labeled {
    public String getLabel();

    public int getCount();
}
