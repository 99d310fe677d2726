/*
 * Declares one scan operation that turns placeholder data and four integers into a SpanList.
 */
package app.curve22;

import app.curve2.Placeholder;

import app.curve19.SpanList;

public interface RegionScanner {

  SpanList scan(
      final Placeholder data,
      final int palette,
      final int count,
      final int capacity,
      final int length
  );
}
