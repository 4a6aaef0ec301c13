/*
 * Binds an Action to one argument so that run() later calls action.invoke with it.
 */
package app.tango.o;

final class ActionRunnable implements Runnable {
  private final Action action;
  private final Object data;

  public ActionRunnable(Action action, Object data) {
    this.action = action;
    this.data = data;
  }

  @Override public final void run() {
    action.invoke(data);
  }
}
