package app.search3.ModeScope;

import app.curve10.SplineInterpolator;
import app.curve23.AbstractMerchant;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

public class TargetChaseGoal {
    public Object target;
    private AbstractMerchant abstractMerchant;
    private Class classValue;
    private float value;

    public TargetChaseGoal() {
    }

    public TargetChaseGoal(AbstractMerchant abstractMerchant, Class classValue, float value) {
        this.abstractMerchant = abstractMerchant;
        this.classValue = classValue;
        this.value = value;
    }

    public boolean checkReady() { return false; }

    public void interpolate2(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
