package app.core.base.routing

/** Keeps the message that the money dialog toasts. */
object MoneyDialogFragment {

    @Volatile
    private var message: String = ""

    @JvmStatic
    fun setToastMessage(message: String) {
        this.message = message
    }

    @JvmStatic
    fun getToastMessage(): String = message
}
