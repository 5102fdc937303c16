/*
 * Two mutable static colour resource ids start at 0, which Android treats as no resource, until
 * something assigns them.
 */
package app.ui.resources;

public class ResourceIds {
    public static int accentColorRes = 0;

    public static int primaryColorRes = 0;
}
