/*
 * Abstract type that adds no members of its own to z_2.
 */
package androidx.lifecycle

import bb.z_2

abstract class ViewModelMarker : z_2
