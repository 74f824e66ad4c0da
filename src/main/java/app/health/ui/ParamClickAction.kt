/*
 * Click callback that sends one parameter's url and name to the adapter's listener.
 */
package app.health.ui

import com.zalvaria.model.EcgParamData

class ParamClickAction(
    val adapter: EcgParamAdapter,
    val param: EcgParamData
) : () -> Unit {

    override fun invoke() {
        adapter.listener.onParamRequest(
            param.url,
            param.param
        )
    }
}
