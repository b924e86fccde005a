package com.garlano.chat.gallery

import androidx.fragment.app.Fragment

/**
 * The chat's photo picker. Its callers only read where the picked images came from (the upload
 * type handed to the image uploader).
 */
class GalleryFragment : Fragment() {

    /**
     * Upload types: 0, the uploader's default, is a pick from the gallery; camera() marks photos
     * just taken, whose files the uploader deletes once they are sent.
     */
    object ImageSource {
        private const val CAMERA = 1

        @JvmStatic
        fun camera(): Int = CAMERA
    }
}
