package com.pritanor.android.smartechappinbox.network

import androidx.annotation.Keep

class NetworkWrapper {

    @Keep
    companion object {

        /*instance is a static reference for NetworkWrapper which will have a bare minimum synchronized flow to make it a
          singleton. Volatile is not to have stale values*/
        @Volatile
        private var instance: NetworkWrapper? = null

        private fun buildInstance(): NetworkWrapper {

            return NetworkWrapper()
        }

        //this function returns an instance to the outside caller. So, as per the code, instance is a Singleton

        fun getInstance(): NetworkWrapper {

            // The lock-free read serves later calls, and the second check inside the lock stops
            // two threads from both building an instance.
            return instance ?: synchronized(NetworkWrapper::class.java) {

                instance ?: buildInstance().also {

                    instance = it
                }
            }
        }
    }

}
