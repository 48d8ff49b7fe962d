/*
 * Gives access to a SessionInfo and can be closed.
 */
package session;

import sessioninfo.SessionInfo;

public interface AdSession {
  public SessionInfo getSessionInfo();

  public void close();
}
