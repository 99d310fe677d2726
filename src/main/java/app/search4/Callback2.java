/*
 * Declares a one-method callback that receives one Item per call.
 */
package app.search4;

import app.curve11.Item;

public interface Callback2 {

	public void accept(Item t);

}
