/*
 * Declares read and write access to a u5.q0_2 format plus a read-only time value.
 */
package app.task;

public interface SampleStream {

  u5.q0_2 getFormat();

  void setFormat(u5.q0_2 format);

  long getTimeUs();

}
