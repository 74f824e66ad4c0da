/*
 * CreationExtras seeded with every entry of initialExtras, which defaults to Empty.
 */
package app.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        this.map.putAll(initialExtras.map)
    }
}
