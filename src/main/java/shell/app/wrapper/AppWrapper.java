/*
 * Subclasses App with no added members, so all behavior comes from App.
 */
package shell.app.wrapper;

import app.base.application.core.main.App;

public class AppWrapper extends App {
}
