/*
 * Reports whether the calling thread runs the Android main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ThreadUtils {
	
	
	public ThreadUtils(Context context){
		
	}
	
	public static final boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
