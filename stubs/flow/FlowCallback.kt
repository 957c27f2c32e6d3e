// Stand-in for a merged library marker interface: compile-level only, used by a path nothing starts.
package flow

interface FlowCallback
