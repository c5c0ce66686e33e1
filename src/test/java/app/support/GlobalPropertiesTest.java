/*
 * Exercises the shared GlobalProperties instance in four ways: typed values stored as text and
 * parsed back by type, saving and loading a profile file, per-key listeners reached by push and
 * pull, and a bean kept in step by BeanBinder. The @After method removes the recorder and clears
 * values, directory, profile name and file, so each test starts from an empty instance.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GlobalPropertiesTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final GlobalProperties properties = GlobalProperties.getInstance();
  private final List events = new ArrayList();
  private final PropertyChangeListener recorder = new PropertyChangeListener() {
    public void propertyChange(PropertyChangeEvent evt) {
      events.add(evt.getPropertyName() + "=" + evt.getNewValue());
    }
  };

  @After
  public void reset() {
    properties.removePropertyChangeListener(recorder);
    properties.clear();
    properties.setDirectory(null);
    properties.setProfileName(null);
    properties.setFile(null);
  }

  @Test
  public void typedValuesAreStoredAsTextAndParsedBack() {
    properties.addPropertyChangeListener(recorder);
    properties.put("count", new Integer(3));
    properties.setDouble("ratio", 0.5);
    properties.setBoolean("on", true);
    // One change event fires for each setter, in call order, carrying the stored text, so the
    // boolean arrives as True.
    assertEquals("[count=3, ratio=0.5, on=True]", events.toString());
    assertEquals("3", properties.getProperty("count"));
    assertEquals(new Integer(3), properties.getObject("count", Integer.class));
    // A primitive class parses the same way as its wrapper does.
    assertEquals(new Double(0.5), properties.getObject("ratio", double.class));
    assertEquals(Boolean.TRUE, properties.getObject("on", Boolean.class));

    assertNull(properties.getObject("missing", Integer.class));
    properties.put("word", "three");
    // A missing key and a value that does not parse both give null rather than an exception.
    assertNull(properties.getObject("word", Integer.class));
  }

  @Test
  public void saveWritesTheFileThatLoadFindsAgain() throws Exception {
    final File dir = folder.getRoot();
    properties.setDirectory(dir.getPath());
    properties.setProfileName("app");
    properties.setFile(new File(dir, "app-profile.properties"));
    properties.setInt("count", 4);
    properties.save();

    properties.clear();
    properties.setFile(null);
    // With the file unset, load is expected to find the saved file again from the directory and
    // profile name set above.
    properties.load();
    assertEquals(new Integer(4), properties.getObject("count", Integer.class));

    final File nested = new File(dir, "a/b/c.properties");
    // The a/b directories do not exist yet; store is expected to create them and write the file.
    properties.store(nested);
    assertTrue(nested.isFile());
  }

  @Test
  public void pushAndPullReachTheListenerOfEachKey() {
    final List calls = new ArrayList();
    properties.addListener("key", new Listener() {
      public void onSet(Object key, GlobalProperties p, Converter converter) {
        calls.add("set " + key);
      }

      public void onGet(Object key, GlobalProperties p, Converter converter) {
        calls.add("get " + key);
      }
    });
    properties.push("key");
    properties.pull("key");
    properties.push("other");
    properties.pushAll();
    properties.pullAll();
    // Push reaches only onSet and pull only onGet, a key without a listener reaches nothing, and
    // pushAll and pullAll reach each registered key once.
    assertEquals("[set key, get key, set key, get key]", calls.toString());
  }

  /**
   * Public and static with a getter and setter pair, so BeanBinder can find width as a bean
   * property.
   */
  public static class Bean {
    int width;

    public int getWidth() {
      return width;
    }

    public void setWidth(int width) {
      this.width = width;
    }
  }

  @Test
  public void boundBeanFollowsItsProperties() throws Exception {
    final Bean bean = new Bean();
    // Bind returns the listener it adds, so the finally block can remove it again.
    final PropertyChangeListener sync = new BeanBinder(Bean.class).bind(bean, properties);
    try {
      properties.setInt("width", 7);
      assertEquals(7, bean.width);
      properties.setInt("height", 9);
      properties.put("width", "wide");
      // Neither an unrelated key nor a value that does not parse as an int changes the bound
      // width.
      assertEquals(7, bean.width);
    } finally {
      properties.removePropertyChangeListener(sync);
    }
  }
}
