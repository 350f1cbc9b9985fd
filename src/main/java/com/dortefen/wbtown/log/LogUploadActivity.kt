/*
 * Lists the files returned by Tracker.getLogFiles and, after a confirm popup, uploads the file a
 * row passed to upload, showing the reply as a toast. The upload method and the popup's confirm
 * handler share the uploading flag and the file field, so upload sets file before the popup shows.
 * While a request runs, further taps are dropped. The companion lets another screen open this
 * activity after five quick clicks on a view, counted by ClickTrigger.
 */
package com.dortefen.wbtown.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.commons.utils.ToastUtils2
import com.dortefen.log.Tracker
import com.dortefen.log.net.UploadListener
import com.dortefen.log.tracker.AccessibilityHelper
import com.dortefen.wbtown.R
import com.dortefen.wbtown.components.base.BaseActivity
import com.dortefen.wbtown.components.views.popup.CenterConfirmPopup
import com.dortefen.wmda.autobury.WmdaAgent
import org.json.JSONObject
import java.io.File

class LogUploadActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_log_upload
    }

    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }

    private val dataList = mutableListOf<File>()
    private val adapter = LogFileAdapter(this, dataList)
    private val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    /**
     * Built once on first use; the confirm handler reads the file field when it runs, not when the
     * popup is created.
     */
    private val uploadDialog: CenterConfirmPopup by lazy {
        CenterConfirmPopup(this).apply {
            setContent("是否确定上传该日志文件？")
            setConfirmText("确定上传")
            setConfirmTextColor(resources.getColor(R.color.button_enable_bg_color))
            setCancelText("取消上传")
            setConfirmActionListener(object : CenterConfirmPopup.ConfirmActionListener {
                override fun onConfirm() {
                    ToastUtils2.showToast("数据上传中")

                    uploading = true
                    Tracker.uploadLog(file, object : UploadListener {
                        override fun onResult(success: Boolean, json: String?) {
                            // Shows the msg field if json parses as an object; if parsing throws,
                            // the raw text is shown instead, and a null reply passes null to the
                            // toast.
                            ToastUtils2.showToast(json?.let { runCatching { JSONObject(it).optString("msg") }.getOrDefault(it) })
                            uploading = false
                        }

                    })
                }

                override fun onCancel() {
                }
            })
        }
    }

    private var uploading = false
    private var file: File? = null

    fun upload(file: File) {
        // uploading is cleared only in the upload listener's callback, so taps are ignored until
        // the server answers.
        if (uploading) {
            return
        }
        this.file = file
        uploadDialog.show()
    }

    override fun onCreate(intent: Intent?, savedInstanceState: Bundle?) {
        setCenterTitle(R.string.log_upload_title)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        // Clearing first keeps entries from duplicating if this runs again.
        dataList.clear()
        dataList.addAll(Tracker.getLogFiles(null))
        adapter.notifyDataSetChanged()
    }

    companion object {

        /**
         * Makes the view clickable and replaces any existing click listener with one that opens
         * this screen on the fifth counted click.
         */
        fun injectHiddenPortalInto(view: View) {
            if (!view.isClickable) {
                view.isClickable = true
            }

            val listener = PortalClickListener()
            view.setOnClickListener(listener)
        }
    }

    private class PortalClickListener : View.OnClickListener {

        private val clickTrigger = ClickTrigger()

        override fun onClick(v: View?) {
            WmdaAgent.onViewClick(v)
            clickTrigger.bang(v) {
                v?.context?.apply {
                    startActivity(Intent(this, LogUploadActivity::class.java))
                }
            }
        }
    }

    private class ClickTrigger {

        private val enterThreshold = 5

        private var clickCount = 0

        /**
         * Each click posts a reset 2000 ms later, so the first click's reset zeroes the count two
         * seconds into a burst. For example, clicks every 300 ms reach 5 at 1200 ms and fire the
         * callback, while a sixth click before the reset makes 6 and does not fire it. A null host
         * counts nothing.
         */
        fun bang(host: View?, callback: () -> Unit) {
            host?.apply {
                clickCount++
                postDelayed({
                    clickCount = 0
                }, 2000)
                if (clickCount == enterThreshold) {
                    callback.invoke()
                }
            }
        }
    }

    /**
     * Counts accessibility click events instead of click listeners. Every event is forwarded to
     * the delegate from AccessibilityHelper, and this screen opens when the count reaches five.
     */
    private class NestedClickDelegate(private val view: View) : View.AccessibilityDelegate() {

        private val context = view.context
        private val systemDelegate = AccessibilityHelper.getInstance().getAccessibilityDelegate(view)

        private val enterThreshold = 5

        private var clickCount = 0

        override fun sendAccessibilityEvent(host: View?, eventType: Int) {
            when (eventType) {
                AccessibilityEvent.TYPE_VIEW_CLICKED -> {
                    clickCount++
                }
            }

            // A reset is posted for every event type, not only for clicks.
            view.postDelayed({
                clickCount = 0
            }, 2000)
            systemDelegate?.sendAccessibilityEvent(host, eventType)

            if (clickCount == enterThreshold) {
                context.startActivity(Intent(context, LogUploadActivity::class.java))
            }
        }
    }
}
