package app7;

public class Transform {
	public Transform() {
	}

	public void transformPoints(Object[] objects, int second, Object[] objects2, int fourth, int fifth) {
	}

	public void transform(Object[] objects, int second, Object[] objects2, int fourth, int fifth) {
	}
}
