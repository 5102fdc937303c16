/*
 * Loads a Lottie asset as an RxJava Observable that emits a single composition per subscription.
 * Each subscription creates a LoadTask, hands it to the observer as its Disposable, then starts
 * loading anim.name from assets. The task's listener emits the composition and completes, or
 * errors on a null result, and does neither once disposed.
 */
package app.spec

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import app.files.filter.AppComponentHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable

class LottieAnimObservable constructor(
  val anim: LottieAnim
) : Observable<LottieComposition>() {
  override fun subscribeActual(observer: Observer<in LottieComposition>) {
    val task = LoadTask(observer)
    // Subscribing runs before the load starts, so the observer can dispose before any result
    // arrives.
    observer.onSubscribe(task)
    task.run()
  }

  inner class LoadTask constructor(
    val observer: Observer<in LottieComposition>
  ) : MainThreadDisposable(), Runnable {

    val resultCallback: LottieListener<LottieComposition> = object :
      LottieListener<LottieComposition> {
      override fun onResult(result: LottieComposition?) {
        result?.run {
          if (!isDisposed) {
            observer.onNext(this@run)
            observer.onComplete()
          }
        } ?: run {
          if (!isDisposed) {
            observer.onError(NullPointerException("load null anim"))
          }
        }
      }
    }

    override fun run() {
      val context = AppComponentHolder.baseAppComponent.context()
      LottieCompositionFactory.fromAsset(context, anim.name).addListener(resultCallback)
    }

    override fun onDispose() {
    }
  }
}
