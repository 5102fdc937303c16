/*
 * A state value that carries optional text, which may be null.
 */
package app.base.viewmodel.flow

class TextState(val text: String?) : BaseState() {
}
