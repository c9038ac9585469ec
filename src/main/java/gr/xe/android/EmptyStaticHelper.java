/*
 * Abstract class exposing one static method that does nothing when called.
 */
package gr.xe.android;

public abstract class EmptyStaticHelper {

  public static void doNothing() {
  }
}
