package app.support;

import java.util.Comparator;

/**
 * Comparator that can only sort by natural order.
 */
final class NaturalComparator implements Comparator {
  NaturalComparator() {
  }

  public int compare(Object o1, Object o2) {
    // Throws ClassCastException unless o1 is Comparable; o2 is handed to compareTo unchecked.
    return ((Comparable) o1).compareTo(o2);
  }
}
