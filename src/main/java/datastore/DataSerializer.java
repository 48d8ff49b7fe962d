/*
 * Converts a value to and from byte streams and supplies a default value. Reading may throw
 * CorruptionException and writing may throw IOException, and both take a Continuation.
 */
package datastore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;

public interface DataSerializer {
  public Object getDefaultValue();

  public Object readFrom(InputStream input, Continuation continuation) throws CorruptionException;

  public Object writeTo(Object value, OutputStream output, Continuation continuation) throws IOException;
}
