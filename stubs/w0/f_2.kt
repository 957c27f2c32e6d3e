// Stand-in for AndroidX privacysandbox ads' TopicsManager: getTopics.
package w0

abstract class f_2 {
    abstract suspend fun b(request: a_2): Any
}
