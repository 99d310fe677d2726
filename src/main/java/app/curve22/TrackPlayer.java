package app.curve22;

import java.util.ArrayList;
import java.util.List;

public class TrackPlayer {
    /** The tokens of the track, in play order; a token's place in this list is its index. */
    public final List<Integer> track = new ArrayList<>();
}
