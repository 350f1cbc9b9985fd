/*
 * Binds a log file to a list row that shows its name; a click is reported to WmdaAgent and then
 * passed to the hosting activity's upload method.
 */
package com.dortefen.wbtown.log

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.wbtown.R
import com.dortefen.wmda.autobury.WmdaAgent
import java.io.File

class LogFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvFileName by lazy { itemView.findViewById<TextView>(R.id.fileName) }

    fun setData(file: File) {
        tvFileName.text = file.name

        itemView.setOnClickListener {
            WmdaAgent.onViewClick(it)
            val context = itemView.context
            // Rows hosted by any other context ignore the click.
            if (context is LogUploadActivity) {
                context.upload(file)
            }
        }
    }
}
