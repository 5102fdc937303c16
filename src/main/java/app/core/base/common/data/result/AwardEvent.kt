package app.core.base.common.data.result

/** The result of a data request as the screens observe it: its data, an error, or progress on the way. */
sealed class AwardEvent<out T> {

    class SuccessResult<out T>(override val data: T) : AwardEvent<T>()

    class ErrorResult(override val message: String?, val cause: Any? = null) : AwardEvent<Nothing>()

    class ProgressResult<out T>(override val data: T) : AwardEvent<T>()

    open val data: T? get() = null

    open val message: String? get() = null

    val value: T? get() = data

    val content: T? get() = data

    @get:JvmName("successFlag")
    val isSuccess: Boolean get() = this is SuccessResult

    @get:JvmName("errorFlag")
    val isError: Boolean get() = this is ErrorResult

    val isAdReward: Boolean get() = this is SuccessResult

    val isVisible: Boolean get() = data != null

    fun isSuccess(): Boolean = this is SuccessResult

    fun isError(): Boolean = this is ErrorResult
}
