package app.sampling;

public class GoalDrivenMob {
    public boolean isActive() {
        return false;
    }

    public boolean isAffected() {
        return false;
    }
}
