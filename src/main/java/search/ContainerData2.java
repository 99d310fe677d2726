package search;

import app.search.SortedPages;

/** The one-slot result store of a menu, under the name the menus know it by (SortedPages). */
public class ContainerData2 extends SortedPages {
}
