// Stand-in for lifecycle's CreationExtras.Empty under the merged base app.base.BaseExtras.
package app.extras

import app.base.BaseExtras

object EmptyExtras : BaseExtras(5)
