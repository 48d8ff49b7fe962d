package datastore;

import java.io.IOException;

/**
 * Thrown by {@link DataSerializer#readFrom} when the stored data cannot be read.
 */
public class CorruptionException extends IOException {
  public CorruptionException(String message, Throwable cause) {
    // As an IOException, this is also caught by callers that handle IOException.
    super(message, cause);
  }
}
