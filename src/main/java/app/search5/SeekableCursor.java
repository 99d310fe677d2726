package app.search5;

import java.util.List;

import app.search2.BlockEntity;

/** A block entity that carries a list of patterns; its level, state and position are its own. */
public class SeekableCursor extends BlockEntity {
    private List patterns;

    public List getPatterns() { return this.patterns; }
}
