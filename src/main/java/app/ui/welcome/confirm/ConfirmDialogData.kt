package app.ui.welcome.confirm

/**
 * Data class for confirmation dialog
 */
data class ConfirmDialogData(
        val resultCode: Int,
        val title: String,
        val message: String,
        val buttonText: String
)
