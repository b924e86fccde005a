/*
 * A screen for typing a JSON string, storing it in shared preferences under "FIREBASE_AB_TESTING",
 * and restarting the app. Save checks the text with isValidJson: valid text is shown and stored,
 * while invalid or empty text clears both the display and the stored value. Apply waits one
 * second, then relaunches the launcher activity in a new task and ends the process, so the next
 * start reads the stored value.
 */
package com.garlano.core

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.DeviceInfo2
import unnamed.SharedPrefsManager
import unnamed.StringUtils3

class MockFirebaseRemoteConfigActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar colouring runs only on API 21 and above.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.ef_colorPrimaryDark
            )
        }
        setContentView(R.layout.activity_mock_firebase_ab)
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            val json = findViewById<EditText>(R.id.edtJsonMockFirebase)
                .text?.toString()

            // On invalid input the stored value is overwritten with an empty string, not left at
            // its previous value.
            if (!isValidJson(json)) {
                Toast.makeText(this, "Dữ liệu không hợp lệ, các dữ liệu trước đó đã bị xóa!", Toast.LENGTH_SHORT).show()
                findViewById<TextView>(R.id.txtView).text = ""
                SharedPrefsManager.getInstance().putString("FIREBASE_AB_TESTING", "")
                return@setOnClickListener
            }

            findViewById<TextView>(R.id.txtView).text = json
            SharedPrefsManager.getInstance().putString("FIREBASE_AB_TESTING", json)
        }

        findViewById<Button>(R.id.btnApply).setOnClickListener {
            // Handler() with no argument uses the current thread's looper; click listeners run on
            // the main thread, so the restart also runs there after 1000 ms.
            Handler().postDelayed({
                restartAppNow(this@MockFirebaseRemoteConfigActivity)
            }, 1000)
        }

        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }
    }

    private fun restartAppNow(activity: MockFirebaseRemoteConfigActivity) {
        activity.restartApp(DeviceInfo2.context)
    }

    /**
     * Builds a new-task intent for the launcher component, starts it, then calls exit(0) so the
     * old process dies. If the package has no launch intent, nothing happens and the process keeps
     * running.
     */
    fun restartApp(context: Context) {
        val pm = context.packageManager
        val intent = pm.getLaunchIntentForPackage(context.packageName)
        intent?.let {
            val newIntent = Intent.makeRestartActivityTask(it.component)
            context.startActivity(newIntent)
            Runtime.getRuntime().exit(0)
        }
    }
    /**
     * Returns true if the text parses as a JSON object or, failing that, as a JSON array; null or
     * empty text returns false. For example, "[1,2]" fails as an object but parses as an array,
     * giving true, while "abc" fails both and gives false. Only syntax is checked, not which keys
     * are present.
     */
    fun isValidJson(json: String?): Boolean {
        return if (StringUtils3.isNullOrEmpty(json)) {
            false
        } else {
            try {
                JSONObject(json)
            } catch (ex: JSONException) {
                try {
                    JSONArray(json)
                } catch (ex1: JSONException) {
                    return false
                }
            }
            return true
        }
    }
}
