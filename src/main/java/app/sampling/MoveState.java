package app.sampling;

public enum MoveState {
    MOVE_TO, WAIT, TURNING, SEEKING, ARRIVED, MOVING;
}
