/*
 * Runs an ECG measurement against a connected watch and animates its waveform and progress. The
 * start button resets the screen, then sends message 1 so ecgHandler starts the device test. It
 * also launches a thread that feeds waveformData samples into the cardiograph view. On the
 * activity's thread, ecgHandler draws samples by index, drives the 600 ms progress runnable and
 * refreshes HR, BP and HRV. measuring is the shared switch: clearing it, in message 3 or
 * onDestroy, stops both the sampling thread and further progress ticks, and progress reaching 100
 * ends the device test.
 */
package com.zalvaria.ui.ecg

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.dashboard.ClickActionListener
import app.dashboard.DashBoardActivityBase
import app.databinding.AbstractProgressHostBinding
import app.events.OnceEvent
import app.listeners.CallbackDispatcher
import com.zalvaria.util.CustomProgressBar
import com.zalvaria.view.CardiographView
import com.zalvaria.viewmodels.EcgViewModel
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.AITools
import com.yucheng.ycbtsdk.YCBTClient
import com.google.gson.Gson
import actions.DisconnectDeviceAction
import actions.SetWearingPositionOneAction
import dialogs.ConfirmStopDialog
import observers.MyDeviceMessageObserver

class EcgMeasureActivity : DashBoardActivityBase() {

    private var binding: AbstractProgressHostBinding? = null
    lateinit var viewModel: EcgViewModel
    /**
     * Only its size is read here: the stop dialog picks its wording by whether it holds more than
     * 2800 entries; it is cleared on each start and in onDestroy.
     */
    val ecgDataList = ArrayList<Int>()

    private var cardiographView: CardiographView? = null
    private var toolbar: Toolbar? = null
    private lateinit var ecgBlinkText: TextView
    private var electricOnLayout: LinearLayout? = null
    private var electricOffLayout: LinearLayout? = null
    private var heartRateText: TextView? = null
    private var bloodPressureText: TextView? = null
    private var progressPercentText: TextView? = null
    private var hrvText: TextView? = null
    private var progressBar: CustomProgressBar? = null
    private var startButton: Button? = null
    private var stopButton: Button? = null
    private val blinkAnimation = AlphaAnimation(0.0f, 1.0f)
    private var progress = 0
    var measuring = false
    /**
     * Read by two consumers at their own pace: message 2 draws from drawIndex, and the start
     * button's thread reads from its own counter k; it is cleared on each start.
     */
    val waveformData = java.util.ArrayList<Int?>()
    /**
     * Next waveformData index for message 2 to draw; only message 3 sets it back to 0.
     */
    private var drawIndex: Int = 0
    private var hasStarted = false
    var heartRate = 0
    var diastolicBp = 0
    var systolicBp = 0
    var hrv = 0
    /**
     * True while message 2 has not queued progressRunnable; it lets message 2 post the runnable
     * once, and it is set back to true when data runs out or on reset, so message 2 does not queue
     * a second copy while one is ticking.
     */
    private var isScheduled: Boolean = true



    override fun getLayoutId(): Int = R.layout.activity_ecg

    override fun setupNavigation() {
        binding = getBinding() as AbstractProgressHostBinding
        viewModel = getViewModel(EcgViewModel::class.java, this)
        cardiographView = findViewById(R.id.cardiographView)
        toolbar = findViewById(R.id.toolbar)
        electricOnLayout = findViewById(R.id.ll_electric_on)
        electricOffLayout = findViewById(R.id.ll_electric_off)
        ecgBlinkText = findViewById<TextView>(R.id.ecgText)!!
        heartRateText = findViewById(R.id.tvHr)
        bloodPressureText = findViewById(R.id.tvBp)
        hrvText = findViewById(R.id.tvHrv)
        progressBar = findViewById(R.id.progress_bar)
        startButton = findViewById(R.id.btnStartEcg)
        stopButton = findViewById(R.id.btnStopEcg)

        // Initialize progress percent text if it exists in the layout
        progressPercentText = findViewById(R.id.progressPercent)

        toolbar?.setNavigationOnClickListener(
            ClickActionListener(
                this,
                2
            )
        )


        val Gson = Gson()
        // Each button gets its own listener instance; the listener branches on the clicked view
        // id.
        startButton?.setOnClickListener(ControlButtonListener())
        stopButton?.setOnClickListener(ControlButtonListener())



        // The overlay changes only when consume() returns a value: true shows it, false hides it.
        viewModel.customProgressBar?.observe(this) { activateProgress(it!!) }


        Gson()
    }

