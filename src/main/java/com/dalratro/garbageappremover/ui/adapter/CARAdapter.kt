/*
 * Shows AppInfo rows through ListAdapter, which diffs each submitted list against the last one
 * using DIFF_CALLBACK: rows match by package name and are rebound when any field differs. Each
 * bind fills icon, label, size and country, and points the Uninstall button at the listener with
 * that row's package.
 */
package com.dalratro.garbageappremover.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.AppInfo
import com.dalratro.garbageappremover.R
import com.dalratro.garbageappremover.listener.AppUninstallListener

/** Rows of the installed apps, each with an Uninstall button that asks the listener. */
class CARAdapter(private val listener: AppUninstallListener) :
    ListAdapter<AppInfo, CARAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_icon)
        val label: TextView = view.findViewById(R.id.app_label)
        val size: TextView = view.findViewById(R.id.app_size)
        val country: TextView = view.findViewById(R.id.app_country)
        val uninstall: Button = view.findViewById(R.id.uninstall)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appInfo = getItem(position)
        holder.icon.setImageDrawable(appInfo.icon)
        holder.label.text = appInfo.label
        // Size is already in MiB and kept to two places, so 1.5 shows as 1.50 MB; the default
        // locale picks the decimal mark.
        holder.size.text = "%.2f MB".format(appInfo.size)
        // Null becomes empty text, so a reused row drops the previous row's country.
        holder.country.text = appInfo.countryName ?: ""
        // The lambda captures this bind's item, and each rebind replaces it.
        holder.uninstall.setOnClickListener { listener.uninstallApp(appInfo.packageName) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppInfo>() {
            override fun areItemsTheSame(oldItem: AppInfo, newItem: AppInfo) = oldItem.packageName == newItem.packageName
            override fun areContentsTheSame(oldItem: AppInfo, newItem: AppInfo) = oldItem == newItem
        }
    }
}
