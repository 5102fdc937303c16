package app.console.fragment.ui

// Accepts a value and ignores it.
object UnitLambda : (Int) -> Unit {
    override fun invoke(p: Int) {
    }
}
