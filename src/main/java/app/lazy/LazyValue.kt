package app.lazy

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * Caches the value of [valueProvider], falling back to [defaultProvider] while it yields null.
 */
public open class LazyValue<T : Any>(
  val defaultProvider: Callable<T>,
  val valueProvider: Callable<T?>
) {

  var cachedValue: T?= null

  open fun getValue(
    property: KProperty<*>
  ): T {
    if (cachedValue == null) {
      cachedValue = valueProvider.call()
    }
    return cachedValue ?: defaultProvider.call()
  }
}
