package app13.rotation;

import app.curve18.Direction;

public class Rotation2 {
    public Direction rotateFacingResult;

    public Rotation2() {
    }

    public Direction rotateFacing(boolean flag) {
        return this.rotateFacingResult;
    }
}
