/*
 * Supplies an item and a page result, and can be refreshed.
 */
package app.render4;

import app.curve.PageResult;

public interface PageSource {

	Object getItem();

	PageResult getPageResult();

	void refresh();

}
