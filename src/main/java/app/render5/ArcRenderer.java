package app.render5;

import app.animation.curve.Entity;
import app.curve11.CodecWrapper;
import app.curve17.Orientation;
import app.curve20.CurveFitter;
import app.render.curve.Level9;
import app.search.sorted.BlockState;
import app.search4.AnimatedTransition;

/** The attack spell of a Level9: when its timer runs out the spell strikes the caster's target. */
public class ArcRenderer extends AnimatedTransition {
    /** The damage one strike deals. */
    private static final float DAMAGE = 6.0F;

    public final Level9 owner;

    /** The fitter argument is accepted but unused, as by the other spells. */
    public ArcRenderer(Level9 owner, CurveFitter fitter) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public void onTimerExpired() {
        Entity target = this.owner.getTarget();
        if (target != null) {
            target.hurt(BlockState.mobAttack(this.owner), DAMAGE);
        }
    }

    @Override
    public int getStartOffset() {
        return 40;
    }

    @Override
    public int getEndOffset() {
        return 100;
    }

    @Override
    public CodecWrapper getSound() {
        return null;
    }

    @Override
    public Orientation getTexture() {
        return Orientation.SOURCE;
    }
}
