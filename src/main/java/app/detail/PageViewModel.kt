/*
 * An ApiViewModel subclass with no body, used as the class key when PageFragment looks up its view
 * model.
 */
package app.detail

import app.ad.base.ApiViewModel

class PageViewModel : ApiViewModel()
