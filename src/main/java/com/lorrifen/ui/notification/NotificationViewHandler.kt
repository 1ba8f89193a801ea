/*
 * Shows queued notification banners one at a time in a bound layout. Each banner hides itself
 * after 2000 ms. The next queued banner appears 500 ms after the current one is hidden. A tap or
 * long press passes the banner's data to the actions callback and then moves on. A fling moves on
 * without calling it. All timing runs through a single job slot, so the queue only advances
 * through showNext.
 */
package com.lorrifen.ui.notification

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.lorrifen.databinding.LayoutRemoteNotificationBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationViewHandler(
    private val binding: LayoutRemoteNotificationBinding,
    private val scope: LifecycleCoroutineScope,
    private val actions: (data: String) -> Unit,
) {
    /**
     * Holds either the 2000 ms auto-hide timer or the 500 ms delayed show of the next banner,
     * never both. enqueue reads isActive to tell whether a banner is about to appear.
     */
    private var dismissJob: Job? = null
    private val pending = ArrayList<NotificationData>()

    init {
        val context = binding.root.context
        binding.root.setOnTouchListener(SwipeUpTouchListener(context, GesturesListener()))
    }

    private fun handleTap() {
        Timber.d("onTapped ${binding.notificationData?.data}")
        binding.notificationData?.data?.let {
            actions(it)
        }
        showNext()
    }

    private fun showNext() {
        // Cancelling first stops a still-running auto-hide timer from calling showNext a second
        // time, which would skip a queued banner.
        dismissJob?.cancel()
        binding.root.visibility = View.GONE
        (if (pending.isEmpty()) null else pending.removeAt(0))?.let { notificationData ->
            dismissJob = scope.launch {
                // While this delay runs the view is GONE but the job is active, so enqueue queues
                // new banners instead of showing them.
                delay(500)
                show(notificationData)
            }
        }
    }

    private fun show(notificationData: NotificationData) {
        binding.notificationData = notificationData
        binding.root.visibility = View.VISIBLE
        // Replaces any earlier timer so that only one 2000 ms countdown exists.
        dismissJob?.cancel()
        dismissJob = scope.launch {
            delay(2000)
            showNext()
        }
    }

    fun enqueue(heading: String, content: String, data: String) {
        // Queues while a banner is on screen or the next one is about to show; otherwise the
        // banner is shown at once.
        if (binding.root.visibility == View.VISIBLE || dismissJob?.isActive == true) {
            pending.add(NotificationData(heading, content, data))
        } else {
            val notificationData = NotificationData(heading, content, data)
            show(notificationData)
        }
    }

    inner class GesturesListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true here lets GestureDetector keep tracking the gesture, so taps, long
         * presses and flings get reported.
         */
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            handleTap()
            return true
        }

        override fun onLongPress(motionEvent: MotionEvent) {
            handleTap()
        }

        override fun onFling(
            event1: MotionEvent?,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Any fling, whatever its direction, hides the banner without calling actions.
            showNext()
            return true
        }
    }

    class SwipeUpTouchListener(context: Context?, gesturesListener: GesturesListener?) :
        View.OnTouchListener {
        /**
         * Throws if no listener is passed.
         */
        private val detector: GestureDetector = GestureDetector(context, gesturesListener!!)

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return if (event == null) {
                false
            } else detector.onTouchEvent(event)
        }
    }
}
