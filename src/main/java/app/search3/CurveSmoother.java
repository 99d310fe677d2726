package app.search3;

import app.TypeDescriptor;
import app.curve4.Stage;

/**
 * A stage that hands its values on as they are, written under the type it was made with.
 */
public class CurveSmoother<T> extends Stage<T, T> {
    public CurveSmoother(TypeDescriptor<T> input) {
        super(input);
    }
}
