/*
 * Declares an interface that tests a Vector3 against a BlockState predicate and maps a Vector3
 * along an Axis.
 */
package app.curve12;

import java.util.function.Predicate;

import app.curve6.Axis;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

public interface MessageFilter {


    boolean filter(Vector3 pos, Predicate<BlockState> blockStatePredicate);
    Vector3 transform(Axis axis, Vector3 pos);

}
