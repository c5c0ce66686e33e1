package app.support;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

/**
 * A type safe version of a {@link java.util.Properties} file.
 * It stores and retrieves its contents to/from disk.
 * <p>
 * The properties file is resolved using a {@link ResourceLocator}
 * with the profile, directory and profile name parameters.
 * </p>
 * <p>
 * It also provides a mapping from string based properties and custom types
 * using a {@link Converter}.
 * </p>
 *
 * @see java.util.Properties
 */
public class GlobalProperties extends Properties {
  private PropertyChangeSupport changeSupport;
  /**
   * Created eagerly. setInstance can replace it but never with null.
   */
  private static GlobalProperties instance = new GlobalProperties();
  /**
   * Keys are held weakly, so a registration does not keep its key alive. There is one listener per
   * key, and a second addListener for the same key replaces the first.
   */
  private Map listeners;
  private String profile = "profile";
  private String directory = null;
  private String profileName = null;
  private File file;
  private DefaultConverter converter;

  /**
   * Creates a new profile.
   */
  private GlobalProperties() {
    super();
    // Called for its side effect: push and pull read the converter field directly, so it must be
    // set before either runs.
    getConverter();
    changeSupport = new PropertyChangeSupport(this);
    listeners = new WeakHashMap();
  }

  /**
   * Installs a new instance for this property file.
   */
  protected static void setInstance( GlobalProperties p ) {
    if( p == null ) throw new NullPointerException("Cannot install null instance.");
    instance = p;
  }

  /**
   * Adds a listener for a specific key.
   */
  public void addListener( Object key, Listener l ) {
    listeners.put(key, l);
  }

  /**
   * Notifies the listener registered for <code>key</code> that its data should be set up.
   */
  public void push( Object key ) {
    final Listener l = (Listener) listeners.get( key );
    if( l != null ) {
      l.onSet( key, this, converter );
    }
  }

  /**
   * Notifies the listener registered for <code>key</code> that its data should be grabbed.
   */
  public void pull( Object key ) {
    final Listener l = (Listener) listeners.get( key );
    if( l != null ) {
      l.onGet( key, this, converter );
    }
  }

  /**
   * Notifies all listeners that their data should be set up.
   */
  public void pushAll() {
    // WeakHashMap iteration order is unspecified, so listeners are notified in no particular
    // order.
    for( final Iterator it = listeners.entrySet().iterator(); it.hasNext(); ) {
      final Map.Entry entry = (Map.Entry) it.next();
      final Listener l = (Listener) entry.getValue();
      l.onSet(entry.getKey(), this, converter);
    }
  }

  /**
   * Notifies all listeners that their data should be grabbed.
   */
  public void pullAll() {
    for( final Iterator it = listeners.entrySet().iterator(); it.hasNext(); ) {
      final Map.Entry entry = (Map.Entry) it.next();
      final Listener l = (Listener) entry.getValue();
      l.onGet(entry.getKey(), this, converter);
    }
  }

  /**
   * Loads the property file. File is resolved using {@link #resolveUrl()}.
   */
  public void load() throws IOException {
    // If resolveUrl returns null, nothing is loaded and no error is raised.
    final URL location = resolveUrl();
    load( location );
  }

  /**
   * Gets the base name without extension of the properties.
   */
  public String getProfileName() {
    return profileName;
  }

  /**
   * Sets the base name without extension of the properties.
   */
  public void setProfileName( String profileName ) {
    this.profileName = profileName;
  }

  /**
   * Returns the directory used to locate the properties.
   */
  public String getDirectory() {
    return directory;
  }

  /**
   * Sets the directory used to locate the properties.
   */
  public void setDirectory( String directory ) {
    this.directory = directory;
  }

  /**
   * Returns the profile part in the name of this file.
   * By default, profile is set to <i>profile</i>.
   * @return <i>profile</i> by default
   */
  public String getProfile() {
    return profile;
  }

  /**
   * Sets the profile part in the name of this file.
   * By default, profile is set to <i>profile</i>.
   * @param profile the profile part in the name, not null
   */
  public void setProfile( String profile ) {
    this.profile = profile;
  }

  /**
   * Gets the file reference of this object.
   * @return the file set by {@link #setFile(File)}, or null if none was set.
   */
  public File getFile() {
    return file;
  }

  /**
   * Updates the file reference used for storing this file.
   */
  public void setFile(File file) {
    this.file = file;
  }

  /**
   * Asks the {@link ResourceLocator} for
   * an URL pointing to the properties file of this object.
   * This will use {@link #getProfile()}, {@link #getDirectory()}
   * and {@link #getProfileName()} as input parameters.
   * @return an url pointing to the properties file used for loading and storing type safe properties.
   */
  protected URL resolveUrl() {
    return ResourceLocator.find(profile, directory, profileName);
  }

  /**
   * Stores contents of the property file.
   * If the file could be found via {@link #resolveUrl()}, this will
   * write to that file. Otherwise the file returned from {@link #getFile()} is used.
   */
  public void save() throws IOException {
    // The resolved location takes precedence. getFile() is used only when nothing could be
    // resolved. If both are null, store silently does nothing.
    final URL location = resolveUrl();
    File f = null;
    if (location != null) {
      f = new File(location.getFile());
    } else {
      f = getFile();
    }
    store(f);
  }

