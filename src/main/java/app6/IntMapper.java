package app6;

public interface IntMapper {
	default Object forward(int size) {
		return null;
	}

	default Object inverse(int output) {
		return null;
	}
}
