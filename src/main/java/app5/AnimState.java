package app5;

public class AnimState {
	public static final AnimState IDLE = new AnimState();
	public static final AnimState ATTACKING = new AnimState();
	public static final AnimState SNEAKING = new AnimState();
	public static final AnimState RIDING = new AnimState();
	public static final AnimState BLOCKING = new AnimState();

	public AnimState() {
	}
}
