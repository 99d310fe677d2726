package app.aim;

import java.util.ArrayList;
import java.util.List;

import app.TypeDescriptor;

/**
 * A codec registered under a small id, so that a packet can name the codec its value is written
 * with. The ids are given in the order the protocols are made, from 0.
 */
public class Protocol {
    private static final List<Protocol> BY_ID = new ArrayList<>();

    private final int id;
    private final TypeDescriptor<?> codec;

    public Protocol(TypeDescriptor<?> codec) {
        this.codec = codec;
        synchronized (BY_ID) {
            this.id = BY_ID.size();
            BY_ID.add(this);
        }
    }

    /** The protocol made with the given id, or null when there is none. */
    public static Protocol fromId(int id) {
        synchronized (BY_ID) {
            return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
        }
    }

    public int getId() {
        return this.id;
    }

    public TypeDescriptor<?> getCodec() {
        return this.codec;
    }
}
