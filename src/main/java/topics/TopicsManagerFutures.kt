package topics

import androidx.activity.result.b_2
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import h1.TopicsRequest
import h1.TopicsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerFutures {
    internal class Api33Ext4JavaImpl(
        private val topicsManager: b_2
    ) : TopicsManagerFutures() {
        /**
         * Runs the suspending topics call on the main dispatcher and exposes its result as a future.
         */
        fun getTopicsAsync(request: TopicsRequest): ListenableFuture<TopicsResponse> =
            CoroutineScope(Dispatchers.Main).async {
                topicsManager.h(request)
            }.asListenableFuture()
    }
}
