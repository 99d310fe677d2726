package search4;

/**
 * A region of a texture atlas, from (minU, minV) to (maxU, maxV). Its 16 local units map to and
 * from the atlas coordinates the region covers.
 */
public class Bitmap {
	public float minU;
	public float maxU;
	public float minV;
	public float maxV;

	/** Local x (0 to 16) of the atlas u. */
	public float mapX(float u) {
		return (u - this.minU) / (this.maxU - this.minU) * 16.0F;
	}

	/** Local y (0 to 16) of the atlas v. */
	public float mapXAt(float v) {
		return (v - this.minV) / (this.maxV - this.minV) * 16.0F;
	}

	/** Atlas u of the local x (0 to 16). */
	public float mapY(float x) {
		return this.minU + (this.maxU - this.minU) * x / 16.0F;
	}

	/** Atlas v of the local y (0 to 16). */
	public float mapYAt(float y) {
		return this.minV + (this.maxV - this.minV) * y / 16.0F;
	}
}
