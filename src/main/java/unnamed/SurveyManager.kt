/*
 * Builds the survey prompt view and logs analytics for how the user reacts to it. createView must
 * run first; the show methods then only change visibility on the view it stored, and do nothing
 * while surveyView is null. Start launches a network check of the stored survey link, and the
 * resulting status code goes to the listener's onIndexSelected. Close logs the dismissal and calls
 * onDismiss.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.garlano.sdds_component.sddsComponent.SddsDividerFilled
import com.garlano.sdds_component.sddsComponent.SddsImageView
import java.net.HttpURLConnection
import java.net.URL

class SurveyManager (mAppContext : Context){

    val context: Context = mAppContext
    var surveyView: View? = null;

    /**
     * Inflates the layout with no parent, wires both buttons, and logs a view event right away, so
     * each call counts as one survey impression.
     */
    fun createView(surveyListener: ActionListener): View{
        val li = LayoutInflater.from(context)
        surveyView = li.inflate(com.garlano.R.layout.survey_layout, null, false)

        val btnStartNow = surveyView?.findViewById(com.garlano.R.id.btnStartNow) as Button?
        btnStartNow?.setOnClickListener{
            val ev = TrackingEvents.TrackingEvent()
            ev.category = TrackingEvents.TrackingSurvey.getCategory()
            ev.action = TrackingEvents.TrackingSurvey.getAction()
            ev.params[TrackingEvents.TrackingSurvey.getKeyAction()] = "start"
            ev.params[TrackingEvents.TrackingSurvey.getKeyDeepLink()] = SharedPrefsManager.getInstance().getString("SURVEY_DEEPLINK")
            // The start event reports a fixed screen name, while the close and view events report
            // the context's class name.
            ev.params[TrackingEvents.TrackingSurvey.getKeyScreen()] = "ProductListFragment"
            AnalyticsHub.getInstance(context).trackEventAsync(ev)

            // Each tap on start runs a new check task, so repeated taps send repeated requests and
            // events.
            SurveyUrlCheckTask(surveyListener, context).execute()
        }

        val btnClose = surveyView?.findViewById(com.garlano.R.id.btnClose) as SddsImageView?
        btnClose?.setOnClickListener{
            val ev = TrackingEvents.TrackingEvent()
            ev.category = TrackingEvents.TrackingSurvey.getCategory()
            ev.action = TrackingEvents.TrackingSurvey.getAction()
            ev.params[TrackingEvents.TrackingSurvey.getKeyAction()] = "close"
            ev.params[TrackingEvents.TrackingSurvey.getKeyDeepLink()] = SharedPrefsManager.getInstance().getString("SURVEY_DEEPLINK")
            ev.params[TrackingEvents.TrackingSurvey.getKeyScreen()] = context.javaClass.name ?: ""
            AnalyticsHub.getInstance(context).trackEventAsync(ev)

            surveyListener.onDismiss()
        }

        val ev = TrackingEvents.TrackingEvent()
        ev.category = TrackingEvents.TrackingSurvey.getCategory()
        ev.action = TrackingEvents.TrackingSurvey.getActionView()
        ev.params[TrackingEvents.TrackingSurvey.getKeyDeepLink()] = SharedPrefsManager.getInstance().getString("SURVEY_DEEPLINK")
        ev.params[TrackingEvents.TrackingSurvey.getKeyScreen()] = context.javaClass.name ?: ""
        AnalyticsHub.getInstance(context).trackEventAsync(ev)

        return surveyView!!
    }
    /**
     * Shows only the survey frame; showSurveyDetails also swaps the greeting texts for the detail
     * texts.
     */
    fun showSurveyFrame(){
        surveyView?.findViewById<FrameLayout>(com.garlano.R.id.flSurvey)?.visibility = View.VISIBLE
    }
    fun showSurveyDetails(){
        surveyView?.findViewById<FrameLayout>(com.garlano.R.id.flSurvey)?.visibility = View.VISIBLE
        surveyView?.findViewById<TextView>(com.garlano.R.id.tvSurveyTitle)?.visibility = View.VISIBLE
        surveyView?.findViewById<TextView>(com.garlano.R.id.tvGreetings)?.visibility = View.GONE
        surveyView?.findViewById<TextView>(com.garlano.R.id.tvHelpSendo)?.visibility = View.GONE
        surveyView?.findViewById<TextView>(com.garlano.R.id.tvHelpSendoProductDetail)?.visibility = View.VISIBLE
        surveyView?.findViewById<SddsDividerFilled>(com.garlano.R.id.dividerBottom)?.visibility = View.VISIBLE
    }
    class SurveyUrlCheckTask(private val listener: ActionListener, private val context: Context): BackgroundTask<Void, Void, Int?>() {

        /**
         * Issues a GET to the stored survey link, with a 10 s read timeout and a 15 s connect
         * timeout, and returns the HTTP status code. If building the URL or connecting throws, the
         * initial -1 is returned.
         */
        override fun doInBackground(vararg params: Void?): Int? {
            var responseCode = -1
            try {
                val url1 = SharedPrefsManager.getInstance().getString("SURVEY_DEEPLINK")
                val url = URL(url1)
                val urlConnection: HttpURLConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.readTimeout = 10000
                urlConnection.connectTimeout = 15000
                responseCode = urlConnection.responseCode
            } catch (e: Exception) {
                // unreachable survey link is reported as -1
            }
            return responseCode
        }

        /**
         * Logs the status code as text, so a null result is recorded as "null", then passes the
         * code to the listener with null mapped to -1.
         */
        override fun onPostExecute(result: Int?) {
            val ev = TrackingEvents.TrackingEvent()
            ev.category = TrackingEvents.TrackingSurvey.getCategory()
            ev.action = TrackingEvents.TrackingSurvey.getActionResult()
            ev.params[TrackingEvents.TrackingSurvey.getKeyDeepLink()] = SharedPrefsManager.getInstance().getString("SURVEY_DEEPLINK")
            ev.params[TrackingEvents.TrackingSurvey.getKeyStatusCode()] = result.toString()
            AnalyticsHub.getInstance(context).trackEventAsync(ev)

            if (listener != null) {
                listener.onIndexSelected(result ?: -1)
            }
        }
    }
}
