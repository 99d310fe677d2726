package app.curve7;

import app3.Entity;

public interface SeekPosition {
    Entity getTrack();
}
