/*
 * Declares a generic contract that accepts a Visitor, reports an int size and peeks a T.
 */
package app.search.sorted;

import app.curve7.Visitor;

public interface Ranked<T> {

    void add(Visitor s);

    int size();

    T peek();

}
