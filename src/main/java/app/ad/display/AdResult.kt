/*
 * Short name for the nullable ad state of a nullable request.
 */
package app.ad.display

import app.ad.display.model.AdRequest

typealias AdResult = AdState<AdRequest?>?
