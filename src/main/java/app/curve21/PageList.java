package app.curve21;

import app.curve17.Page;

/** A list of pages linked one to the next, known by its first page. */
public class PageList {
    public Page first;

    public Page getFirst() {
        return this.first;
    }
}
