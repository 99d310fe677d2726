package view.page.widget;

import java.util.ArrayList;
import java.util.List;

import app.curve18.Action;

/** A living thing an item can be used by; it keeps the actions it has been sent, oldest first. */
public class PageItem {
    public final List<Action> actions = new ArrayList<>();

    public void apply(Action action) {
        this.actions.add(action);
    }
}
