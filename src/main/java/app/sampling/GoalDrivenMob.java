package app.sampling;

public class GoalDrivenMob extends app.animation.curve.BaseMob {
    public boolean isAffected() {
        return false;
    }
}
