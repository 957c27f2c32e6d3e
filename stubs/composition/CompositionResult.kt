// Stand-in for Lottie LottieResult: compile-level only, used by a path nothing starts.
package composition

class CompositionResult(val value: Any?)
