/*
 * Declares a single callback that receives a Timeline result.
 */
package app.aim;

import app.curve20.Timeline;

public interface Callback3 {

    public void onResult(Timeline t);

}
