package creatures;

/** Where a mob wants to look, and how far its head may turn toward it per tick. */
public class LookControl {
	public double wantedX;
	public double wantedY;
	public double wantedZ;
	public float yawStep;
	public float pitchLimit;
	public boolean lookingAt;

	public void lookAt(double x, double y, double z, float yawStep, float pitchLimit) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.yawStep = yawStep;
		this.pitchLimit = pitchLimit;
		this.lookingAt = true;
	}
}
