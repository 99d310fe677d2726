package app.curve22;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;

import app6.CacheOwner;
import curve10.BaseTask2;

public class TrackPlayer {
    /** The tokens of the track, in play order; a token's place in this list is its index. */
    public final List<Integer> track = new ArrayList<>();
    private final BaseTask2<CacheOwner, ?, ?, ?> protocol;
    private final IntUnaryOperator mapper;

    /** A player whose source ids the protocol maps through mapper. */
    public TrackPlayer(BaseTask2<CacheOwner, ?, ?, ?> protocol, IntUnaryOperator mapper) {
        this.protocol = protocol;
        this.mapper = mapper;
    }

    /** Handles the given packet for the protocol, mapping the ids it carries. */
    public void setSource(CacheOwner packet) {
        this.protocol.bind(packet, this);
    }

    public int map(int id) {
        return this.mapper.applyAsInt(id);
    }
}
