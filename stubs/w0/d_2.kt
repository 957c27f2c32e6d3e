// Stand-in for AndroidX privacysandbox ads' TopicsManager implementations over the platform
// android.adservices.topics.TopicsManager (kind 0 = extension 4, 1 = extension 5).
// The ad services are not rebuilt: a request gives no topics.
package w0

import android.adservices.topics.TopicsManager

class d_2(val mTopicsManager: TopicsManager, val kind: Int) : f_2() {
    /**
     * The real getTopics returns a GetTopicsResponse, not a list.
     */
    override suspend fun b(request: a_2): Any = emptyList<Any>()
}
