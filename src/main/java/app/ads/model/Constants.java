/*
 * Declares an empty class with no fields or methods.
 */
package app.ads.model;

public class Constants {
}
