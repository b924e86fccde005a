/*
 * Started Android service that owns one InboxAudioPlayer and forwards intent commands to it.
 * onCreate builds the player. Each onStartCommand reads the ACTION extra and either passes the
 * parcelled NOTIFICATION message to play, pause or stop, or seeks to PROGRESS. onDestroy releases
 * the player.
 */
package com.pritanor.android.smartechappinbox.helpers

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import unnamed.InboxAudioPlayer

class SMTInboxAudioPlayerService : Service() {

    companion object {
        const val ACTION = "Action"
        const val PROGRESS = "Progress"
        const val NOTIFICATION = "Notification"
    }

    private var audioPlayer: InboxAudioPlayer? = null

    /**
     * Binding is not supported, so callers reach the service only through started intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (audioPlayer == null) {
            audioPlayer = InboxAudioPlayer(this)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Action codes: 4 play, 5 pause, 6 stop, 7 seek
        when (intent?.getIntExtra(ACTION, 0)) {
            4 -> {
                // The double-bang throws if the NOTIFICATION extra is missing, and trid is set to
                // clicked before the player gets the message.
                val smtInboxMessageData: SMTInboxMessageData =
                    intent.getParcelableExtra<SMTInboxMessageData>(NOTIFICATION)!!
                smtInboxMessageData.smtPayload.trid = "clicked"
                audioPlayer?.play(smtInboxMessageData)
            }
            5 -> {
                val smtInboxMessageData: SMTInboxMessageData =
                    intent.getParcelableExtra<SMTInboxMessageData>(NOTIFICATION)!!
                smtInboxMessageData.smtPayload.trid = "clicked"
                audioPlayer?.pause(smtInboxMessageData)
            }
            6 -> {
                val smtInboxMessageData: SMTInboxMessageData =
                    intent.getParcelableExtra<SMTInboxMessageData>(NOTIFICATION)!!
                smtInboxMessageData.smtPayload.trid = "clicked"
                audioPlayer?.stop(smtInboxMessageData)
                // Stop also ends the service, which leads to onDestroy releasing the player.
                stopSelf()
            }
            7 -> {
                val progress = intent.getIntExtra(PROGRESS, 0)
                audioPlayer?.mediaPlayer?.apply {
                    // Seeking is skipped until the player reports it is prepared, and a missing
                    // PROGRESS extra seeks to 0.
                    if (audioPlayer?.isPrepared == true) {
                        seekTo(progress)
                    }
                }
            }
        }

        // START_STICKY lets the system restart the service with a null intent, which matches no
        // branch above, as does an unknown action code.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        audioPlayer?.release()
        stopSelf()
    }
}
