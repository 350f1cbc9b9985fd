/*
 * Shows a privacy-consent screen whose text comes from HTML string resources, with links turned
 * into spans that open a browser. Agreeing stores "true" in SharedPreferences, sets RESULT_OK and
 * closes the screen. The disagree button hides the page content and, like the back key, opens a
 * dialog that offers to agree or to finish without a result. The Privacy object reads the same
 * preferences file and key that saveConfirmPrivacy writes, since both take the file name from
 * getSpName.
 */
package com.dortefen.wbtown.privacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dortefen.commons.utils.ToastUtils2
import com.dortefen.commons.views.TipsDialog
import com.dortefen.rx.storage.util.KvUtil
import com.dortefen.wbtown.R
import com.dortefen.wbtown.components.dragback.NoDragBack
import com.dortefen.wmda.autobury.WmdaAgent

@NoDragBack(isDisabled = true)
class PrivacyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first, because its setContentView creates the buttons that initEvent
        // looks up by id.
        initView()
        initEvent()
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.privacy_btn_agree).setOnClickListener {
            WmdaAgent.onViewClick(it)
            startLaunchIntent()
        }
        findViewById<TextView>(R.id.privacy_btn_disagree).setOnClickListener {
            WmdaAgent.onViewClick(it)
            findViewById<ConstraintLayout>(R.id.cl_container).visibility = View.GONE
            findViewById<ImageView>(R.id.privary_iv_logo).visibility = View.GONE
            onDisAgreePrivacy()
        }
    }

    private fun startLaunchIntent() {
        saveConfirmPrivacy(this)
        // The result is set before finish so the caller receives RESULT_OK; the dialog's negative
        // button finishes without it, leaving the default cancelled result.
        setResult(Activity.RESULT_OK)
        finish()
        // Passing 0 for both animations removes the closing transition.
        overridePendingTransition(0, 0)
    }

    fun initView() {
        setContentView(R.layout.activity_privacy_two_btn)
        val privacyHtmlContent = applicationContext.resources.getString(R.string.privacy_html)
        textLinkClick(
            findViewById(R.id.privacy_tv_content),
            applicationContext,
            privacyHtmlContent
        )
    }

    /**
     * super is not called, so back never closes the screen directly; it opens the consent dialog
     * instead.
     */
    override fun onBackPressed() {
        onDisAgreePrivacy()
    }

    private fun onDisAgreePrivacy() {
        val dialog = TipsDialog(this)
        val dialogHtmlContent = applicationContext.resources.getString(R.string.privacy_dialog_html)
        dialog.setContent(dialogHtmlContent)
        dialog.setPositiveButton("同意") { _, _ ->
            dialog.dismiss()
            startLaunchIntent()
        }
        dialog.setNegativeButton("不同意") { _, _ ->
            finish()
        }
        // Outside touches do not cancel the dialog, so it is closed through its buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelEnabled(false)
        dialog.show()
        // Link spans are applied only when the dialog returns its content view; on null this step
        // is skipped.
        val tvContent = dialog.getContentTextView()
        if (tvContent != null) {
            textLinkClick(tvContent, applicationContext, dialogHtmlContent)
        }
    }

    // Renders the html and replaces its URL spans with clickable spans that open a browser.
    private fun textLinkClick(textView: TextView, context: Context, privacyHtmlContent: String) {
        val htmlStr = Html.fromHtml(privacyHtmlContent)
        textView.text = htmlStr
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The offsets of each URLSpan are read from the text view's copy, and the builder holds
        // the same characters, so a link on characters 10 to 16 stays on 10 to 16.
        val textViewSpans = textView.text as Spannable
        val urlSpans = textViewSpans.getSpans(0, textView.text.length, URLSpan::class.java)
        val spanBuilder = SpannableStringBuilder(htmlStr)
        for (span in urlSpans) {
            val url = span.url
            spanBuilder.removeSpan(span)
            spanBuilder.setSpan(
                CustomURLSpan(context, url),
                textViewSpans.getSpanStart(span),
                textViewSpans.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // This replaces the text set above, and the movement method set earlier routes taps to the
        // new spans.
        textView.text = spanBuilder
    }

    private class CustomURLSpan internal constructor(private val mContext: Context, private val mUrl: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            WmdaAgent.onViewClick(widget)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(mUrl)
            // The application context passed in is not an Activity, so starting an activity from
            // it needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A null result means no installed app handles the URL, so a toast is shown instead of
            // starting the intent.
            if (intent.resolveActivity(mContext.packageManager) != null) {
                mContext.startActivity(intent)
            } else {
                ToastUtils2.showToast("您没有浏览器可以打开该网址")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#4F7BB3")
            ds.isUnderlineText = false
        }
    }

    object Privacy {
        const val SHARED_PREFERENCE_KEY = "IS_ACCEPT_PRIVACY"

        fun hasConfirmPrivacy(context: Context): Boolean {
            val sp = context.getSharedPreferences(getSpName(), Context.MODE_PRIVATE)
            // A missing key falls back to "false", and any value other than "true" counts as not
            // confirmed.
            return "true" == sp.getString(SHARED_PREFERENCE_KEY, "false")
        }

        fun getSpName(): String? {
            // Reads and writes both call this, so they use the same file name.
            return "WBTOWN" + KvUtil.createKey(SHARED_PREFERENCE_KEY)
        }
    }

    private fun saveConfirmPrivacy(context: Context) {
        val sp = context.getSharedPreferences(Privacy.getSpName(), Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString(Privacy.SHARED_PREFERENCE_KEY, "true")
        // apply returns before the value is written to disk.
        editor.apply()
    }
}
