/*
 * Exposes the suspending `TopicsManager.getTopics` call as a Guava `ListenableFuture`, for callers
 * that use futures rather than coroutines.
 */
package topics

import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerFutures {
    internal class Api33Ext4JavaImpl(
        private val topicsManager: TopicsManager
    ) : TopicsManagerFutures() {
        /**
         * Runs the suspending topics call on the main dispatcher and exposes its result as a future.
         */
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> =
            CoroutineScope(Dispatchers.Main).async {
                // Each call makes a new `CoroutineScope` on `Dispatchers.Main`, not bound to any
                // lifecycle. The future completes with the response, or with whatever `getTopics`
                // throws.
                topicsManager.getTopics(request)
            }.asListenableFuture()
    }
}
