/*
 * Retrofit call-adapter factory that wraps each Call so that enqueue callbacks run on the given
 * executor. get claims only return types whose raw type is Call, and only when an executor was
 * supplied; otherwise it returns null and Retrofit tries the next factory. ExecutorCall delegates
 * everything to the wrapped call except two methods. enqueue hands each result to the executor and
 * reports the wrapper as the call. clone keeps the wrapping.
 */
package app.cleaner.api.helper.adapter

import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ApiCallAdapterFactory(private val callbackExecutor: Executor?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || callbackExecutor == null) return null
        // For Call<User>, this yields User, the body type that Retrofit converts.
        val responseType = getParameterUpperBound(0, returnType as java.lang.reflect.ParameterizedType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = ExecutorCall(callbackExecutor, call)
        }
    }

    class ExecutorCall<T>(private val executor: Executor, private val delegate: Call<T>) : Call<T> by delegate {
        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    executor.execute { callback.onResponse(this@ExecutorCall, response) }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    executor.execute { callback.onFailure(this@ExecutorCall, t) }
                }
            })
        }

        override fun clone(): Call<T> = ExecutorCall(executor, delegate.clone())
    }
}
