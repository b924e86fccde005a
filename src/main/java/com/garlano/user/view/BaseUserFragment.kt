package com.garlano.user.view

import android.app.Activity
import android.content.Intent
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import java.io.File

/**
 * Base of the account tab's fragments: gives them their host as a BaseUIActivity and hands over
 * the image the user picked for the avatar.
 */
abstract class BaseUserFragment : BaseFragment() {

    /**
     * The picked image is copied into the app's cache first, so onAvatarFileSelected always gets a
     * plain file it may read or upload.
     */
    open fun onAvatarFileSelected(localFile: File) {
    }

    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        val context = context ?: return
        val file = File(context.cacheDir, "avatar_" + System.currentTimeMillis() + ".jpg")
        val input = context.contentResolver.openInputStream(uri) ?: return
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        onAvatarFileSelected(file)
    }

    companion object {
        private const val REQUEST_PICK_IMAGE = 1002
    }
}