  /**
   * Loads the properties from <code>location</code>.
   */
  public void load(URL location) throws IOException {
    if (location != null) {
      InputStream stream = location.openStream();
      if (stream != null) {
        try {
          super.load(stream);
        } finally {
          // The stream is closed even if parsing fails.
          stream.close();
        }
      }
    }
  }

  /**
   * Store the properties to the file <code>f</code>.
   */
  public void store(File f) throws IOException {
    if (f != null) {
      // An existing read-only file is rejected up front with a message naming it.
      if (f.exists() && !f.canWrite()) {
        throw new IOException("File not writable! " + f.toString());
      }
      else {
        // Missing parent directories are created. If creation fails, the store is aborted before
        // anything is written.
        if (f.getParentFile() != null && !f.getParentFile().exists()) {
          if (!f.getParentFile().mkdirs()) {
            throw new IOException("Could not create parent directory. " + f.getParentFile());
          }
        }
        FileOutputStream fos = new FileOutputStream(f);
        try {
          super.store(fos, "yFiles GlobalProperties");
        } finally {
          fos.close();
        }
      }
    }
  }

  /**
   * Supports listener registrations for changes of properties.
   */
  public void addPropertyChangeListener(PropertyChangeListener l) {
    changeSupport.addPropertyChangeListener(l);
  }

  /**
   * Supports listener registrations for changes of properties.
   */
  public void removePropertyChangeListener(PropertyChangeListener l) {
    changeSupport.removePropertyChangeListener(l);
  }

  /**
   * Supports listener registrations for changes of properties.
   */
  public void addPropertyChangeListener(String property, PropertyChangeListener l) {
    changeSupport.addPropertyChangeListener(property, l);
  }

  /**
   * Supports listener registrations for changes of properties.
   */
  public void removePropertyChangeListener(String property, PropertyChangeListener l) {
    changeSupport.removePropertyChangeListener(property, l);
  }

  /**
   * Returns the installed instance.
   */
  public static GlobalProperties getInstance() {
    return instance;
  }

  /**
   * Special version of {@link #put(Object, Object)} that assumes <code>key</code> and <code>value</code>
   * to be strings.
   * Using {@link Converter} this will convert <code>value</code> to a string if <code>value</code> is
   * not a string already.
   *
   * @param key a string key
   * @param value a value or null
   * @return the old value being replaced.
   */
  public Object put(Object key, Object value) {
    // Non-string values are formatted by the converter and passed to setProperty, which calls put
    // again with a String. The change event is therefore fired once, by the second call.
    if (value != null && !(value instanceof String)) {
      String strvalue = getConverter().format(value, value.getClass());
      // Keys must be Strings here and below; any other key type throws ClassCastException.
      return setProperty((String) key, strvalue );
    } else {
      //we have to fire the property changed event ourself!
      Object oldvalue = getProperty((String) key);
      Object res;
      // Hashtable rejects null values, so null is handled as removal of the key.
      if (value == null) {
        res = super.remove(key);
      } else {
        res = super.put(key, value );
      }
      // PropertyChangeSupport fires nothing when the old and new values are equal and non-null.
      changeSupport.firePropertyChange((String) key, oldvalue, value );
      return res;
    }
  }

  /**
   * Gets the current {@link Converter} used to parse and format property values.
   */
  public Converter getConverter() {
    // Created on first use; the constructor triggers this, so the field is set from then on.
    if( converter == null ) {
      converter = DefaultConverter.create();
    }
    return converter;
  }

  /**
   * Queries the property specified by <code>key</code> under the assumption that
   * it's of type <code>type</code>.
   * @param key the key
   * @param type the type of the value.
   * @return an object of <code>type</code> if found and {@link #getConverter()} can parse the value or <code>null</code> otherwise.
   */
  public Object getObject(String key, Class type) {
    // Returns null for a missing key. It can also return null when the converter cannot parse the
    // stored string.
    final String strValue = getProperty(key);
    if( strValue != null ) {
      return getConverter().parse(strValue, type );
    }
    return null;
  }

  /**
   * Typed version of {@link #put(Object, Object)}
   */
  public void setBoolean(String key, boolean value) {
    // All typed setters format with the primitive class, not the wrapper, and go through
    // setProperty, so they fire change events like put.
    final Boolean box = value ? Boolean.TRUE : Boolean.FALSE;
    final String str = getConverter().format(box, boolean.class);
    setProperty(key, str );
  }
  /**
   * Typed version of {@link #put(Object, Object)}
   */
  public void setFloat(String key, float value) {
    final String str = getConverter().format(new Float(value), float.class);
    setProperty(key, str );
  }
  /**
   * Typed version of {@link #put(Object, Object)}
   */
  public void setDouble(String key, double value) {
    final String str = getConverter().format(new Double(value), double.class);
    setProperty(key, str );
  }
  /**
   * Typed version of {@link #put(Object, Object)}
   */
  public void setInt(String key, int value) {
    final String str = getConverter().format(new Integer(value), int.class);
    setProperty(key, str );
  }
  /**
   * Typed version of {@link #put(Object, Object)}
   */
  public void setByte(String key, byte value) {
    final String str = getConverter().format(new Byte(value), byte.class);
    setProperty(key, str );
  }

}