    private fun activateProgress(event: OnceEvent<Boolean>) {
        event.consume()?.let { binding?.zalvariaProgress?.root?.visibility = if (it) View.VISIBLE else View.GONE }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.ecg_menu, menu)
        return true
    }
    /**
     * Clearing measuring makes the sampling thread break out and stops progressRunnable from
     * re-posting; removing all handler messages drops any queued tick or draw once the screen is
     * going away.
     */
    override fun onDestroy() {
        super.onDestroy()
        measuring = false
        // Remove any pending messages or callbacks
        ecgHandler.removeCallbacksAndMessages(null)
        ecgDataList.clear()
    }
    /**
     * While measuring, back does not close the screen; it asks the watch to end the ECG test with
     * DisconnectDeviceAction as the callback, and the key event is consumed either way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (measuring) {
                YCBTClient.appEcgTestEnd(DisconnectDeviceAction(this))
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Advances progress by one every 600 ms while measuring, so a full run to 100 takes about 60
     * seconds of ticks; the ticks pause whenever message 2 runs out of data.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            // Reached on the tick after the bar shows 100, about 600 ms later; the end-test call
            // is made and nothing is re-posted from this run because the progress < 100 branch is
            // skipped.
            if (progress == 100) {
                waitingForData = false
                YCBTClient.appEcgTestEnd(DisconnectDeviceAction(this@EcgMeasureActivity))

            }
            if (progress < 100) {
                if (measuring) {
                    progress += 1
                    progressBar!!.setValue(progress)
                    val step = progress

                    // progress is incremented before this check, so the first range fires at 1 and
                    // 2; later ranges span three ticks, restarting the same message and blink
                    // three times, e.g. ticks 21, 22 and 23 for message 1.
                    if (step in 0..2) {
                        showStepMessage(0)
                    } else if (step in 21..23) {
                        showStepMessage(1)
                    } else if (step in 41..43) {
                        showStepMessage(2)
                    } else if (step in 61..63) {
                        showStepMessage(3)
                    } else if (step in 81..83) {
                        showStepMessage(4)
                    }


                    startButton!!.visibility = View.GONE
                    progressPercentText?.visibility = View.VISIBLE
                    stopButton!!.visibility = View.VISIBLE

                    // Update the progress percent text (0% to 100%)
                    progressPercentText?.text = "${progress}%"

                    // Re-posts itself only while measuring and below 100; clearing measuring lets
                    // the chain die out on the next tick.
                    ecgHandler.postDelayed(this, 600)
                }
            }
        }
    }
    private var waitingForData = false

    /**
     * Built with the no-argument Handler constructor on the thread that creates the activity, so
     * every case below runs on that thread and can update views.
     */
    val ecgHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {

                // Message 1 clears the SDK's command queue before asking the watch to start the
                // ECG test.
                YCBTClient.resetQueue()

                viewModel.startEcgButtom("Start")
                YCBTClient.appEcgTestStart(
                    MyDeviceMessageObserver,
                    CallbackDispatcher(
                        this@EcgMeasureActivity,
                        14
                    )
                )

            } else if (msg.what == 2) {
                // Message 2 draws one sample per message; the view keeps a sliding window, e.g.
                // with maxPoints 500 the list grows to 501, then each new point first removes the
                // oldest, holding it at 501.
                if (drawIndex < waveformData.size) {
                    waitingForData = false
                    if (cardiographView!!.points.size > cardiographView!!.maxPoints) {
                        cardiographView!!.points.removeAt(0)
                    }
                    cardiographView!!.points.add(waveformData[drawIndex])
                    drawIndex++
                    cardiographView!!.invalidate()
                }
                // Caught up with the received data: progress is paused by removing the runnable,
                // and isScheduled is rearmed so the next drawn sample restarts it; message 4 marks
                // the wait.
                if (drawIndex == waveformData.size) {
                    waitingForData = true
                    this.sendEmptyMessage(4)
                    removeCallbacks(progressRunnable)
                    isScheduled = true
                } else {
                    // While samples remain, the first one after a pause posts the tick once, and
                    // message 5 clears the waiting state.
                    if (isScheduled) {
                        post(progressRunnable)
                        isScheduled = false
                    }
                    this.sendEmptyMessage(5)

                }

            } else if (msg.what == 21) {
                updateHrvText(this@EcgMeasureActivity)
            } else if (msg.what == 22) {
                // The alarm plays only mid-measurement, with data flowing and more than 200
                // samples received, and only after the start button has created the player.
                if (measuring && !waitingForData && alarmPlayer != null && waveformData.size > 200) {
                    alarmPlayer!!.start()
                }
            } else if (msg.what == 4) {
                waitingForData  = true
                electricOnLayout!!.visibility = View.GONE
                electricOffLayout!!.visibility = View.GONE
            } else if (msg.what == 5) {
                waitingForData  = false
                electricOffLayout!!.visibility = View.GONE
                electricOnLayout!!.visibility = View.GONE
            } else if (msg.what == 3) {
                // Message 3 is the full reset: it stops ticks, clears measuring (which also ends
                // the sampling thread) and zeroes progress and drawIndex, so the next start begins
                // at 0%.
                removeCallbacks(progressRunnable)

                isScheduled = true
                measuring = false
                ecgResultPending = false
                progress = 0
                drawIndex = 0
                progressBar!!.setValue(progress)
                stopButton!!.visibility = View.GONE
                startButton!!.visibility = View.VISIBLE

            } else if (msg.what == 23) {
                // Message 23 shows whatever heartRate and BP values are in the public fields, then
                // refreshes HRV.
                heartRateText!!.text = "HR: $heartRate"
                bloodPressureText!!.text = "BP: $systolicBp/$diastolicBp"
                updateHrvText(this@EcgMeasureActivity)
            }
        }
    }


    /**
     * Only btnStartEcg and btnStopEcg are handled; any other view id does nothing.
     */
    inner class ControlButtonListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btnStartEcg -> {

                    // 10: the watch is connected
                    if (YCBTClient.connectState() == 10) {

                        showStepMessage(0)

                        // The start path resets readings, UI, waveform buffers and the cardiograph
                        // before message 1 starts the device test.
                        AITools.getInstance().init()
                        heartRateText!!.text = "---"
                        bloodPressureText!!.text = "---"
                        hrvText!!.text = "---"

                        // A new player is created on every start and kept in the companion object,
                        // where message 22 reads it.
                        alarmPlayer = MediaPlayer.create(this@EcgMeasureActivity, R.raw.vidio)

                        progressBar?.setValue(progress)
                        startButton!!.visibility = View.GONE
                        progressPercentText?.visibility = View.VISIBLE
                        stopButton!!.visibility = View.VISIBLE
                        progressPercentText?.text = "0%"


                        ecgDataList.clear()
                        waveformData.clear()
                        measuring = true
                        hasStarted = false
                        waitingForData = false
                        cardiographView!!.points.clear()
                        cardiographView!!.reset()
                        cardiographView!!.invalidate()

                        ecgHandler.sendEmptyMessage(1)
                        System.currentTimeMillis()

                        // Sampling thread: it walks waveformData with its own index k, hands each
                        // sample to the cardiograph view and sleeps between samples; it keeps
                        // polling while caught up and stops once measuring turns false.
                        Thread(Runnable {
                            var k = 0
                            var delay = 10 // Time interval between samples
                            while (true) {
                                // When the reader has caught up it sleeps 10 ms and polls again
                                // while measuring; once measuring is false it exits.
                                if (waveformData == null || waveformData.size <= k) {
                                    if (measuring) {
                                        try {
                                            Thread.sleep(delay.toLong())
                                        } catch (e: InterruptedException) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        break
                                    }
                                } else if (measuring) {
                                    // 50000 / (128 * 3) is integer division: 50000 / 384 = 130 ms
                                    // per sample; delay stays 130 for later polls too, so only
                                    // polls before the first sample wait 10 ms.
                                    delay = (50000 / (128 * 3))
                                    cardiographView!!.onMeasurement(waveformData.get(k))

                                    try {
                                        Thread.sleep(delay.toLong())
                                    } catch (e: InterruptedException) {
                                        e.printStackTrace()
                                    }
                                    k++
                                } else {
                                    break
                                }

                            }
                        }).start()
                    } else {
                        Toast.makeText(
                            this@EcgMeasureActivity,
                            "Please connect the watch",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                R.id.btnStopEcg -> {

                    val ConfirmStopDialog = ConfirmStopDialog(this@EcgMeasureActivity)
                    // More than 2800 collected entries picks the normal confirmation text,
                    // otherwise the text for a short recording.
                    val message = if (ecgDataList.size > 2800) {
                        getString(R.string.ecg_measure_dialog_message)
                    } else {
                        getString(R.string.ecg_measure_dialog_message_low_time)
                    }
                    ConfirmStopDialog.message = message
                    ConfirmStopDialog.title = getString(R.string.ecg_measure_dialog_title)
                    // The dialog is made non-cancelable and given SetWearingPositionOneAction,
                    // built with both this activity and the dialog, as its listener.
                    ConfirmStopDialog.isCancelable = false
                    ConfirmStopDialog.listener = SetWearingPositionOneAction(
                        this@EcgMeasureActivity,
                        ConfirmStopDialog
                    )
                    ConfirmStopDialog.show()
                }
            }
        }
    }

    /**
     * step must be 0 to 4, the indices of textMessages. The shared blinkAnimation fades the text
     * in and out over 1200 ms, repeating forever, after a start offset that grows with the step,
     * e.g. step 3 waits 20 + 30 = 50 ms.
     */
    private fun showStepMessage(step: Int) {
        val textMessages = listOf(
            "Please press and hold the Left Button on your watch",
            "Measuring ECG, keep pressing the left button on your watch",
            "Almost there, keep your finger still",
            "Finalising your reading",
            "Generating result"
        )

        ecgBlinkText.text = textMessages[step]

        blinkAnimation.duration = 1200
        blinkAnimation.startOffset = (20 + step * 10).toLong()
        blinkAnimation.repeatMode = Animation.REVERSE
        blinkAnimation.repeatCount = Animation.INFINITE

        ecgBlinkText.startAnimation(blinkAnimation)
    }

    companion object {
        /**
         * Static flag shared across instances; message 3 clears it.
         */
        var ecgResultPending = false
        /**
         * Static so that message 22 in ecgHandler can reach it; it is replaced on every start.
         */
        private var alarmPlayer: MediaPlayer? = null

        /**
         * Prefers the stored hrv, capping it at 150 before display. When hrv is 0 it falls back to
         * AITools and stores that value without the cap, e.g. AITools 170 shows HRV: 170 and the
         * next call caps it to 150. If both are 0 it shows -.
         */
        fun updateHrvText(instance: EcgMeasureActivity) {
            if (instance.hrv != 0) {
                if (instance.hrv > 150) {
                    instance.hrv = 150
                }
                instance.hrvText!!.text = "HRV: " + String.format("%d", instance.hrv)
            } else {
                if (AITools.getInstance().getHRV() != 0) {
                    instance.hrv = AITools.getInstance().getHRV()
                    instance.hrvText!!.text = "HRV: " + instance.hrv
                } else {
                    instance.hrvText!!.text = "-"
                }
            }
        }
    }
}
