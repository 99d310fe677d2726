package app.curve7;

import app6.IntCombiner;

/**
 * A class that can provide instances of another class.
 */

public interface Provider<A extends IntCombiner>
{
    /**
     * Returns an instance of the provided type.
     */
    A provide()
    ;
}
