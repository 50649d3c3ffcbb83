/*
 * Watches the fragment's activity list and, when a non-null list arrives, posts an
 * ActivitysPostRunnable to the main thread to act on it.
 */
package br.com.weltalix.gondolaperfeita.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import br.com.weltalix.gondolaperfeita.model.Activity

internal class ActivitysObserver(
    val fragment: ActivitysFragment

) : Observer<List<Activity>> {
    override fun onChanged(activitys: List<Activity>?) {
        if (activitys != null) {
            Handler(Looper.getMainLooper()).post(ActivitysPostRunnable(activitys, this))
        }
    }
}
