package com.dortefen.wbtown.log

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.wbtown.R
import java.io.File

/**
 * The log files of LogUploadActivity, one row each; the list is the activity's own, so
 * notifyDataSetChanged after changing it shows the change.
 */
class LogFileAdapter(private val context: Context, private val files: List<File>) :
        RecyclerView.Adapter<LogFileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogFileViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_log_file, parent, false)
        return LogFileViewHolder(view)
    }

    override fun onBindViewHolder(holder: LogFileViewHolder, position: Int) {
        holder.setData(files[position])
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
