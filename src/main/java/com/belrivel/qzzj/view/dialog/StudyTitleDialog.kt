/*
 * A partial-shadow popup that lists the given titles, with the adapter built around
 * checkedPosition. Tapping a row closes the popup and passes that row's position to the callback.
 * The icon closes it without calling the callback.
 */
package com.belrivel.qzzj.view.dialog

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.StudyTitlesAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

class StudyTitleDialog(
    context: Context,
    private val titles: List<String>,
    private val checkedPosition: Int,
    private val checkCallBack: (Int) -> Unit
) :
    PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_study_title
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val categoryAdapter = StudyTitlesAdapter(checkedPosition)
        recyclerView.adapter = categoryAdapter
        categoryAdapter.setList(titles)
        categoryAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            checkCallBack.invoke(position)
        }
        findViewById<ImageView>(R.id.ivShowAllCategory).setOnClickListener {
            dismiss()
        }
    }


}
