/*
 * Shows the end-of-flow result screen: the captured document and selfie images or the liveness
 * video, a title picked by document type, three result fields, and a step list whose finish
 * callback closes the host activity. onViewCreated calls bindViews first, which loads the front
 * image and hooks tab selection to swap what the shared image or video view displays, then builds
 * the RecyclerView from the view model's steps. All data comes from a SharedViewModel whose config
 * context supplies the document type and liveness mode. bindViews assigns the image and video
 * views before calling showResultStep, because showResultStep uses those lateinit fields.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fpt.fci.ekycfull.R
import com.google.android.material.tabs.TabLayout
import unnamed.BitmapUtils
import unnamed.DocumentType
import unnamed.FlowStep
import unnamed.LivenessMode
import unnamed.OnFinishListener
import unnamed.ResultAdapter
import unnamed.SharedViewModel

class ResultFragment : BaseFragment() {

    companion object

    /**
     * Created lazily on first access, so the first use inside bindViews creates it. Its store
     * comes from ViewModelStoreProvider(this), so which owner shares this instance is decided by
     * that provider.
     */
    private val sharedViewModel: SharedViewModel by createViewModelLazy(
        SharedViewModel::class,
        storeProducer = ViewModelStoreProvider(this),
        factoryProducer = ViewModelFactoryProvider(this)
    )
    private lateinit var livenessResult: TextView
    private lateinit var facematchResult: TextView
    private lateinit var similarityResult: TextView
    private lateinit var resultImageView: ImageView
    private lateinit var resultVideoView: VideoView
    private lateinit var resultRecyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.result_fragment_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        resultRecyclerView = view.findViewById(R.id.resultRecyclerView)
        resultRecyclerView.layoutManager = LinearLayoutManager(context)
        resultRecyclerView.isNestedScrollingEnabled = false
        val steps = sharedViewModel.steps

        // The adapter reports completion through OnFinishListener, and onFinish ends the flow
        // through finishFlow.
        val resultAdapter = ResultAdapter(steps, object : OnFinishListener {
            override fun onFinish() {
                finishFlow()
            }
        })
        resultRecyclerView.adapter = resultAdapter
    }

    /**
     * Throws if the fragment is detached (activity is null) or if the host is not an EkycActivity.
     */
    private fun finishFlow() {
        (activity as EkycActivity).finishWithFiles()
    }

    fun getResultTitle(): String {
        val param = this@ResultFragment.sharedViewModel.getConfigContext().requiredParam
        // The when has no else, so it stays exhaustive only while DocumentType has exactly these
        // three values. Adding a value requires a new branch here.
        return when (param.documentType) {
            DocumentType.IDENTITY_CARD -> resources.getString(R.string.id_result_title)
            DocumentType.DRIVER_LICENSE -> resources.getString(R.string.id_card_title)
            DocumentType.PASSPORT -> resources.getString(R.string.passport_title)
        }
    }

    private fun showResultStep(step: FlowStep) {
        // Disk and memory caching are both off, so each call reads the file's current contents
        // instead of a copy cached from an earlier load.
        Glide.with(this@ResultFragment).load(sharedViewModel.getFile(step))
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Fall back to decoding the file directly when Glide cannot load it
                    val bitmap = sharedViewModel.getFile(step)
                    // If getFile returns null, nothing is set and the image view keeps its
                    // previous content.
                    bitmap?.apply {
                        this@ResultFragment.resultImageView.setImageBitmap(
                            BitmapUtils.decodeFile(this)
                        )
                    }
                    // Returning true marks the failure as handled, so Glide does not pass the
                    // failure on to the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable into resultImageView as usual.
                    return false
                }
            }).into(resultImageView)
        // Hides the video view so that switching back from the liveness tab leaves only the image
        // visible.
        resultVideoView.visibility = View.GONE
        resultImageView.visibility = View.VISIBLE
    }

    private fun bindViews(view: View) {
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        resultImageView = view.findViewById(R.id.resultImageView)
        resultVideoView = view.findViewById(R.id.videoView)
        view.findViewById<TextView>(R.id.resultText).text = getResultTitle()
        showResultStep(FlowStep.Front)
        if (sharedViewModel.getConfigContext().requiredParam.documentType == DocumentType.PASSPORT) {
            // A passport has no back side, so tab 1 is hidden. Positions do not shift, so the
            // selfie or video tab is still position 2 and reaches the else branch.
            tabLayout.getTabAt(1)?.view?.visibility = View.GONE
        }

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Skips handling when the fragment is no longer attached to an activity.
                activity?.let {
                    when (tab.position) {
                        0 -> {
                            showResultStep(FlowStep.Front)
                        }

                        1 -> {
                            showResultStep(FlowStep.Back)
                        }

                        else -> {
                            // In VIDEO liveness mode the recorded file plays in the VideoView in
                            // place of the image. Any other mode shows the selfie image.
                            if (sharedViewModel.getConfigContext().requiredParam.livenessMode == LivenessMode.VIDEO) {
                                val uri =
                                    Uri.fromFile(sharedViewModel.getFile(FlowStep.VideoCheckLive))
                                resultVideoView.setVideoURI(uri)
                                resultVideoView.start()
                                resultVideoView.visibility = View.VISIBLE
                                resultImageView.visibility = View.GONE
                            } else {
                                showResultStep(FlowStep.Selfie)
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        livenessResult = view.findViewById(R.id.livenessResult)
        facematchResult = view.findViewById(R.id.facematchResult)
        similarityResult = view.findViewById(R.id.similarityResult)
        // Liveness and facematch always show the literal "TRUE". Only the similarity value comes
        // from the view model.
        livenessResult.text = "TRUE"
        facematchResult.text = "TRUE"
        similarityResult.text = sharedViewModel.getSimilarity()
    }
}
