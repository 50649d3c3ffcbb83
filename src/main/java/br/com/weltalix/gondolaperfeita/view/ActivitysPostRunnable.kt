/*
 * Runs on the main thread with the latest activity list. For record, jump and inventory requests
 * it continues execution, then it refreshes the pending count shown in the fragment's binding.
 */
package br.com.weltalix.gondolaperfeita.view

import br.com.weltalix.gondolaperfeita.enums.RequestCode
import br.com.weltalix.gondolaperfeita.model.Activity

internal class ActivitysPostRunnable(
    private val list: List<Activity>,
    private val observer: ActivitysObserver

) : Runnable {
    override fun run() {
        when (observer.fragment.viewModel.getStatusCode()) {
            RequestCode.ACTIVITY_RECORD, RequestCode.ACTIVITY_JUMP, RequestCode.RECORD_INVENTORY -> {
                // isActivitysRunning must hold a value here, because a null value throws on the
                // !!.
                if (observer.fragment.viewModel
                        .isActivitysRunning
                        .value!!) observer.fragment.executeActivity()
            }
            else -> {
            }
        }
        observer.fragment.binding?.pending = observer.fragment.viewModel.getActivityPendingCount(
                list.size)
        observer.fragment.binding?.executePendingBindings()
    }
}
