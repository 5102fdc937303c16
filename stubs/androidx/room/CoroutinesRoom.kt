// Stand-in for room-ktx's CoroutinesRoom (androidx.room:room-ktx is not served here): runs a
// generated DAO's Callable on the database's query executor, or on its transaction executor for
// writes, and resumes the caller with the result; a cancelled caller cancels the query.
package androidx.room

import android.os.CancellationSignal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            return withContext(executorOf(db, inTransaction).asCoroutineDispatcher()) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal,
            callable: Callable<R>
        ): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val dispatcher = executorOf(db, inTransaction).asCoroutineDispatcher()
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        continuation.resume(callable.call())
                    } catch (exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
                continuation.invokeOnCancellation {
                    cancellationSignal.cancel()
                    job.cancel()
                }
            }
        }

        /**
         * Unlike room-ktx, which first takes the dispatcher of a transaction held in the calling
         * coroutine's context, both execute overloads here go straight to the database's
         * transaction or query executor.
         */
        private fun executorOf(db: RoomDatabase, inTransaction: Boolean) =
            if (inTransaction) db.transactionExecutor else db.queryExecutor
    }
}
