package app.support;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Finds the properties file <code>name-profile.properties</code> in a directory.
 */
final class ResourceLocator {
  private ResourceLocator() {
  }

  /**
   * @return the file's URL, or null when there is no such file.
   */
  static URL find(String profile, String directory, String name) {
    final File file = new File(directory, name + "-" + profile + ".properties");
    if (!file.isFile()) {
      return null;
    }
    try {
      return file.toURI().toURL();
    } catch (MalformedURLException e) {
      return null;
    }
  }
}
