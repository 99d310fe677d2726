package app.render;

import java.util.ArrayList;

import com.google.common.collect.ImmutableList;

import app.animation.curve.Entity;
import app.curve16.Context;
import app.curve16.Key;
import app.render5.ActionRegistry;

/** Brings an entity's scanned pages in line with a list of pages. */
public class PageSyncTask {
    /**
     * The pages of the list from index start on become the SCANNED entry of the entity's actions;
     * an empty list leaves it empty. The level and the entity are those the actions belong to.
     */
    public static void processPages(Context level, ImmutableList<?> pages, int start, Entity entity, ActionRegistry<?> actions) {
        actions.put(Key.SCANNED, new ArrayList<>(pages.subList(start, pages.size())));
    }
}
