/*
 * Creates extras whose map starts as a copy of another holder's entries, EmptyExtras by default.
 */
package app.extras

import app.base.BaseExtras

class Extras : BaseExtras {
    constructor() : this(EmptyExtras)

    constructor(initialExtras: BaseExtras) : super(5) {
        map.putAll(initialExtras.map)
    }
}
