/*
 * Returns the colorAccent resource id, not a resolved color, and ignores the context it is given.
 */
package bg.renroria.util

import android.content.Context

import bg.renroria.R
import bg.netinfo.interfaces.ColorDispatcher

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ColorDispatcherImpl @Inject constructor() : ColorDispatcher {
    override fun getColorAccent(context: Context) = R.color.colorAccent
}
