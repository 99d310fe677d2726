/*
 * Builds a Dispatcher subtype from a state index and an inventory.
 */
package app.curve19;

import app.curve7.Inventory;

import app.search5.Dispatcher;

public interface BehaviorFactory<T extends Dispatcher> {
	T create(int stateIndex, Inventory inventory);
}
