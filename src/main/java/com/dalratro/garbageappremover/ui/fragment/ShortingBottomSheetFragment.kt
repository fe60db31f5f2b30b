/*
 * Offers three sort keys as buttons. A tap writes its key to the activity's AppListingViewModel
 * sortOrder and dismisses the sheet, leaving the reload to whatever observes that value.
 */
package com.dalratro.garbageappremover.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.listing.AppListingViewModel
import com.dalratro.garbageappremover.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Lets the user sort the list by size, name or country; each choice reloads it. */
class ShortingBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sorting, container, false)
        // Scoped to the activity rather than this fragment, so the write lands in the same view
        // model that the list screen uses.
        val viewModel = ViewModelProvider(requireActivity())[AppListingViewModel::class.java]
        mapOf(R.id.sort_size to "SIZE", R.id.sort_name to "NAME", R.id.sort_country to "COUNTRY").forEach { (id, order) ->
            view.findViewById<View>(id).setOnClickListener {
                viewModel.sortOrder.value = order
                dismiss()
            }
        }
        return view
    }
}
