/*
 * Measures download speed by timing one fetch of a web page, then shows the result as a number and
 * as a rotated needle image. onCreate sets up the toolbar and then starts the test. The test runs
 * on an IO thread and switches to the main thread to touch views. The running job is kept in a
 * field so onDestroy can cancel it.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views

import android.os.Bundle
import android.os.Handler
import android.view.View
import app.ui.actions.BaseActivity
import app.ui.actions.FinishNetworkTestAction
import app.utils.AppUtils
import databinding.NetworkTestBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class NetworkTestActivity : BaseActivity() {
    /**
     * Inflated on first access, which happens in onCreate before setContentView.
     */
    private val binding: NetworkTestBinding by lazy {
        NetworkTestBinding.inflate(layoutInflater)
    }
    private val handler = Handler()
    private var job: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolBarLayout.btnMenu.visibility = View.INVISIBLE
        binding.toolBarLayout.btnLoc.visibility = View.INVISIBLE
        binding.toolBarLayout.title.text = "Test Results"
        binding.toolBarLayout.btnBack.visibility = View.VISIBLE
        AppUtils.setOnClick(binding.toolBarLayout.btnBack, FinishNetworkTestAction(this))
        testSpeed()
    }
    private fun testSpeed() {
        // The coroutine is not tied to the activity's lifecycle, so the Job is stored for
        // cancellation.
        job = GlobalScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()

            try {
                val url = URL("https://www.google.com")
                val connection = url.openConnection() as HttpURLConnection
                // Only connecting is limited to 5 seconds; a timeout surfaces as an IOException
                // and takes the catch branch.
                connection.connectTimeout = 5000
                connection.connect()
                // Reads the whole body just to count its bytes; use closes the stream afterwards.
                val bytes = connection.inputStream.use { it.readBytes().size }

                val endTime = System.currentTimeMillis()
                // Speed is the bits of the page read over the time from the start, in Mbps. For
                // example, 500,000 bytes in 250 ms give 4,000,000 bits / 1000 / 250 ms = 16.0.
                val speed = bytes * 8 / 1000.0 / (endTime - startTime)

                // Views may only be changed on the main thread.
                withContext(Dispatchers.Main) {
                    showSpeed(this@NetworkTestActivity, speed)
                    updateNeedle(this@NetworkTestActivity, speed)
                }

                connection.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
                // On failure the screen shows 0.00 Mbps and the needle sits at -80 degrees.
                withContext(Dispatchers.Main) {
                    showSpeed(this@NetworkTestActivity, 0.0)
                    updateNeedle(this@NetworkTestActivity, 0.0)
                }
            }
        }
    }

    fun showSpeed(activity: NetworkTestActivity, speed: Double) {
        if (speed >= 0) {
            activity.binding.textView6.text = speed.formatSpeed() + " Mbps"
            activity.handler.postDelayed({

            }, 2000)
        } else {
            activity.binding.textView6.text = speed.formatSpeed() + " Mbps"
        }
    }

    fun updateNeedle(activity: NetworkTestActivity, speed: Double) {
        // Maps speed linearly to degrees: 0 Mbps gives -80, and 10 Mbps gives 100.
        val angle = (speed * 18 + -80).toFloat()
        activity.binding.imgNeedl.rotation = angle
        activity.handler.postDelayed({

        }, 2000)
    }

    fun Double.formatSpeed(): String {
        // Uses the default locale, so the decimal separator may be a comma; 16.0 becomes "16.00".
        return "%.2f".format(this)
    }

    override fun onDestroy() {
        // A test still running writes to no view once the screen is gone.
        job?.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
}
