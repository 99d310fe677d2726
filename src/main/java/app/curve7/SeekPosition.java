package app.curve7;

import entity.Entity;

public interface SeekPosition {
    Entity getTrack();
}
