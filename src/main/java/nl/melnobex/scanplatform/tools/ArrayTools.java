package nl.melnobex.scanplatform.tools;

/**
 * Array helpers.
 */
public final class ArrayTools {

  private ArrayTools() {
  }

  /**
   * @return true when the array holds the value (exact match; null only matches null)
   */
  public static boolean contains(final String[] array, final String value) {
    for (final String entry : array) {
      if (entry == null ? value == null : entry.equals(value)) {
        return true;
      }
    }
    return false;
  }
}
