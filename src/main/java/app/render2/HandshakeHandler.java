package app.render2;

import app.curve9.WeightedPool;

import app.curve16.FlowProbe;

public interface HandshakeHandler {

	/**
	 * Receives the request probe and fills in the response pool.
	 */
	public void handleHandshake ( FlowProbe request , WeightedPool response );
}
