/*
 * Waits for an internet connection, then opens MainActivity and finishes itself. While resumed, it
 * listens for connectivity broadcasts. Losing the connection cancels the pending start and shows a
 * no-connection message. Regaining it hides the message and launches a start if none is pending.
 * onResume starts a delayed launch when already online, and onPause cancels it and unregisters the
 * receiver.
 */
package bg.netinfo.contentapps.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.util.ConnectionUtils
import bg.netinfo.contentapps.util.Updater

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class LoadingActivity : BaseActivity() {

    @Inject lateinit var   connectionUtils: ConnectionUtils
    @Inject lateinit var   updater: Updater

    private lateinit var   noConnectionTextView: TextView
    /**
     * Non-null while a start is pending, and null lets the receiver launch a new one.
     */
    private var startActivityJob: Job? = null

    // Broadcast receiver for the connectivity state changes
    private val connectivityChangeReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            if(context != null && !connectionUtils.isInternetOn(context)){
                startActivityJob?.cancel()
                startActivityJob = null
                noConnectionTextView.visibility = View.VISIBLE
            }else{
                noConnectionTextView.visibility = View.GONE

                if(startActivityJob == null){
                    // Starts without the delay used in onResume.
                    startActivityJob = GlobalScope.launch { startMainActivity() }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        noConnectionTextView = findViewById(R.id.no_connection)
    }

    /**
     * Check for internet connection
     * */
    override fun onResume() {
        super.onResume()
        if (connectionUtils.isInternetOn(this)){
            // Assigned before the receiver is registered, so a broadcast delivered right after
            // registration sees a pending job and does not launch a second start.
            startActivityJob = GlobalScope.launch {
                delay(500)
                startMainActivity()
            }
        }

        registerReceiver(connectivityChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        super.onPause()
        // Stops the start if it is still inside the 500 ms delay.
        startActivityJob?.cancel()
        startActivityJob = null
        unregisterReceiver(connectivityChangeReceiver)
    }

    /**
     * Init of the ViewModels and Live data observers
     * */
    override fun subscribeObservers() {

    }

    override fun initViewModels() {
    }

    open fun startMainActivity(){
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }

}
