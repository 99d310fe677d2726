package app5;

public class TimingTrack {
	public TimingTrack() {
	}
}
