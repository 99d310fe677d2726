package app.search;

import app.render4.Knot;

import app.curve21.Provider;

/**
 * Implementations supply only getRate; provide below is fixed for every implementor unless it is
 * overridden.
 */
public interface Progressive extends Provider {
	float getRate();

	/**
	 * Always returns Knot.DEFAULT and never reads getRate, so the rate does not affect the
	 * provided knot.
	 */
	@Override
	default Knot provide() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					l1: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							l2: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue l2;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break l1;
													}
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				return Knot.DEFAULT;
			}
		}
	}
}
