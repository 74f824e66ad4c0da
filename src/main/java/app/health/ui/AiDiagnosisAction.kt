/*
 * Click callback that hands one ECG record to the AI diagnosis handler.
 */
package app.health.ui

import com.zalvaria.model.ECGData

class AiDiagnosisAction(
    val listener: EcgRecordAdapter.EcgRecordListener,
    val data: ECGData
) : () -> Unit {
    override fun invoke() {
        listener.onAiDiagnosisClick(data)
    }
}
