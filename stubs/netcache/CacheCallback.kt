// Stand-in for Lottie network fetcher: compile-level only, used by a path nothing starts.
package netcache

interface CacheCallback
